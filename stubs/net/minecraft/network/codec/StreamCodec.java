package net.minecraft.network.codec;

/** Plain stand-in for Minecraft's net.minecraft.network.codec.StreamCodec: a unit codec sends no bytes. */
public record StreamCodec<V>(V value) {
    /** A codec that writes no bytes; the receiving side always gets this one value. */
    public static <V> StreamCodec<V> unit(V value) {
        return new StreamCodec<>(value);
    }
}
