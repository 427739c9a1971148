/*
 * Coloured heavy glass built on the vanilla stained glass block with the given dye colour.
 * Explosion resistance and breaking progress come from Config exactly as in HeavyBlock, and faces
 * touching the same block are skipped.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public class HeavyStainedGlassBlock extends StainedGlassBlock {
    public HeavyStainedGlassBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(color, properties);
    }

    @Override
    public float getExplosionResistance(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        return Config.BLAST_RESISTANCE.get().floatValue();
    }

    @Override
    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        float hardness = Config.MINING_HARDNESS.get().floatValue();

        if (hardness == -1.0F) {
            return 0.0F;
        }

        int divisor = ForgeHooks.isCorrectToolForDrops(state, player) ? 30 : 100;

        return (player.getDigSpeed(state, pos) / hardness) / divisor;
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentState, Direction direction) {
        // Matching uses the block, not the full state, so any state of this same block hides the
        // shared face. All other neighbours fall to the stained-glass rule.
        return adjacentState.m_60713_(this) || super.m_6104_(state, adjacentState, direction);
    }
}
