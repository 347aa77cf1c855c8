/*
 * Accepts exactly three firework rockets of flight duration 1, in any slots, and yields one
 * flight-3 rocket carrying their explosions concatenated in slot order. matches and assemble both
 * call computeResult, so a grid that matches always assembles to a non-empty stack, and a
 * non-matching grid gives the empty stack. placementInfo and display describe the recipe for the
 * recipe book as three rocket ingredients at a crafting table.
 */
package com.jallelin.cf.recipe;

import com.jallelin.cf.CombineableFireworks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.ShapelessCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import net.minecraft.world.level.Level;

/**
 * Shapeless crafting recipe: 3x flight-1 firework rocket --> 1x flight-3
 * with all three rockets' explosion components merged in slot order.
 */
public class CombineThreeFireworksRecipe extends CustomRecipe {

    /**
     * Matches any firework rocket item whatever its flight duration; the duration-1 rule is
     * enforced only in computeResult.
     */
    private static final Ingredient FLIGHT1_ROCKET = Ingredient.of(Items.FIREWORK_ROCKET);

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
        int filled = 0;
        List<FireworkExplosion> combined = new ArrayList<>();

        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (stack.isEmpty()) continue;
            if (!stack.is(Items.FIREWORK_ROCKET)) return null;
            Fireworks fw = stack.get(DataComponents.FIREWORKS);
            // The null check comes first so that a rocket with no fireworks component is rejected
            // instead of failing on flightDuration.
            if (fw == null || fw.flightDuration() != 1) return null;
            combined.addAll(fw.explosions());
            filled++;
        }

        // For example, rockets with 2, 1 and 0 explosions give a flight-3 rocket with 3
        // explosions, while two rockets give no match here.
        if (filled != 3) return null;
        // More explosions than one rocket may hold give no match.
        if (combined.size() > Fireworks.MAX_EXPLOSIONS) return null;
        return CombineFireworksRecipe.makeFirework(3, combined);
    }

    /** Three firework rockets as placement ingredients. */
    @Override
    public PlacementInfo placementInfo() {
        // Three copies of the ingredient let the recipe book place a rocket into each of three
        // grid slots.
        return PlacementInfo.create(List.of(FLIGHT1_ROCKET, FLIGHT1_ROCKET, FLIGHT1_ROCKET));
    }

    /** Displays 3x rocket --> flight-3 rocket as a shapeless crafting-table recipe. */
    @Override
    public List<RecipeDisplay> display() {
        SlotDisplay slot = FLIGHT1_ROCKET.display();
        // Use empty explosions for display -- actual result has merged stars
        SlotDisplay result = new SlotDisplay.ItemStackSlotDisplay(
                ItemStackTemplate.fromNonEmptyStack(CombineFireworksRecipe.makeFirework(3, List.of()))
        );
        SlotDisplay station = new SlotDisplay.ItemSlotDisplay(Items.CRAFTING_TABLE);
        return List.of(new ShapelessCraftingRecipeDisplay(List.of(slot, slot, slot), result, station));
    }

    @Override
    public RecipeSerializer<? extends CustomRecipe> getSerializer() {
        return CombineableFireworks.COMBINE_THREE_FIREWORKS_SERIALIZER;
    }
}
