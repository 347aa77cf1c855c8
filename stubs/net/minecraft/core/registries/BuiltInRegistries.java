/*
 * A serializer registry that starts empty here, unlike the game's, which already holds the vanilla
 * serializers.
 */
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.crafting.RecipeSerializer;

/** Plain stand-in for Minecraft's net.minecraft.core.registries.BuiltInRegistries. */
public final class BuiltInRegistries {
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = new Registry<>();
}
