package net.minecraft.world.item.component;

import java.util.List;

/** Plain stand-in for Minecraft's net.minecraft.world.item.component.Fireworks: a rocket's flight and explosions. */
public record Fireworks(int flightDuration, List<FireworkExplosion> explosions) {}
