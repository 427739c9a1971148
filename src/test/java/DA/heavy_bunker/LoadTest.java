/*
 * Loads the mod through GameHost and checks its registrations: eight blocks per family, plus
 * plain, tinted and stained reinforced glass, each with a BlockItem under the same id that places
 * that block, plus two tools and one creative tab. The closing totals then rule out any other
 * block or item in the mod's namespace.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class LoadTest {
    @Test
    void everyFamilyGlassToolAndTabIsRegistered() throws Exception {
        GameHost.loader();
        for (Heavy_bunker.HeavyBlockFamily family : Heavy_bunker.FAMILIES) {
            String n = family.name;
            // For a family named stone this gives heavy_stone, heavy_stone_stairs,
            // heavy_stone_slab and so on up to reinforced_stone_glass_wall.
            for (String id : List.of("heavy_" + n, "heavy_" + n + "_stairs", "heavy_" + n + "_slab", "heavy_" + n + "_wall",
                    "reinforced_" + n + "_glass", "reinforced_" + n + "_glass_pane", "reinforced_" + n + "_glass_stairs",
                    "reinforced_" + n + "_glass_wall")) {
                assertBlockWithItem(id);
            }
        }
        for (String id : List.of("reinforced_glass", "reinforced_tinted_glass", "reinforced_glass_pane",
                "reinforced_tinted_glass_pane")) {
            assertBlockWithItem(id);
        }
        for (String colour : Heavy_bunker.STAINED_GLASS_FAMILIES.keySet()) {
            assertBlockWithItem("reinforced_" + colour + "_stained_glass");
            assertBlockWithItem("reinforced_" + colour + "_stained_glass_pane");
        }
        assertNotNull(ForgeRegistries.ITEMS.getValue(id("repair_axe")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(id("edit_mode_tool")));
        assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id("bunker_tab")));

        assertEquals(239, Heavy_bunker.FAMILIES.size());
        assertEquals(16, Heavy_bunker.STAINED_GLASS_FAMILIES.size());
        // 1948 blocks is 239 families times 8, plus the 4 glass ids, plus 16 colours times 2; the
        // two tools raise the item count to 1950.
        assertEquals(1948, countOwn(ForgeRegistries.BLOCKS));
        assertEquals(1950, countOwn(ForgeRegistries.ITEMS));
        assertEquals(1, countOwn(BuiltInRegistries.CREATIVE_MODE_TAB));
    }

    private static void assertBlockWithItem(String path) {
        var block = ForgeRegistries.BLOCKS.getValue(id(path));
        assertNotNull(block, path);
        BlockItem item = assertInstanceOf(BlockItem.class, ForgeRegistries.ITEMS.getValue(id(path)), path);
        // The item must place this same block, not merely exist under the id.
        assertEquals(block, item.getBlock());
    }

    private static <T> long countOwn(IForgeRegistry<T> registry) {
        // Only keys whose m_135827_ equals MODID are counted, so entries of other namespaces in
        // the shared registries are left out.
        return registry.getValues().stream()
                .filter(value -> registry.getKey(value).m_135827_().equals(Heavy_bunker.MODID)).count();
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation(Heavy_bunker.MODID, path);
    }
}
