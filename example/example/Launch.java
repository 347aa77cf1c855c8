/*
 * Runs the mod the way the game would, with only what its recipes need. start reads
 * fabric.mod.json, builds and calls each listed entrypoint so the mod registers its serializers,
 * then decodes each recipe file with the serializer its "type" names. grid turns slot words into a
 * nine-slot CraftingInput. main either prints each recipe's book display and placement, or tries
 * the recipes in order on that grid and prints the first result.
 */
package example;

import com.jallelin.cf.recipe.CombineFireworksRecipe;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.FireworkExplosion;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.level.Level;

/**
 * Plays the game's part, and no more: starts the mod from its fabric.mod.json, loads its recipe
 * files and crafts one 3x3 grid. For example, "rocket:1:star - rocket:1:ball" combines two rockets.
 */
public class Launch {
    public static void main(String[] args) throws Exception {
        // A leading "datagen" also runs the data-generation entrypoints and is dropped from the
        // slot words below.
        boolean datagen = args.length > 0 && args[0].equals("datagen");
        Map<Identifier, CustomRecipe> recipes = start(datagen);
        // The "book" mode returns before any grid is built, so the word is never read as a slot.
        if (args.length > 0 && args[0].equals("book")) {
            recipes.forEach((id, recipe) -> System.out.println(id + ": displays " + recipe.display()
                    + ", places " + recipe.placementInfo().ingredients()));
            return;
        }
        CraftingInput input = grid(Arrays.copyOfRange(args, datagen ? 1 : 0, args.length));
        // Recipes are tried in file-name order and the first match wins: three flight-1 rockets
        // match both combine_fireworks and combine_fireworks_3_book, and the former sorts first
        // because '.' sorts before '_'.
        for (Map.Entry<Identifier, CustomRecipe> recipe : recipes.entrySet()) {
            if (recipe.getValue().matches(input, new Level())) {
                System.out.println(recipe.getKey() + " gives " + recipe.getValue().assemble(input));
                return;
            }
        }
        System.out.println("no recipe matches");
    }

    /**
     * Creates and calls each entrypoint that fabric.mod.json names (fabric-datagen only for a
     * data-generation launch), then decodes each file under data/<mod id>/recipe/ with the
     * serializer registered under its "type". The recipes come back by id, in file-name order.
     */
    public static Map<Identifier, CustomRecipe> start(boolean datagen) throws Exception {
        JsonObject mod;
        try (InputStreamReader in = new InputStreamReader(Launch.class.getResourceAsStream("/fabric.mod.json"))) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Kinds run in the order main, client, fabric-datagen, each in its listed order; every
        // kind looped over must be present, as getAsJsonArray gives null for a missing key.
        for (String kind : datagen ? List.of("main", "client", "fabric-datagen") : List.of("main", "client")) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                System.out.println("calling the " + kind + " entrypoint " + name.getAsString());
                // The interface the object implements picks the call, not the kind it was listed
                // under; an object with neither initializer interface reaches the cast and throws
                // ClassCastException.
                if (entrypoint instanceof ModInitializer main) main.onInitialize();
                else if (entrypoint instanceof ClientModInitializer client) client.onInitializeClient();
                else ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
            }
        }
        String modId = mod.get("id").getAsString();
        Map<Identifier, CustomRecipe> recipes = new LinkedHashMap<>();
        try (Stream<Path> files = Files.list(Path.of(Launch.class.getResource("/data/" + modId + "/recipe").toURI()))) {
            // Sorting fixes the order, which Files.list leaves unspecified, and with it the order
            // of the returned map.
            for (Path file : files.sorted().toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                // Split at the first colon only, so "ns:a:b" gives namespace "ns" and path "a:b";
                // a type with no colon leaves no second part.
                String[] type = json.get("type").getAsString().split(":", 2);
                // The lookup finds a serializer only if an entrypoint above registered it, which
                // is why the entrypoints run first.
                CustomRecipe recipe = (CustomRecipe) BuiltInRegistries.RECIPE_SERIALIZER
                        .getValue(Identifier.fromNamespaceAndPath(type[0], type[1])).codec().decode(json.asMap());
                // The id is the mod id plus the file name without ".json": split_fireworks.json
                // becomes the mod id with path split_fireworks.
                recipes.put(Identifier.fromNamespaceAndPath(modId, file.getFileName().toString().replace(".json", "")), recipe);
            }
        }
        return recipes;
    }

    /**
     * A grid from slot words, row by row: "-" an empty slot, "rocket" a rocket without fireworks,
     * "rocket:F" one of flight F, "rocket:F:a,b" one with explosions a and b, another word that item.
     */
    public static CraftingInput grid(String... words) {
        // More than nine words are refused; fewer are padded with empty slots before the grid is
        // built.
        if (words.length > 9) throw new IllegalArgumentException("a 3x3 grid has at most nine slots");
        List<ItemStack> slots = new ArrayList<>();
        for (String word : words) {
            // The limit of 3 keeps everything after the second colon in parts[2]: "rocket:3:a,b"
            // gives flight 3 and explosions a and b.
            String[] parts = word.split(":", 3);
            // Checked in order: "-" first, then any word whose first part isn't "rocket" becomes
            // an item of that exact name, so "paper" is not minecraft:paper; a flight that isn't a
            // number makes parseInt throw.
            if (word.equals("-")) slots.add(ItemStack.EMPTY);
            else if (!parts[0].equals("rocket")) slots.add(new ItemStack(new Item(word)));
            else if (parts.length == 1) slots.add(new ItemStack(Items.FIREWORK_ROCKET));
            else slots.add(CombineFireworksRecipe.makeFirework(Integer.parseInt(parts[1]), parts.length == 2 ? List.of()
                    : Arrays.stream(parts[2].split(",")).map(FireworkExplosion::new).toList()));
        }
        while (slots.size() < 9) slots.add(ItemStack.EMPTY);
        // Slots fill row by row, so the ninth word is the bottom-right slot.
        return new CraftingInput(slots);
    }
}
