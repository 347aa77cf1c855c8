package com.jallelin.cf.recipe;

import com.jallelin.cf.CombineableFireworks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

/**
 * Custom recipe that combines 2x or 3x flight-duration-1 firework rockets
 * into one rocket of flight duration 2 or 3 carrying all of their explosion components.
 *
 * Accepted inputs (exactly):
 *   2x Firework Rocket, flight duration 1  -->  1x Firework Rocket, flight 2, all explosions
 *   3x Firework Rocket, flight duration 1  -->  1x Firework Rocket, flight 3, all explosions
 */
public class CombineFireworksRecipe extends CustomRecipe {

    public boolean isSpecial() {
        return false;
    }

    // -------------------------------------------------------------------------
    // Matching
    // -------------------------------------------------------------------------
    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Matching and assembly share computeResult, so a grid that matches always assembles the
        // same result.
        return computeResult(input) != null;
    }

    // -------------------------------------------------------------------------
    // Assembly
    // -------------------------------------------------------------------------
    @Override
    public ItemStack assemble(CraftingInput input) {
        ItemStack result = computeResult(input);
        // Returns the empty stack instead of null, so callers always receive a non-null stack.
        return result == null ? ItemStack.EMPTY : result;
    }

    // -------------------------------------------------------------------------
    // Core logic -- returns the result stack if input is valid, null otherwise
    // -------------------------------------------------------------------------
    private ItemStack computeResult(CraftingInput input) {
        int filled = 0;
        List<FireworkExplosion> combinedExplosions = new ArrayList<>();

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            // Empty slots are skipped, so the rockets may sit anywhere in the grid.
            if (stack.isEmpty()) continue;

            // Any other item anywhere in the grid rejects the whole recipe.
            if (!stack.is(Items.FIREWORK_ROCKET)) return null;

            Fireworks fw = stack.get(DataComponents.FIREWORKS);
            // A rocket without a FIREWORKS component is rejected, not treated as flight 1.
            if (fw == null) return null;
            if (fw.flightDuration() != 1) return null;  // only flight-duration-1 rockets combine

            combinedExplosions.addAll(fw.explosions()); // preserves any effects already on the rocket
            filled++;
        }

        // Explosions are concatenated in slot order. For example, rockets with 1 and 2 explosions
        // give a flight-2 rocket with 3 explosions. One rocket, or four or more, gives no match, and
        // so do rockets that together carry more explosions than one rocket may hold.
        if (combinedExplosions.size() > Fireworks.MAX_EXPLOSIONS) return null;
        if (filled == 2) return makeFirework(2, combinedExplosions); // 2 x flight-1 --> flight-2
        if (filled == 3) return makeFirework(3, combinedExplosions); // 3 x flight-1 --> flight-3

        return null;
    }

    // -------------------------------------------------------------------------
    // Helper -- build a rocket ItemStack with the given flight duration and explosions
    // -------------------------------------------------------------------------
    public static ItemStack makeFirework(int flightDuration, List<FireworkExplosion> explosions) {
        // The result is always a single rocket. List.copyOf stores an unmodifiable copy, so later
        // changes to the caller's list do not reach the component.
        ItemStack result = new ItemStack(Items.FIREWORK_ROCKET);
        result.set(DataComponents.FIREWORKS, new Fireworks(flightDuration, List.copyOf(explosions)));
        return result;
    }

    // -------------------------------------------------------------------------
    // Serializer -- tells Minecraft which class handles this recipe type
    // -------------------------------------------------------------------------
    @Override
    public RecipeSerializer<? extends CustomRecipe> getSerializer() {
        // This must return the serializer registered for this class.
        return CombineableFireworks.COMBINE_FIREWORKS_SERIALIZER;
    }
}
