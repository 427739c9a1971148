/*
 * Drives the repair axe's use on heavy blocks at set crack levels and checks the result, the crack
 * level afterwards, the material and durability spent, sounds and action-bar messages. Each test
 * builds its level, player and axe through setUp, which can be called again mid-test to switch
 * sides; GameHost loads the mod once for the class.
 */
package DA.heavy_bunker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class RepairAxeItemTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /**
     * Rebuilt by each setUp call, so a second call in one test also gives a fresh, undamaged axe.
     */
    private Level level;
    private Player player;
    private ItemStack axe;

    @BeforeAll
    static void load() throws Exception {
        GameHost.loader();
    }

    /** A player holding the axe in front of the block, at the given crack level when it is heavy. */
    private void setUp(boolean clientSide, Block block, int crack) {
        level = new Level(clientSide, new ResourceLocation("overworld"));
        player = new Player(level);
        axe = new ItemStack(Heavy_bunker.REPAIR_AXE.get());
        player.m_150109_().f_35974_.set(0, axe);
        // Only a HeavyBlock gets the crack value; any other block is placed in its default state
        // and crack is ignored.
        level.m_7731_(POS, block instanceof HeavyBlock ? block.m_49966_().m_61124_(HeavyBlock.CRACK_LEVEL, crack) : block.m_49966_(), 3);
    }

    private InteractionResult use(Player user) {
        return Heavy_bunker.REPAIR_AXE.get().m_6225_(new UseOnContext(level, user, InteractionHand.MAIN_HAND, axe, POS));
    }

    private int crack() {
        return level.m_8055_(POS).m_61143_(HeavyBlock.CRACK_LEVEL);
    }

    private static ItemStack cobblestone(int count) {
        return new ItemStack(Heavy_bunker.COBBLESTONE.baseBlock, count);
    }

    @Test
    void repairsOneCrackLevelWithOneBaseMaterial() {
        setUp(false, Heavy_bunker.COBBLESTONE.block.get(), 2);
        ItemStack material = cobblestone(3);
        player.m_150109_().f_35974_.set(5, material);

        // On the server one use lowers crack 2 to 1, takes one of the three cobblestone, costs one
        // point of durability and plays one sound.
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(1, crack());
        assertEquals(2, material.m_41613_());
        assertEquals(1, axe.getDamageValue());
        assertEquals(List.of(SoundEvents.f_11671_), level.getPlayedSounds());

        // The server's material stack, now 2, is reused; the client reports SUCCESS yet leaves the
        // new axe, the stack and the crack level unchanged and plays nothing.
        setUp(true, Heavy_bunker.COBBLESTONE.block.get(), 2);
        player.m_150109_().f_35974_.set(5, material);
        assertEquals(InteractionResult.SUCCESS, use(player));
        assertEquals(2, crack());
        assertEquals(2, material.m_41613_());
        assertEquals(0, axe.getDamageValue());
        assertEquals(List.of(), level.getPlayedSounds());
    }

    @Test
    void withoutMaterialItFailsAndTellsTheClientWhatItNeeds() {
        setUp(true, Heavy_bunker.COBBLESTONE.block.get(), 2);
        assertEquals(InteractionResult.FAIL, use(player));
        // Only the client shows the Requires message, naming the base block as
        // block.minecraft.cobblestone.
        assertEquals(List.of("Requires: block.minecraft.cobblestone"),
                player.getActionBarMessages().stream().map(Component::getString).toList());

        setUp(false, Heavy_bunker.COBBLESTONE.block.get(), 2);
        // Four of a different block in the offhand do not count as material; the server fails
        // without a message and without repairing.
        player.m_150109_().offhand.set(0, new ItemStack(Blocks.f_50069_, 4));
        assertEquals(InteractionResult.FAIL, use(player));
        assertEquals(2, crack());
        assertTrue(player.getActionBarMessages().isEmpty());
    }

    @Test
    void takesTheMainInventoryFirstThenTheOffhand() {
        setUp(false, Heavy_bunker.COBBLESTONE.block.get(), 3);
        ItemStack main = cobblestone(1);
        ItemStack offhand = cobblestone(1);
        // Slot 7 of the main inventory is drained before the offhand, and each use repairs one
        // level, 3 to 2 to 1.
        player.m_150109_().f_35974_.set(7, main);
        player.m_150109_().offhand.set(0, offhand);

        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(0, main.m_41613_());
        assertEquals(1, offhand.m_41613_());
        assertEquals(InteractionResult.CONSUME, use(player));
        assertEquals(0, offhand.m_41613_());
        assertEquals(1, crack());
    }

    @Test
    void uncrackedOtherBlocksAndNoPlayerPass() throws Exception {
        // A heavy block at crack 0, a vanilla block and the family's stair all pass and leave the
        // three cobblestone in slot 5.
        for (Block block : List.of(Heavy_bunker.COBBLESTONE.block.get(), Blocks.f_50652_, Heavy_bunker.COBBLESTONE.stair.get())) {
            setUp(false, block, 0);
            player.m_150109_().f_35974_.set(5, cobblestone(3));
            assertEquals(InteractionResult.PASS, use(player), block.toString());
            assertEquals(3, player.m_150109_().f_35974_.get(5).m_41613_());
        }
        setUp(false, Heavy_bunker.COBBLESTONE.block.get(), 2);
        // Without a player the use passes even on a cracked block, and nothing is repaired.
        assertEquals(InteractionResult.PASS, use(null));
        assertEquals(2, crack());
    }

    @Test
    void anAxeAtTheEndOfItsDurabilityBreaksInTheHandThatHeldIt() {
        setUp(false, Heavy_bunker.COBBLESTONE.block.get(), 1);
        player.m_150109_().f_35974_.set(5, cobblestone(1));
        // After 255 points of damage the next repair's one point must break the axe and report the
        // main hand as broken.
        axe.m_41622_(255, player, p -> { });

        assertEquals(InteractionResult.CONSUME, use(player));
        assertTrue(axe.isEmpty());
        assertEquals(List.of(InteractionHand.MAIN_HAND), player.getBrokenHands());
    }

    @Test
    void tooltipShowsItsTwoLines() {
        List<Component> lines = new ArrayList<>();
        // The tooltip is given an empty stack and null for the other two arguments, so its lines
        // depend on none of them.
        Heavy_bunker.REPAIR_AXE.get().m_7373_(ItemStack.EMPTY, null, lines, null);
        assertEquals(List.of("Right-click on a cracked Heavy Block to repair it.",
                "Requires the matching base material in your inventory."), lines.stream().map(Component::getString).toList());
    }
}
