package net.minecraft.world.item.crafting.display;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStackTemplate;

/** Plain stand-in for Minecraft's net.minecraft.world.item.crafting.display.SlotDisplay: what a book slot shows. */
public interface SlotDisplay {
    record ItemSlotDisplay(Item item) implements SlotDisplay {}

    record ItemStackSlotDisplay(ItemStackTemplate stack) implements SlotDisplay {}
}
