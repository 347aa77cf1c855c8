/*
 * An id built without checking its characters, unlike the game's Identifier, which throws on an
 * invalid namespace or path.
 */
package net.minecraft.resources;

/** Plain stand-in for Minecraft's net.minecraft.resources.Identifier, e.g. minecraft:firework_rocket. */
public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
