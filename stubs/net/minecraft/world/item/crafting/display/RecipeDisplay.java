package net.minecraft.world.item.crafting.display;

/** Plain stand-in for Minecraft's net.minecraft.world.item.crafting.display.RecipeDisplay. */
public interface RecipeDisplay {}
