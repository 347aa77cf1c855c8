package net.minecraft.world.level;

/** Plain stand-in for Minecraft's net.minecraft.world.level.Level: the world a recipe is crafted in. */
public class Level {}
