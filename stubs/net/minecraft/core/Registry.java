package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

/** Plain stand-in for Minecraft's net.minecraft.core.Registry: values stored by id. */
public class Registry<V> {
    private final Map<Identifier, V> values = new HashMap<>();

    /** Stores the value under the id and returns it. */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        registry.values.put(id, value);
        return value;
    }

    /** The value stored under the id, or null. */
    public V getValue(Identifier id) {
        return values.get(id);
    }
}
