/*
 * Records a running horizontal yaw for each block position in a pretty-printed JSON file under the
 * Forge config directory. Each updateHorizontal call lazily loads the file once into the shared
 * in-memory map. It then overwrites the block's entry, advances its yaw by 90 degrees and rewrites
 * the whole file. The map and the loaded flag are static state guarded only by the synchronized
 * public method, so load and save are meant to run from inside it.
 */
package DA.heavy_bunker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Simple JSON persistence for block rotations edited by the tool.
 *
 * It intentionally stores only lightweight metadata: dimension/position/block/rotation.
 * The rotation actually affects the visible block because the edit tool also updates the world state.
 */
public final class BlockRotationStore {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("heavy_bunker_edit_rotations.json");
    /**
     * Keyed by dimension id plus "x,y,z". Insertion order is kept, so saved entries come out in
     * first-seen order.
     */
    private static final Map<String, Entry> ENTRIES = new LinkedHashMap<>();
    /**
     * Set before reading, so a failed or absent file is not retried. Later saves then overwrite it
     * with only the in-memory entries.
     */
    private static boolean loaded = false;

    private BlockRotationStore() {
    }

    public static synchronized Entry updateHorizontal(Level level, BlockPos pos, BlockState state) {
        load();

        String key = key(level, pos);
        // A new Entry starts at yaw 0, so its first update stores 90.
        Entry entry = ENTRIES.getOrDefault(key, new Entry());

        entry.dimension = level.m_46472_().m_135782_().toString();
        entry.x = pos.m_123341_();
        entry.y = pos.m_123342_();
        entry.z = pos.m_123343_();
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(state.m_60734_());
        entry.block = blockId == null ? "unknown" : blockId.toString();
        entry.mode = "horizontal";
        // Yaw is the only field carried over from the old entry. For example, a stored 270 becomes
        // 360, which wrap turns into 0.
        entry.yaw = wrap(entry.yaw + 90.0F, 360.0F);
        entry.pitch = 0.0F;
        entry.roll = 0.0F;
        entry.updatedAt = Instant.now().toString();

        ENTRIES.put(key, entry);
        save();
        return entry;
    }

    /**
     * Floored modulo. Java's % keeps the sign of the dividend, so -90 % 360 is -90 and is shifted
     * up to 270, while 450 gives 90.
     */
    private static float wrap(float value, float max) {
        float result = value % max;
        return result < 0.0F ? result + max : result;
    }

    private static String key(Level level, BlockPos pos) {
        return level.m_46472_().m_135782_() + ":" + pos.m_123341_() + "," + pos.m_123342_() + "," + pos.m_123343_();
    }

    private static void load() {
        if (loaded) return;
        loaded = true;

        if (!Files.exists(FILE)) return;

        try (Reader reader = Files.newBufferedReader(FILE)) {
            JsonObject root = GSON.fromJson(reader, JsonObject.class);
            if (root == null || !root.has("entries") || !root.get("entries").isJsonArray()) return;

            for (JsonElement element : root.getAsJsonArray("entries")) {
                Entry entry = GSON.fromJson(element, Entry.class);
                if (entry == null) continue;
                // Rebuilds the same key format that key() produces, so entries loaded from disk
                // are found again by updateHorizontal.
                ENTRIES.put(entry.dimension + ":" + entry.x + "," + entry.y + "," + entry.z, entry);
            }
        } catch (Exception ignored) {
            // Corrupt or missing file must never crash the game.
        }
    }

    private static void save() {
        try {
            Files.createDirectories(FILE.getParent());

            JsonObject root = new JsonObject();
            // format and backend are written for readers of the file. load ignores them and reads
            // only the entries array.
            root.addProperty("format", 1);
            root.addProperty("backend", "json");

            JsonArray entries = new JsonArray();
            for (Entry entry : ENTRIES.values()) {
                entries.add(GSON.toJsonTree(entry));
            }
            root.add("entries", entries);

            try (Writer writer = Files.newBufferedWriter(FILE)) {
                GSON.toJson(root, writer);
            }
        } catch (IOException ignored) {
            // Permanent editing metadata is useful, but failing to write it must not crash gameplay.
        }
    }

    public static class Entry {
        public String dimension;
        public int x;
        public int y;
        public int z;
        public String block;
        public String mode;
        public float yaw;
        public float pitch;
        public float roll;
        public String updatedAt;
    }
}
