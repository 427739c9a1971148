/*
 * An axe that lowers the CRACK_LEVEL of a cracked HeavyBlock by one and charges one item of that
 * block family's base material. Using it looks the block up in Heavy_bunker.FAMILIES and takes the
 * material from the main inventory, or else from the offhand. It then writes the new state, plays
 * a sound and wears the axe. Items are taken and the world changed only where world.m_5776_() is
 * false, but the material search runs on both sides so both reach the same result.
 */
package DA.heavy_bunker;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class RepairAxeItem extends AxeItem {
    public RepairAxeItem(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = world.m_8055_(pos);
        Block block = state.m_60734_();

        // Blocks that are not HeavyBlock, and HeavyBlocks at crack level 0 or below, return PASS
        // before any inventory is read.
        if (!(block instanceof HeavyBlock)) {
            return InteractionResult.PASS;
        }

        int crack = state.m_61143_(HeavyBlock.CRACK_LEVEL);
        if (crack <= 0) {
            return InteractionResult.PASS;
        }

        // Find the family this heavy block belongs to
        Heavy_bunker.HeavyBlockFamily matchedFamily = null;
        // The first family whose block supplier returns this exact block is used; a block in no
        // family returns PASS.
        for (Heavy_bunker.HeavyBlockFamily family : Heavy_bunker.FAMILIES) {
            if (family.block.get() == block) {
                matchedFamily = family;
                break;
            }
        }

        if (matchedFamily == null) {
            return InteractionResult.PASS;
        }

        // The material search needs a player, so a use without one stops here.
        if (context.m_43723_() == null) {
            return InteractionResult.PASS;
        }

        // The material is the item form of the family's base block, so each family is repaired
        // with its own base material.
        Item requiredItem = matchedFamily.baseBlock.m_5456_();
        boolean foundMaterial = false;

        // Check main inventory
        for (ItemStack invStack : context.m_43723_().m_150109_().f_35974_) {
            // Only the first matching stack pays. Where m_5776_() is true nothing is removed, but
            // foundMaterial is still set so that side takes the same branch.
            if (invStack.m_150930_(requiredItem) && invStack.m_41613_() > 0) {
                if (!world.m_5776_()) {
                    invStack.m_41774_(1);
                }
                foundMaterial = true;
                break;
            }
        }

        // Check offhand if not found in main inventory
        if (!foundMaterial) {
            // The offhand is read only when no main-inventory stack matched, so each repair
            // consumes at most one item.
            ItemStack offhand = context.m_43723_().m_21206_();
            if (offhand.m_150930_(requiredItem) && offhand.m_41613_() > 0) {
                if (!world.m_5776_()) {
                    offhand.m_41774_(1);
                }
                foundMaterial = true;
            }
        }

        if (!foundMaterial) {
            // Only the m_5776_() side builds the message, red "Requires: " followed by the
            // material's translated name; both sides return FAIL.
            if (world.m_5776_()) {
                context.m_43723_().m_5661_(
                        Component.m_237113_("Requires: ")
                                .m_130940_(ChatFormatting.RED)
                                .m_7220_(
                                        Component.m_237115_(requiredItem.m_5524_())
                                                .m_130940_(ChatFormatting.YELLOW)
                                ),
                        true
                );
            }
            return InteractionResult.FAIL;
        }

        if (!world.m_5776_()) {
            // Example: crack 2 becomes 1, and 1 becomes 0, after which further use returns PASS at
            // the crack check.
            world.m_7731_(pos, state.m_61124_(HeavyBlock.CRACK_LEVEL, crack - 1), 3);
            // Played at the block with a null player argument, volume 0.8 and pitch 1.2.
            world.m_5594_(
                    null,
                    pos,
                    SoundEvents.f_11671_,
                    SoundSource.BLOCKS,
                    0.8f,
                    1.2f
            );

            // Costs one durability point; the callback calls m_21190_ on the player with the
            // context's hand.
            context.m_43722_().m_41622_(1, context.m_43723_(), p -> p.m_21190_(context.m_43724_()));
        }

        // The result depends only on the m_5776_() value, since by this point both sides found the
        // material.
        return InteractionResult.m_19078_(world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // These two lines are added before the parent's entries, so they show first.
        tooltip.add(Component.m_237113_("Right-click on a cracked Heavy Block to repair it.")
                .m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("Requires the matching base material in your inventory.")
                .m_130940_(ChatFormatting.DARK_GRAY));
        super.m_7373_(stack, worldIn, tooltip, flagIn);
    }
}
