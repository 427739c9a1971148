/*
 * Checks the heavy blocks after a client-style load: config-driven explosion resistance and
 * m_5880_ progress on one block of each kind, fallback for out-of-range config values, cracking by
 * explosions and repair, light, tinted glass, glass face hiding, tooltips and the creative tab.
 * The config tests write heavy_bunker-common.toml into the game folder and call loadConfigs, then
 * delete the file and reload in finally, so the defaults of 3600000 resistance and 250 hardness
 * hold for the other tests.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

class HeavyBlocksTest {
    private static final BlockPos POS = new BlockPos(1, 64, 1);

    /** A pickaxe-like tool: right for every block that asks for one, digging at speed 8. */
    private static final Item TOOL = new Item(new Item.Properties()) {
        @Override
        public boolean isCorrectToolForDrops(BlockState state) {
            return true;
        }

        @Override
        public float getDestroySpeed(ItemStack stack, BlockState state) {
            return 8.0F;
        }
    };

    /** One block of every heavy block kind. */
    private static List<Block> everyKind() throws Exception {
        GameHost.loader();
        Heavy_bunker.HeavyBlockFamily stone = Heavy_bunker.STONE;
        Heavy_bunker.StainedGlassFamily red = Heavy_bunker.RED_STAINED_GLASS;
        // Fourteen kinds in a fixed order; the glass test relies on the glass kinds starting at
        // index 4, with transparentBlock.
        return Stream.of(stone.block, stone.stair, stone.slab, stone.wall, stone.transparentBlock, stone.transparentPane,
                stone.transparentStair, stone.transparentWall, Heavy_bunker.REINFORCED_GLASS, Heavy_bunker.REINFORCED_GLASS_PANE,
                Heavy_bunker.REINFORCED_TINTED_GLASS, Heavy_bunker.REINFORCED_TINTED_GLASS_PANE, red.block, red.pane)
                .map(RegistryObject::get).toList();
    }

    private static Player holding(Item item) {
        Player player = new Player(new Level(false, new ResourceLocation("overworld")));
        player.m_150109_().f_35974_.set(0, new ItemStack(item));
        return player;
    }

    private static float progress(Block block, Player player) {
        // Uses each block's default state and the player's own level.
        return block.m_5880_(block.m_49966_(), player, player.level(), POS);
    }

    @Test
    void configFileDrivesResistanceAndHardnessOfEveryKind() throws Exception {
        List<Block> kinds = everyKind();
        Path file = GameHost.GAME_DIR.resolve("config/heavy_bunker-common.toml");
        try {
            for (Block block : kinds) {
                // Before the file is written, the default resistance of 3600000 applies.
                assertEquals(3_600_000F, block.getExplosionResistance(block.m_49966_(), null, POS, null), block.toString());
            }
            // The section and key names must match the mod's config spec for the values to be
            // read.
            Files.writeString(file, "[HeavyBunkerSettings]\nblastResistance = 1234.0\nminingHardness = 50.0\n");
            GameHost.loader().loadConfigs();
            for (Block block : kinds) {
                assertEquals(1234F, block.getExplosionResistance(block.m_49966_(), null, POS, null), block.toString());
                // Hardness 50 with the right tool gives 8 / 50 / 30 ≈ 0.00533.
                assertEquals(8F / 50F / 30, progress(block, holding(TOOL)), 1e-9, block.toString());
            }
        } finally {
            Files.deleteIfExists(file);
            GameHost.loader().loadConfigs();
        }
    }

    @Test
    void outOfRangeConfigValueFallsBackToItsDefault() throws Exception {
        GameHost.loader();
        Path file = GameHost.GAME_DIR.resolve("config/heavy_bunker-common.toml");
        try {
            // 5.0 and 0.5 are out of range, so both settings fall back to their defaults, and the
            // file is rewritten with the default resistance.
            Files.writeString(file, "[HeavyBunkerSettings]\nblastResistance = 5.0\nminingHardness = 0.5\n");
            GameHost.loader().loadConfigs();
            assertEquals(3_600_000.0, Config.BLAST_RESISTANCE.get());
            assertEquals(250.0, Config.MINING_HARDNESS.get());
            assertTrue(Files.readString(file).contains("blastResistance = 3600000.0"));
        } finally {
            Files.deleteIfExists(file);
            GameHost.loader().loadConfigs();
        }
    }

    @Test
    void miningDividesByThirtyWithTheRightToolAndByHundredWithout() throws Exception {
        for (Block block : everyKind()) {
            // With the default hardness 250: 8 / 250 / 30 ≈ 0.00107 with TOOL, and with
            // Items.f_42398_ the test expects 1 / 250 / 100 = 0.00004.
            assertEquals(8F / 250F / 30, progress(block, holding(TOOL)), 1e-9, block.toString());
            assertEquals(1F / 250F / 100, progress(block, holding(Items.f_42398_)), 1e-9, block.toString());
        }
    }

    @Test
    void explosionsCrackAHeavyBlockAndTryRepairMendsIt() throws Exception {
        GameHost.loader();
        Level level = new Level(false, new ResourceLocation("overworld"));
        Block block = Heavy_bunker.STONE.block.get();
        level.m_7731_(POS, block.m_49966_(), 3);
        Explosion explosion = new Explosion(level, POS, 4.0F);
        // Each explosion raises crack_level by one, and it stays at 3 once reached.
        for (int expected : new int[] {1, 2, 3, 3}) {
            block.onBlockExploded(level.m_8055_(POS), level, POS, explosion);
            assertEquals(expected, level.m_8055_(POS).m_61143_(HeavyBlock.CRACK_LEVEL));
        }
        // A repair lowers the crack level by exactly one, from 3 to 2.
        assertTrue(HeavyBlock.tryRepair(level, POS, level.m_8055_(POS)));
        assertEquals(2, level.m_8055_(POS).m_61143_(HeavyBlock.CRACK_LEVEL));
    }

    @Test
    void clientSideUncrackedAndOtherBlocksAreLeftAlone() throws Exception {
        GameHost.loader();
        Level client = new Level(true, new ResourceLocation("overworld"));
        Block block = Heavy_bunker.STONE.block.get();
        client.m_7731_(POS, block.m_49966_(), 3);
        // On a client level the explosion changes nothing: the very same state instance remains.
        block.onBlockExploded(block.m_49966_(), client, POS, new Explosion(client, POS, 4.0F));
        assertSame(block.m_49966_(), client.m_8055_(POS));

        Level server = new Level(false, new ResourceLocation("overworld"));
        // Repairing an uncracked heavy block or another block returns false, and the second
        // level's position remains as it was.
        assertFalse(HeavyBlock.tryRepair(server, POS, block.m_49966_()));
        assertFalse(HeavyBlock.tryRepair(server, POS, Blocks.f_50069_.m_49966_()));
        assertTrue(server.m_8055_(POS).m_60795_());
    }

    @Test
    void luminousFamiliesGiveLightAndTintedGlassBlocksIt() throws Exception {
        GameHost.loader();
        for (RegistryObject<Block> block : List.of(Heavy_bunker.GLOWSTONE.block, Heavy_bunker.GLOWSTONE.stair,
                Heavy_bunker.SEA_LANTERN.slab, Heavy_bunker.PEARLESCENT_FROGLIGHT.wall)) {
            // Luminous families emit 15 in every shape, magma emits 3 and plain stone emits 0.
            assertEquals(15, block.get().m_49966_().getLightEmission());
        }
        assertEquals(3, Heavy_bunker.MAGMA_BLOCK.block.get().m_49966_().getLightEmission());
        assertEquals(0, Heavy_bunker.STONE.block.get().m_49966_().getLightEmission());

        Level level = new Level(false, new ResourceLocation("overworld"));
        for (RegistryObject<Block> tinted : List.of(Heavy_bunker.REINFORCED_TINTED_GLASS, Heavy_bunker.REINFORCED_TINTED_GLASS_PANE)) {
            BlockState state = tinted.get().m_49966_();
            // For both tinted kinds, m_7420_ is false and m_7753_ is 15 in the default state.
            assertFalse(tinted.get().m_7420_(state, level, POS));
            assertEquals(15, tinted.get().m_7753_(state, level, POS));
        }
    }

    @Test
    void glassHidesOnlyFacesSharedWithTheSameBlock() throws Exception {
        // Every kind from the family's glass on is a glass kind.
        for (Block glass : everyKind().subList(4, 14)) {
            BlockState state = glass.m_49966_();
            // Against its own state the face is hidden; against Blocks.f_50058_ it is not.
            assertTrue(glass.m_6104_(state, state, Direction.NORTH), glass.toString());
            assertFalse(glass.m_6104_(state, Blocks.f_50058_.m_49966_(), Direction.NORTH), glass.toString());
        }
    }

    private static List<String> tooltip(RegistryObject<Block> block) {
        List<Component> lines = new ArrayList<>();
        // ItemStack.EMPTY and null arguments are enough for the tooltip lines.
        block.get().m_5456_().m_7373_(ItemStack.EMPTY, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void eachItemKindShowsItsTooltip() throws Exception {
        GameHost.loader();
        String heavy = "Reinforced to withstand heavy artillery.";
        assertEquals(List.of(heavy), tooltip(Heavy_bunker.STONE.stair));
        // Luminous families add a light line after the shared heavy line.
        assertEquals(List.of(heavy, "Emits a strong light."), tooltip(Heavy_bunker.GLOWSTONE.stair));
        assertEquals(List.of("Reinforced blast-proof glass."), tooltip(Heavy_bunker.RED_STAINED_GLASS.pane));
        assertEquals(List.of("Reinforced transparent armored panel.", "See-through blast-proof material."),
                tooltip(Heavy_bunker.STONE.transparentPane));
    }

    @Test
    void creativeTabListsEveryItemInRegistrationOrder() throws Exception {
        GameHost.loader();
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Heavy_bunker.BUNKER_TAB.getId());
        assertEquals("Heavy Bunker Defenses", tab.getDisplayName().getString());
        assertSame(Heavy_bunker.COBBLESTONE.block.get().m_5456_(), tab.getIconItem().m_41720_());
        // Comparing whole lists catches a missing, extra or reordered item in the tab.
        assertEquals(Heavy_bunker.ITEMS.getEntries().stream().map(RegistryObject::get).toList(),
                tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }
}
