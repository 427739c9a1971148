/*
 * Implements a selection tool that rotates blocks horizontally and records each rotation through
 * BlockRotationStore. Sneak-right-click stores corner 1, and sneak-left-click stores corner 2
 * through a Forge event handler; both are kept as compound tags on the item stack. A plain
 * right-click turns every non-air block in the box the corners span. If either corner is missing
 * or was saved in another dimension, only the clicked block is turned. World edits, tag writes and
 * chat feedback happen only on the server side, while both sides return the same sided result.
 */
package DA.heavy_bunker;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.Nullable;

@Mod.EventBusSubscriber(modid = "heavy_bunker", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EditModeToolItem extends Item {
    private static final String POS1_TAG = "heavy_bunker_pos1";
    private static final String POS2_TAG = "heavy_bunker_pos2";
    /**
     * Upper bound on the box volume. A 32x32x32 box is exactly 32768 blocks and is still allowed.
     */
    private static final int MAX_SELECTED_BLOCKS = 32768;

    public EditModeToolItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        if (player == null) return InteractionResult.PASS;

        ItemStack stack = context.m_43722_();
        BlockPos clickedPos = context.m_8083_();

        // Sneaking takes this branch and returns before any rotation, so setting corner 1 never
        // rotates the clicked block.
        if (player.m_6144_()) {
            if (!level.m_5776_()) {
                setPosition(stack, POS1_TAG, level, clickedPos);
                player.m_5661_(Component.m_237113_("Position 1: ")
                        .m_130940_(ChatFormatting.AQUA)
                        .m_7220_(Component.m_237113_(formatPos(clickedPos)).m_130940_(ChatFormatting.YELLOW)), true);
            }
            // Gives the client-side success result on the client and the consume result on the
            // server.
            return InteractionResult.m_19078_(level.m_5776_());
        }

        if (!level.m_5776_()) {
            Selection selection = getSelection(stack, level, clickedPos);
            // count() is a long, so a huge box from far-apart corners is compared without int
            // overflow and rejected before any block is touched.
            if (selection.count() > MAX_SELECTED_BLOCKS) {
                player.m_5661_(Component.m_237113_("Selection trop grande: ")
                        .m_130940_(ChatFormatting.RED)
                        .m_7220_(Component.m_237113_(selection.count() + " blocs")
                                .m_130940_(ChatFormatting.YELLOW))
                        .m_7220_(Component.m_237113_(" / max " + MAX_SELECTED_BLOCKS)
                                .m_130940_(ChatFormatting.GRAY)), true);
                return InteractionResult.FAIL;
            }

            int rotated = 0;
            for (BlockPos pos : BlockPos.m_121940_(selection.min, selection.max)) {
                BlockState state = level.m_8055_(pos);
                // Air is skipped and not counted, so the reported total is the number of non-air
                // blocks visited.
                if (state.m_60795_()) continue;
                BlockState editedState = rotateHorizontal(state);
                // Writes only when rotation produced a different state. Flag 3 sends the change to
                // clients and updates neighbours.
                if (editedState != state) {
                    level.m_7731_(pos, editedState, 3);
                }
                // The store is updated even for blocks whose state did not change, so their
                // recorded yaw still advances by 90. Each call also rewrites the JSON file.
                BlockRotationStore.updateHorizontal(level, pos, editedState);
                rotated++;
            }

            level.m_5594_(null, clickedPos, SoundEvents.f_12495_, SoundSource.PLAYERS, 0.8F, 1.35F);
            player.m_5661_(Component.m_237113_("Rotation horizontale appliquée: ")
                    .m_130940_(ChatFormatting.GREEN)
                    .m_7220_(Component.m_237113_(rotated + " bloc(s)")
                            .m_130940_(ChatFormatting.YELLOW))
                    .m_7220_(Component.m_237113_(selection.isArea ? " dans la sélection" : "")
                            .m_130940_(ChatFormatting.GRAY)), true);
        }

        return InteractionResult.m_19078_(level.m_5776_());
    }

    @SubscribeEvent
    public static void onShiftLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        Player player = event.getEntity();
        Level level = event.getLevel();
        ItemStack stack = event.getItemStack();

        if (!(stack.m_41720_() instanceof EditModeToolItem)) return;
        if (!player.m_6144_()) return;

        // Cancelling on both sides stops the left click from starting to break the block while the
        // tool marks corner 2.
        event.setCanceled(true);

        if (!level.m_5776_()) {
            BlockPos pos = event.getPos();
            setPosition(stack, POS2_TAG, level, pos);
            player.m_5661_(Component.m_237113_("Position 2: ")
                    .m_130940_(ChatFormatting.AQUA)
                    .m_7220_(Component.m_237113_(formatPos(pos)).m_130940_(ChatFormatting.YELLOW)), true);
        }
    }

    /**
     * If the state carries the BlockStateProperties direction property checked here, that value is
     * replaced by the result of its own turning method. Any other block goes through the block's
     * rotate hook with CLOCKWISE_90, which returns the same state for blocks that define no
     * rotation.
     */
    private static BlockState rotateHorizontal(BlockState state) {
        if (state.m_61138_(BlockStateProperties.f_61374_)) {
            return state.m_61124_(BlockStateProperties.f_61374_, state.m_61143_(BlockStateProperties.f_61374_).m_122427_());
        }

        // Generic fallback for vanilla/datapack blocks using vanilla rotation enum.
        return state.m_60717_(Rotation.CLOCKWISE_90);
    }

    private static void setPosition(ItemStack stack, String key, Level level, BlockPos pos) {
        CompoundTag positionTag = new CompoundTag();
        positionTag.m_128359_("dimension", level.m_46472_().m_135782_().toString());
        positionTag.m_128405_("x", pos.m_123341_());
        positionTag.m_128405_("y", pos.m_123342_());
        positionTag.m_128405_("z", pos.m_123343_());
        // Overwrites any previous corner under the same key in the stack's tag, creating the tag
        // if needed. The dimension id is saved so readPosition can reject corners from another
        // dimension.
        stack.m_41784_().m_128365_(key, positionTag);
    }

    private static Selection getSelection(ItemStack stack, Level level, BlockPos fallback) {
        BlockPos pos1 = readPosition(stack, POS1_TAG, level);
        BlockPos pos2 = readPosition(stack, POS2_TAG, level);

        // Both corners are required. Min and max are taken per axis, so the corners may be clicked
        // in any order: (5,70,-2) and (1,64,3) give min (1,64,-2) and max (5,70,3).
        if (pos1 != null && pos2 != null) {
            BlockPos min = new BlockPos(
                    Math.min(pos1.m_123341_(), pos2.m_123341_()),
                    Math.min(pos1.m_123342_(), pos2.m_123342_()),
                    Math.min(pos1.m_123343_(), pos2.m_123343_())
            );
            BlockPos max = new BlockPos(
                    Math.max(pos1.m_123341_(), pos2.m_123341_()),
                    Math.max(pos1.m_123342_(), pos2.m_123342_()),
                    Math.max(pos1.m_123343_(), pos2.m_123343_())
            );
            return new Selection(min, max, true);
        }

        // A one-block box at the clicked position, marked as not an area so the chat message omits
        // the selection suffix.
        return new Selection(fallback, fallback, false);
    }

    @Nullable
    private static BlockPos readPosition(ItemStack stack, String key, Level level) {
        CompoundTag root = stack.m_41783_();
        // Tag type 10 is the NBT compound type, so a missing key or a value of another type yields
        // null.
        if (root == null || !root.m_128425_(key, 10)) return null;

        CompoundTag positionTag = root.m_128469_(key);
        String dimension = positionTag.m_128461_("dimension");
        // A corner saved in another dimension counts as unset, which makes getSelection fall back
        // to the clicked block.
        if (!level.m_46472_().m_135782_().toString().equals(dimension)) {
            return null;
        }

        return new BlockPos(
                positionTag.m_128451_("x"),
                positionTag.m_128451_("y"),
                positionTag.m_128451_("z")
        );
    }

    private static String formatPos(BlockPos pos) {
        return pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237113_("Mode: Rotation horizontale uniquement").m_130940_(ChatFormatting.YELLOW));
        tooltip.add(Component.m_237113_("Shift + clic droit: position 1").m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237113_("Shift + clic gauche: position 2").m_130940_(ChatFormatting.AQUA));
        tooltip.add(Component.m_237113_("Clic droit: tourne toute la sélection horizontalement.").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Sauvegarde JSON: config/heavy_bunker_edit_rotations.json").m_130940_(ChatFormatting.DARK_GREEN));
        super.m_7373_(stack, level, tooltip, flag);
    }

    private record Selection(BlockPos min, BlockPos max, boolean isArea) {
        /**
         * Inclusive volume, so each side adds one. The first factor is cast to long so the product
         * cannot overflow int. Corners (0,0,0) and (31,31,31) give 32768.
         */
        long count() {
            return (long) (max.m_123341_() - min.m_123341_() + 1)
                    * (max.m_123342_() - min.m_123342_() + 1)
                    * (max.m_123343_() - min.m_123343_() + 1);
        }
    }
}
