package net.minecraft.world.item;

/** Plain stand-in for Minecraft's net.minecraft.world.item.Items: the items the mod names. */
public final class Items {
    public static final Item FIREWORK_ROCKET = new Item("minecraft:firework_rocket");
    public static final Item CRAFTING_TABLE = new Item("minecraft:crafting_table");
}
