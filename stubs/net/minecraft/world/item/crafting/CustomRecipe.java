package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

/** Plain stand-in for Minecraft's net.minecraft.world.item.crafting.CustomRecipe: a crafting recipe in code. */
public abstract class CustomRecipe {
    public abstract boolean matches(CraftingInput input, Level level);

    public abstract ItemStack assemble(CraftingInput input);

    public abstract RecipeSerializer<? extends CustomRecipe> getSerializer();

    /** By default no ingredients, so the recipe book can't place the recipe. */
    public PlacementInfo placementInfo() {
        return PlacementInfo.create(List.of());
    }

    /** By default the recipe book shows nothing. */
    public List<RecipeDisplay> display() {
        return List.of();
    }
}
