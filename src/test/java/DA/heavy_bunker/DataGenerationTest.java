/*
 * Both tests share a single data run: runData clears target/data-run and runs the host's
 * generation once, guarded by a static flag, and each test then parses the written JSON with Gson.
 * The first test spot-checks concrete outputs: stone crack models, glass render types, item model
 * parents, names, one recipe, slab loot and two vanilla tags. The second checks cross references:
 * every mod model named by an item model or a block state must exist, and every registered block
 * needs a loot table, a block state and a name.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/** The host's data run (runData) into target/, read back file by file. */
class DataGenerationTest {
    /**
     * Relative to the working directory, and deleted before the run.
     */
    private static final Path OUT = Path.of("target", "data-run");
    private static final String ASSETS = "assets/heavy_bunker/";
    private static final String DATA = "data/heavy_bunker/";
    /**
     * Set only after runData returns, so if generation throws, the next test tries the run again.
     */
    private static boolean ran;

    /**
     * synchronized so that tests running in parallel cannot start generation twice.
     */
    private static synchronized void runData() throws Exception {
        if (!ran) {
            // Clearing first keeps files from an earlier run from passing the existence checks
            // below.
            GameHost.deleteTree(OUT);
            GameHost.loader().runData(OUT);
            ran = true;
        }
    }

    /**
     * Throws if the file is missing or if its top-level JSON value is not an object.
     */
    private static JsonObject json(String path) throws IOException {
        return JsonParser.parseString(Files.readString(OUT.resolve(path))).getAsJsonObject();
    }

    /**
     * Walks nested objects one key at a time, so str(file, "textures", "all") reads
     * file.textures.all; a missing key yields null, the next step throws, and the test fails.
     */
    private static String str(JsonObject object, String... path) {
        JsonElement element = object;
        for (String key : path) {
            element = element.getAsJsonObject().get(key);
        }
        return element.getAsString();
    }

    @Test
    void stoneFamilyGlassNamesRecipeLootAndTags() throws Exception {
        runData();
        JsonObject variants = json(ASSETS + "blockstates/heavy_stone.json").getAsJsonObject("variants");
        // One variant for each crack_level from 0 through 3.
        assertEquals(4, variants.size());
        for (int crack = 0; crack <= 3; crack++) {
            // Crack 0 uses the bare name, so crack 2 gives "heavy_stone_crack2" and crack 0 gives
            // "heavy_stone".
            String model = "heavy_stone" + (crack > 0 ? "_crack" + crack : "");
            assertEquals("heavy_bunker:block/" + model, str(variants, "crack_level=" + crack, "model"));
            JsonObject file = json(ASSETS + "models/block/" + model + ".json");
            assertEquals("minecraft:block/cube_all", str(file, "parent"));
            // Every crack model uses the same texture.
            assertEquals("minecraft:block/stone", str(file, "textures", "all"));
        }
        for (String glass : List.of("reinforced_stone_glass", "reinforced_stone_glass_stairs_inner",
                "reinforced_stone_glass_wall_side_tall", "reinforced_stone_glass_pane_post", "reinforced_red_stained_glass")) {
            // The third argument names the failing model in the assertion message.
            assertEquals("translucent", str(json(ASSETS + "models/block/" + glass + ".json"), "render_type"), glass);
        }
        // Plain reinforced glass is expected as cutout, while every glass in the list above is
        // translucent.
        assertEquals("cutout", str(json(ASSETS + "models/block/reinforced_glass.json"), "render_type"));

        assertEquals("heavy_bunker:block/heavy_stone_stairs", str(json(ASSETS + "models/item/heavy_stone_stairs.json"), "parent"));
        JsonObject wallItem = json(ASSETS + "models/item/heavy_stone_wall.json");
        assertEquals("minecraft:block/wall_inventory", str(wallItem, "parent"));
        assertEquals("minecraft:block/stone", str(wallItem, "textures", "wall"));
        // The pane item is expected to be a flat generated item rather than a copy of its block
        // model.
        assertEquals("minecraft:item/generated", str(json(ASSETS + "models/item/reinforced_stone_glass_pane.json"), "parent"));

        JsonObject lang = json(ASSETS + "lang/en_us.json");
        assertEquals("Heavy Stone Stairs", str(lang, "block.heavy_bunker.heavy_stone_stairs"));
        assertEquals("Reinforced Red Stained Glass Pane", str(lang, "block.heavy_bunker.reinforced_red_stained_glass_pane"));
        assertEquals("Repair Axe", str(lang, "item.heavy_bunker.repair_axe"));

        JsonObject axe = json(DATA + "recipes/repair_axe.json");
        // The pattern is compared as serialized JSON text, so the spaces inside each row count.
        assertEquals("[\"CC \",\"CS \",\" S \"]", axe.get("pattern").toString());
        assertEquals("heavy_bunker:heavy_cobblestone", str(axe, "key", "C", "item"));
        assertEquals("minecraft:stick", str(axe, "key", "S", "item"));
        assertEquals("heavy_bunker:repair_axe", str(axe, "result", "item"));
        assertEquals(1, axe.getAsJsonObject("result").get("count").getAsInt());

        // The first entry of the first pool is the slab's own drop.
        JsonObject slabEntry = json(DATA + "loot_tables/blocks/heavy_stone_slab.json").getAsJsonArray("pools").get(0)
                .getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("heavy_bunker:heavy_stone_slab", str(slabEntry, "name"));
        JsonObject setCount = slabEntry.getAsJsonArray("functions").get(0).getAsJsonObject();
        assertEquals(2, setCount.get("count").getAsInt());
        // The count of 2 is conditional on the block state property type being "double".
        assertEquals("double", str(setCount.getAsJsonArray("conditions").get(0).getAsJsonObject(), "properties", "type"));

        // The values array is searched as text; the quotes make each check match a whole id, not a
        // prefix of a longer one.
        String stairs = json("data/minecraft/tags/blocks/stairs.json").get("values").toString();
        assertTrue(stairs.contains("\"heavy_bunker:heavy_stone_stairs\"") && stairs.contains("\"heavy_bunker:reinforced_stone_glass_stairs\""));
        assertTrue(json("data/minecraft/tags/blocks/walls.json").get("values").toString().contains("\"heavy_bunker:heavy_stone_wall\""));
    }

