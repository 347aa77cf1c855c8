package com.jallelin.cf.recipe;

import com.jallelin.cf.CombineableFireworks;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * Splits a flight-2 or flight-3 firework rocket back into flight-1 rockets.
 *
 *   1x flight-2 --> 2x flight-1
 *   1x flight-3 --> 3x flight-1
 *
 * Every output rocket carries the source rocket's full explosion list.
 */
public class SplitFireworksRecipe extends CustomRecipe {

    public boolean isSpecial() { return false; }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        return computeResult(input) != null;
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        ItemStack result = computeResult(input);
        return result == null ? ItemStack.EMPTY : result;
    }

    private ItemStack computeResult(CraftingInput input) {
        ItemStack source = ItemStack.EMPTY;
        int filledSlots = 0;

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            // The count is incremented before the comparison, so a second filled slot returns at
            // once.
            if (++filledSlots > 1) return null;
            source = stack;
        }

        // This also rejects an empty grid.
        if (filledSlots != 1) return null;
        if (!source.is(Items.FIREWORK_ROCKET)) return null;

        Fireworks fw = source.get(DataComponents.FIREWORKS);
        if (fw == null) return null;
        int duration = fw.flightDuration();
        // Flight-1 rockets and any duration other than 2 or 3 are rejected.
        if (duration != 2 && duration != 3) return null;

        // One flight-1 rocket per unit of the source's flight duration, with the same explosions.
        ItemStack split = new ItemStack(Items.FIREWORK_ROCKET, duration);
        // Each output rocket keeps the full explosion list. For example, a flight-3 rocket with 2
        // explosions gives 3 flight-1 rockets with 2 explosions each.
        split.set(DataComponents.FIREWORKS,
                new Fireworks(1, List.copyOf(fw.explosions())));
        return split;
    }

    @Override
    public RecipeSerializer<? extends CustomRecipe> getSerializer() {
        return CombineableFireworks.SPLIT_FIREWORKS_SERIALIZER;
    }
}
