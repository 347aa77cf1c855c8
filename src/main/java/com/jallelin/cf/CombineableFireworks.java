/*
 * Registers three recipe serializers (combine two or three rockets, three-rocket combine, split)
 * in the game's recipe serializer registry. Registration runs in the static field initializers
 * when this class is initialized, not in onInitialize. onInitialize only logs the ids. Each recipe
 * class returns its matching field from getSerializer, so the id used here is how saved and synced
 * recipes find that class.
 */
package com.jallelin.cf;

import com.mojang.serialization.MapCodec;
import com.jallelin.cf.recipe.CombineFireworksRecipe;
import com.jallelin.cf.recipe.CombineThreeFireworksRecipe;
import com.jallelin.cf.recipe.SplitFireworksRecipe;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeSerializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CombineableFireworks implements ModInitializer {
    public static final String MOD_ID = "combineable-fireworks";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * MapCodec.unit builds a fresh recipe from any recipe entry, reading no fields.
     * StreamCodec.unit hands back the one shared instance over the network. This works because the
     * recipe keeps no per-instance data.
     */
    public static final RecipeSerializer<CombineFireworksRecipe> COMBINE_FIREWORKS_SERIALIZER =
            Registry.register(
                    BuiltInRegistries.RECIPE_SERIALIZER,
                    id("combine_fireworks"),
                    new RecipeSerializer<>(
                            MapCodec.unit(CombineFireworksRecipe::new),
                            StreamCodec.unit(new CombineFireworksRecipe())
                    )
            );

    public static final RecipeSerializer<SplitFireworksRecipe> SPLIT_FIREWORKS_SERIALIZER =
            Registry.register(
                    BuiltInRegistries.RECIPE_SERIALIZER,
                    id("split_fireworks"),
                    new RecipeSerializer<>(
                            MapCodec.unit(SplitFireworksRecipe::new),
                            StreamCodec.unit(new SplitFireworksRecipe())
                    )
            );

    public static final RecipeSerializer<CombineThreeFireworksRecipe> COMBINE_THREE_FIREWORKS_SERIALIZER =
            Registry.register(
                    BuiltInRegistries.RECIPE_SERIALIZER,
                    id("combine_fireworks_3_book"),
                    new RecipeSerializer<>(
                            MapCodec.unit(CombineThreeFireworksRecipe::new),
                            StreamCodec.unit(new CombineThreeFireworksRecipe())
                    )
            );

    @Override
    public void onInitialize() {
        // The logged ids are written out by hand, so they must be updated if a path passed to id
        // above changes.
        LOGGER.info("[{}] recipes registered: combine_fireworks, split_fireworks, combine_fireworks_3_book", MOD_ID);
    }

    /**
     * Puts a path under the mod namespace, so id("split_fireworks") gives
     * combineable-fireworks:split_fireworks.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
