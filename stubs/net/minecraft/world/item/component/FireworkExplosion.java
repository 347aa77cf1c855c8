package net.minecraft.world.item.component;

/** Plain stand-in for Minecraft's net.minecraft.world.item.component.FireworkExplosion, e.g. a star. */
public record FireworkExplosion(String shape) {}
