package net.minecraft.world.item.component;

import java.util.List;

/** Plain stand-in for Minecraft's net.minecraft.world.item.component.Fireworks: a rocket's flight and explosions. */
public record Fireworks(int flightDuration, List<FireworkExplosion> explosions) {
    /** The most explosions one rocket carries; building the component with more throws. */
    public static final int MAX_EXPLOSIONS = 256;

    public Fireworks {
        if (explosions.size() > MAX_EXPLOSIONS) throw new IllegalArgumentException(explosions.size() + " explosions, at most " + MAX_EXPLOSIONS);
    }
}
