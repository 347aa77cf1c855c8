package com.mojang.serialization;

import java.util.Map;
import java.util.function.Supplier;

/** Plain stand-in for the game's codec library class com.mojang.serialization.MapCodec. */
public record MapCodec<A>(Supplier<A> unit) {
    /** A codec that reads no field: each decode builds a new value from the supplier. */
    public static <A> MapCodec<A> unit(Supplier<A> unit) {
        return new MapCodec<>(unit);
    }

    /** Decodes a recipe file's fields, as the game does when it loads a data pack. */
    public A decode(Map<String, ?> fields) {
        return unit.get();
    }
}
