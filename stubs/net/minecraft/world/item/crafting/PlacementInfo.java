package net.minecraft.world.item.crafting;

import java.util.List;

/** Plain stand-in for Minecraft's net.minecraft.world.item.crafting.PlacementInfo: what the book puts in the grid. */
public record PlacementInfo(List<Ingredient> ingredients) {
    public static PlacementInfo create(List<Ingredient> ingredients) {
        return new PlacementInfo(List.copyOf(ingredients));
    }
}
