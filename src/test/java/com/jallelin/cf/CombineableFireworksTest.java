/*
 * Checks the mod as the game would load it. Launch.start runs once before all tests, calling the
 * mod's main and client entrypoints and decoding its recipe files into the shared map. Each test
 * builds grids from Launch.grid slot words and checks which recipe matches and what assemble
 * returns; for the three-rocket recipe it also checks what the recipe book shows and places.
 * crafted asserts the result's count and item through its text form before returning its fireworks
 * component.
 */
package com.jallelin.cf;

import com.jallelin.cf.recipe.CombineFireworksRecipe;
import com.jallelin.cf.recipe.CombineThreeFireworksRecipe;
import com.jallelin.cf.recipe.SplitFireworksRecipe;

import java.util.List;
import java.util.Map;

import example.Launch;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.component.Fireworks;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.PlacementInfo;
import net.minecraft.world.item.crafting.display.ShapelessCraftingRecipeDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplay;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The mod as the game starts it: its recipes come from its recipe files, decoded by its serializers. */
class CombineableFireworksTest {
    /**
     * Filled once by start and shared by every test, so tests only read it.
     */
    static Map<Identifier, CustomRecipe> recipes;

    @BeforeAll
    static void start() throws Exception {
        // false leaves out the data-generation entrypoint.
        recipes = Launch.start(false);
    }

    static CustomRecipe recipe(String path) {
        // Gives null for an id that no recipe file produced.
        return recipes.get(CombineableFireworks.id(path));
    }

    static boolean matches(String recipe, String... slots) {
        // No level is passed here, where Launch.main passes a new one.
        return recipe(recipe).matches(Launch.grid(slots), null);
    }

    static Fireworks crafted(String recipe, int count, String... slots) {
        ItemStack result = recipe(recipe).assemble(Launch.grid(slots));
        // The brace appears only when the stack carries a component, so this checks the count, the
        // item and that some component is present; an empty result prints "empty" and fails here.
        assertTrue(result.toString().startsWith(count + " minecraft:firework_rocket {"), result.toString());
        // Null if the stack has no fireworks component.
        return result.get(DataComponents.FIREWORKS);
    }

    static List<FireworkExplosion> explosions(String... shapes) {
        return List.of(shapes).stream().map(FireworkExplosion::new).toList();
    }

    /** A flight-1 rocket carrying 129 explosions: two together are more than one rocket may carry. */
    static final String CROWDED = "rocket:1:" + "a,".repeat(128) + "a";

    @Test
    void startRegistersTheSerializersAndLoadsEachRecipeFile() {
        // Three recipe files, one recipe each.
        assertEquals(3, recipes.size());
        assertInstanceOf(CombineFireworksRecipe.class, recipe("combine_fireworks"));
        assertInstanceOf(SplitFireworksRecipe.class, recipe("split_fireworks"));
        assertInstanceOf(CombineThreeFireworksRecipe.class, recipe("combine_fireworks_3_book"));
        // Each recipe's id, taken from its file name, is also the id its serializer is registered
        // under.
        recipes.forEach((id, recipe) -> assertSame(BuiltInRegistries.RECIPE_SERIALIZER.getValue(id), recipe.getSerializer()));
    }

    @Test
    void combineFireworks() {
        // Flights add, 1 + 1 = 2, and explosions join in slot order: a from slot 2, then b and c
        // from slot 9, with the empty slots between ignored.
        assertEquals(new Fireworks(2, explosions("a", "b", "c")), crafted("combine_fireworks", 1, "-", "rocket:1:a", "-", "-", "-", "-", "-", "-", "rocket:1:b,c"));
        // Three rockets also match: 1 + 1 + 1 = 3, and rockets without explosions add none.
        assertEquals(new Fireworks(3, explosions("a")), crafted("combine_fireworks", 1, "rocket:1", "rocket:1:a", "rocket:1"));
        // Refused in turn: a lone rocket, four rockets, a non-rocket item, mixed flights 1 and 2,
        // and a rocket with no fireworks component.
        assertFalse(matches("combine_fireworks", "rocket:1"));
        assertFalse(matches("combine_fireworks", "rocket:1", "rocket:1", "rocket:1", "rocket:1"));
        assertFalse(matches("combine_fireworks", "rocket:1", "rocket:1", "paper"));
        assertFalse(matches("combine_fireworks", "rocket:1", "rocket:2"));
        assertFalse(matches("combine_fireworks", "rocket:1", "rocket:1", "rocket"));
        // Each CROWDED rocket carries 129 explosions, together 258, over the 256 one rocket may
        // hold.
        assertFalse(matches("combine_fireworks", CROWDED, CROWDED));
        // A grid that doesn't match assembles to the shared EMPTY stack.
        assertSame(ItemStack.EMPTY, recipe("combine_fireworks").assemble(Launch.grid("rocket:1")));
    }

    @Test
    void splitFireworks() {
        // A flight-3 rocket splits into three flight-1 rockets, each keeping both explosions.
        assertEquals(new Fireworks(1, explosions("a", "b")), crafted("split_fireworks", 3, "-", "-", "rocket:3:a,b"));
        assertEquals(new Fireworks(1, List.of()), crafted("split_fireworks", 2, "rocket:2"));
        // Refused: flight 1, which can't split further, two rockets, an empty grid and a
        // non-rocket item.
        assertFalse(matches("split_fireworks", "rocket:1:a"));
        assertFalse(matches("split_fireworks", "rocket:2", "rocket:2"));
        assertFalse(matches("split_fireworks"));
        assertFalse(matches("split_fireworks", "paper"));
    }

    @Test
    void combineThreeFireworksForTheRecipeBook() {
        // Flights 1 + 1 + 1 = 3; explosions a and b keep their slot order, and the bare rocket
        // adds none.
        assertEquals(new Fireworks(3, explosions("a", "b")), crafted("combine_fireworks_3_book", 1, "rocket:1:a", "rocket:1", "rocket:1:b"));
        assertFalse(matches("combine_fireworks_3_book", "rocket:1", "rocket:1"));
        assertFalse(matches("combine_fireworks_3_book", "rocket:1", "rocket:1", "rocket:1", "rocket:1"));
        // 129 + 129 + 0 = 258 explosions, over the limit of 256.
        assertFalse(matches("combine_fireworks_3_book", CROWDED, CROWDED, "rocket:1"));

        // The book shows three rocket slots, a flight-3 rocket with no explosions as the result
        // and a crafting table as the station.
        ShapelessCraftingRecipeDisplay display = (ShapelessCraftingRecipeDisplay) recipe("combine_fireworks_3_book").display().get(0);
        SlotDisplay rocket = new SlotDisplay.ItemSlotDisplay(Items.FIREWORK_ROCKET);
        assertEquals(List.of(rocket, rocket, rocket), display.ingredients());
        ItemStack shown = ((SlotDisplay.ItemStackSlotDisplay) display.result()).stack().stack();
        assertEquals(new Fireworks(3, List.of()), shown.get(DataComponents.FIREWORKS));
        assertEquals(new SlotDisplay.ItemSlotDisplay(Items.CRAFTING_TABLE), display.craftingStation());
        Ingredient rocketIngredient = Ingredient.of(Items.FIREWORK_ROCKET);
        // Three rocket ingredients let the book place the recipe, where the base CustomRecipe
        // places none.
        assertEquals(PlacementInfo.create(List.of(rocketIngredient, rocketIngredient, rocketIngredient)),
                recipe("combine_fireworks_3_book").placementInfo());
    }
}
