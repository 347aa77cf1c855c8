package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

/** Plain stand-in for Minecraft's net.minecraft.world.item.crafting.CraftingInput: a grid's slots in order. */
public record CraftingInput(List<ItemStack> items) {
    public int size() {
        return items.size();
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }
}
