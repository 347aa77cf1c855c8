package net.minecraft.world.item;

/** Plain stand-in for Minecraft's net.minecraft.world.item.ItemStackTemplate: a stack shown, not held. */
public record ItemStackTemplate(ItemStack stack) {
    public static ItemStackTemplate fromNonEmptyStack(ItemStack stack) {
        return new ItemStackTemplate(stack);
    }
}
