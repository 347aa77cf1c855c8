package net.minecraft.core.component;

import net.minecraft.world.item.component.Fireworks;

/** Plain stand-in for Minecraft's net.minecraft.core.component.DataComponents: the components the mod names. */
public final class DataComponents {
    public static final DataComponentType<Fireworks> FIREWORKS = new DataComponentType<>("minecraft:fireworks");
}
