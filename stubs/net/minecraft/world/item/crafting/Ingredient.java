package net.minecraft.world.item.crafting;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.display.SlotDisplay;

/** Plain stand-in for Minecraft's net.minecraft.world.item.crafting.Ingredient: any stack of one item. */
public record Ingredient(Item item) {
    public static Ingredient of(Item item) {
        return new Ingredient(item);
    }

    public SlotDisplay display() {
        return new SlotDisplay.ItemSlotDisplay(item);
    }
}
