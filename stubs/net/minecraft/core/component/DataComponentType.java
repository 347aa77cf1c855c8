package net.minecraft.core.component;

/** Plain stand-in for Minecraft's net.minecraft.core.component.DataComponentType: a component's name. */
public record DataComponentType<T>(String name) {
    @Override
    public String toString() {
        return name;
    }
}
