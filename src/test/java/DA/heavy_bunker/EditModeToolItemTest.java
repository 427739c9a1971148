/*
 * Drives the edit-mode tool after a client-style load. rightClick calls the tool item's m_6225_
 * directly, and leftClick posts a left-click event on the Forge bus. Results are read from block
 * states, the player's action bar and the rotation file in the game's config folder. A sneaking
 * right click sets corner 1, a sneaking left click with the tool in slot 0 sets corner 2, and a
 * plain right click turns the selection (or only the clicked block) one step and records a yaw per
 * position. JUnit gives each test a fresh level, player and tool, but the file and
 * BlockRotationStore are static and carry over between tests.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

class EditModeToolItemTest {
    /**
     * The file lives in the game folder that GameHost creates, so it persists across tests within
     * one run.
     */
    private static final Path FILE = GameHost.GAME_DIR.resolve("config/heavy_bunker_edit_rotations.json");
    private final Level overworld = new Level(false, new ResourceLocation("overworld"));
    private final Player player = new Player(overworld);
    private final ItemStack tool = new ItemStack(Heavy_bunker.EDIT_MODE_TOOL.get());

    @BeforeAll
    static void load() throws Exception {
        GameHost.loader();
    }

    /**
     * The tool's own item handles the click, so corner 1 can be set even when the player is not
     * holding the tool.
     */
    private InteractionResult rightClick(Level level, Player user, BlockPos pos, boolean sneaking) {
        user.setShiftKeyDown(sneaking);
        return tool.m_41720_().m_6225_(new UseOnContext(level, user, InteractionHand.MAIN_HAND, tool, pos));
    }

    /** As the host does for a left-click on a block: posts the event on the Forge bus; true when cancelled. */
    private boolean leftClick(Player user, BlockPos pos, boolean sneaking) {
        user.setShiftKeyDown(sneaking);
        // The return value is true when a handler cancelled the event.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(user, pos));
    }

    private String lastMessage(Player user) {
        List<Component> messages = user.getActionBarMessages();
        // Throws when the player has no messages yet.
        return messages.get(messages.size() - 1).getString();
    }

    private Direction facing(Level level, BlockPos pos) {
        return level.m_8055_(pos).m_61143_(StairBlock.FACING);
    }

    /**
     * Re-reads the file on every call, so it sees what the store last wrote; the match uses
     * coordinates only, ignores dimension, and returns null when nothing matches.
     */
    private static JsonObject entry(int x, int y, int z) throws Exception {
        for (var element : JsonParser.parseString(Files.readString(FILE)).getAsJsonObject().getAsJsonArray("entries")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("x").getAsInt() == x && entry.get("y").getAsInt() == y && entry.get("z").getAsInt() == z) {
                return entry;
            }
        }
        return null;
    }

    /** Forgets what the store holds in memory, as after a restart of the game. */
    private static void restartStore() throws Exception {
        // Relies on the private field names "loaded" and "ENTRIES"; renaming either makes this
        // throw NoSuchFieldException.
        Field loaded = BlockRotationStore.class.getDeclaredField("loaded");
        loaded.setAccessible(true);
        // The fields are static, so the target object is null.
        loaded.set(null, false);
        Field entries = BlockRotationStore.class.getDeclaredField("ENTRIES");
        // The map is cleared in place, so the store's own reference stays valid.
        entries.setAccessible(true);
        ((Map<?, ?>) entries.get(null)).clear();
    }

    @Test
    void selectsTwoCornersAndTurnsEveryBlockBetweenThem() throws Exception {
        // The left-click path depends on what slot 0 holds, as
        // leftClickWithoutSneakingOrWithAnotherItemSetsNothing shows.
        player.m_150109_().f_35974_.set(0, tool);
        Block stairs = Heavy_bunker.STONE.stair.get();
        BlockPos first = new BlockPos(100, 64, 100);
        BlockPos second = new BlockPos(101, 65, 101);
        overworld.m_7731_(first, stairs.m_49966_(), 3);
        overworld.m_7731_(new BlockPos(101, 64, 100), stairs.m_49966_(), 3);
        overworld.m_7731_(second, Heavy_bunker.STONE.block.get().m_49966_(), 3);
        overworld.m_7731_(new BlockPos(102, 64, 100), stairs.m_49966_(), 3);

        // A sneaking right click only records corner 1; the block keeps facing NORTH.
        assertEquals(InteractionResult.CONSUME, rightClick(overworld, player, first, true));
        assertEquals("Position 1: 100, 64, 100", lastMessage(player));
        assertEquals(Direction.NORTH, facing(overworld, first));
        // Cancelling the event keeps the host from treating the left click as breaking the block.
        assertTrue(leftClick(player, second, true));
        assertEquals("Position 2: 101, 65, 101", lastMessage(player));

        assertEquals(InteractionResult.CONSUME, rightClick(overworld, player, first, false));
        // The inclusive box 100..101 × 64..65 × 100..101 has 8 positions, and 3 of them were given
        // blocks, so the count is 3.
        assertEquals("Rotation horizontale appliquée: 3 bloc(s) dans la sélection", lastMessage(player));
        assertEquals(Direction.EAST, facing(overworld, first));
        assertEquals(Direction.EAST, facing(overworld, new BlockPos(101, 64, 100)));
        // At x 102 this block lies outside the box and keeps its facing.
        assertEquals(Direction.NORTH, facing(overworld, new BlockPos(102, 64, 100)));
        // The plain heavy block has no facing and its state stays the same, yet it is still
        // recorded, as the entry at 101, 65, 101 shows.
        assertEquals(Heavy_bunker.STONE.block.get().m_49966_(), overworld.m_8055_(second));
        JsonObject entry = entry(100, 64, 100);
        assertEquals("minecraft:overworld", entry.get("dimension").getAsString());
        assertEquals("heavy_bunker:heavy_stone_stairs", entry.get("block").getAsString());
        // One quarter turn is stored as a yaw of 90.
        assertEquals(90.0F, entry.get("yaw").getAsFloat());
        assertEquals("heavy_bunker:heavy_stone", entry(101, 65, 101).get("block").getAsString());
    }

    @Test
    void leftClickWithoutSneakingOrWithAnotherItemSetsNothing() {
        player.m_150109_().f_35974_.set(0, tool);
        // Without sneaking, the left click is not cancelled even with the tool in hand.
        assertFalse(leftClick(player, new BlockPos(0, 0, 0), false));
        player.m_150109_().f_35974_.set(0, new ItemStack(Blocks.f_50069_));
        assertFalse(leftClick(player, new BlockPos(0, 0, 0), true));
        // After both left clicks, the tool's m_41783_ is still null.
        assertNull(tool.m_41783_());
        assertTrue(player.getActionBarMessages().isEmpty());
    }

    @Test
    void storeKeepsYawAcrossARestartAndWrapsAt360() throws Exception {
        BlockPos pos = new BlockPos(200, 70, 200);
        overworld.m_7731_(pos, Blocks.f_50069_.m_49966_(), 3);
        rightClick(overworld, player, pos, false);
        // After the reset, the next click must read the stored yaw from the file; 180 proves the
        // earlier 90 was reloaded.
        restartStore();
        rightClick(overworld, player, pos, false);
        assertEquals(180.0F, entry(200, 70, 200).get("yaw").getAsFloat());
        rightClick(overworld, player, pos, false);
        rightClick(overworld, player, pos, false);
        // Two more turns give 270 and then 360, which wraps to 0.
        assertEquals(0.0F, entry(200, 70, 200).get("yaw").getAsFloat());

        // With an unreadable file, the restarted store starts empty: the click still returns
        // CONSUME and the yaw starts again at 90.
        Files.writeString(FILE, "{ not json");
        restartStore();
        assertEquals(InteractionResult.CONSUME, rightClick(overworld, player, pos, false));
        assertEquals(90.0F, entry(200, 70, 200).get("yaw").getAsFloat());
    }

    @Test
    void tooLargeSelectionTurnsNothing() {
        BlockPos inside = new BlockPos(310, 10, 310);
        overworld.m_7731_(inside, Heavy_bunker.STONE.stair.get().m_49966_(), 3);
        // Corner 1 is set here while slot 0 is still empty, because rightClick uses the tool item
        // directly.
        rightClick(overworld, player, new BlockPos(300, 0, 300), true);
        // The left click only sets corner 2 with the tool in slot 0.
        player.m_150109_().f_35974_.set(0, tool);
        leftClick(player, new BlockPos(332, 32, 332), true);

        assertEquals(InteractionResult.FAIL, rightClick(overworld, player, inside, false));
        // 300..332 inclusive is 33 per axis, and 33³ = 35937, above the limit of 32768, so the
        // click fails and nothing turns.
        assertEquals("Selection trop grande: 35937 blocs / max 32768", lastMessage(player));
        assertEquals(Direction.NORTH, facing(overworld, inside));
    }

    @Test
    void withoutBothCornersInThisDimensionOnlyTheClickedBlockTurns() {
        Level nether = new Level(false, new ResourceLocation("the_nether"));
        BlockPos clicked = new BlockPos(400, 64, 400);
        BlockPos beside = new BlockPos(401, 64, 400);
        overworld.m_7731_(clicked, Heavy_bunker.STONE.stair.get().m_49966_(), 3);
        overworld.m_7731_(beside, Heavy_bunker.STONE.stair.get().m_49966_(), 3);

        rightClick(overworld, player, clicked, false);
        // With no selection, the message drops the "dans la sélection" suffix.
        assertEquals("Rotation horizontale appliquée: 1 bloc(s)", lastMessage(player));
        // Corner 1 is set in the nether by another player, then set again in the overworld, with
        // no corner 2, so no selection forms.
        rightClick(nether, new Player(nether), clicked, true);
        rightClick(overworld, player, beside, true);
        rightClick(overworld, player, clicked, false);

        // Only the clicked block turns a second step, from EAST to SOUTH; the block beside it was
        // never turned.
        assertEquals(Direction.SOUTH, facing(overworld, clicked));
        assertEquals(Direction.NORTH, facing(overworld, beside));
    }

    @Test
    void tooltipShowsItsLines() {
        List<Component> lines = new ArrayList<>();
        // null is passed for the level and flag arguments; the last of the five lines names the
        // save file.
        tool.m_41720_().m_7373_(tool, null, lines, null);
        assertEquals(5, lines.size());
        assertEquals("Sauvegarde JSON: config/heavy_bunker_edit_rotations.json", lines.get(4).getString());
    }
}
