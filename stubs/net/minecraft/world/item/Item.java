package net.minecraft.world.item;

/** Plain stand-in for Minecraft's net.minecraft.world.item.Item: an item known by its name. */
public record Item(String name) {
    @Override
    public String toString() {
        return name;
    }
}