    @Test
    void everyModelNamedExistsAndEveryBlockHasLootNameAndState() throws Exception {
        runData();
        // File names become full model ids, e.g. heavy_stone.json becomes
        // "heavy_bunker:block/heavy_stone".
        Set<String> blockModels = names(ASSETS + "models/block").stream()
                .map(name -> "heavy_bunker:block/" + name).collect(Collectors.toSet());
        List<String> missing = new ArrayList<>();
        // Item models inherit block models by name; block states name block models (the double slab the crack-0 model).
        for (String item : names(ASSETS + "models/item")) {
            JsonElement parent = json(ASSETS + "models/item/" + item + ".json").get("parent");
            // Only parents in the mod's namespace are checked; vanilla parents such as
            // minecraft:item/generated are skipped.
            if (parent.getAsString().startsWith("heavy_bunker:") && !blockModels.contains(parent.getAsString())) {
                missing.add("item " + item + " -> " + parent.getAsString());
            }
        }
        for (String state : names(ASSETS + "blockstates")) {
            JsonObject file = json(ASSETS + "blockstates/" + state + ".json");
            List<JsonElement> uses = new ArrayList<>();
            // A block state file holds either a variants map or a multipart list; from a multipart
            // file, each part's "apply" object gives the model.
            if (file.has("variants")) {
                file.getAsJsonObject("variants").entrySet().forEach(e -> uses.add(e.getValue()));
            } else {
                file.getAsJsonArray("multipart").forEach(part -> uses.add(part.getAsJsonObject().get("apply")));
            }
            for (JsonElement use : uses) {
                String model = str(use.getAsJsonObject(), "model");
                if (model.startsWith("heavy_bunker:") && !blockModels.contains(model)) {
                    missing.add("state " + state + " -> " + model);
                }
            }
        }
        // The message shows at most the first three missing references.
        assertTrue(missing.isEmpty(), missing.size() + " missing, e.g. " + missing.subList(0, Math.min(3, missing.size())));

        JsonObject lang = json(ASSETS + "lang/en_us.json");
        // The exact number of registered blocks; adding or removing a block means changing this
        // number.
        assertEquals(1948, Heavy_bunker.BLOCKS.getEntries().size());
        Heavy_bunker.BLOCKS.getEntries().forEach(entry -> {
            // The value m_135815_ returns for the id names the loot table and block state files.
            String path = entry.getId().m_135815_();
            assertTrue(Files.exists(OUT.resolve(DATA + "loot_tables/blocks/" + path + ".json")), path);
            assertTrue(Files.exists(OUT.resolve(ASSETS + "blockstates/" + path + ".json")), path);
            // The name key is the block's description id.
            assertTrue(lang.has(entry.get().getDescriptionId()), path);
        });
    }

    private static List<String> names(String folder) throws IOException {
        try (Stream<Path> files = Files.list(OUT.resolve(folder))) {
            // Only a trailing ".json" is stripped; the names come back sorted.
            return files.map(file -> file.getFileName().toString().replaceFirst("\\.json$", "")).sorted().toList();
        }
    }
}
