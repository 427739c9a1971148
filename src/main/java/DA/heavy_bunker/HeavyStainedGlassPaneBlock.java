/*
 * A dyed glass pane whose blast resistance and break speed come from Config values that are read
 * on every call rather than stored in the block. It also treats neighbours of this exact block
 * instance as matching.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public class HeavyStainedGlassPaneBlock extends StainedGlassPaneBlock {
    public HeavyStainedGlassPaneBlock(DyeColor pColor, BlockBehaviour.Properties pProperties) {
        super(pColor, pProperties);
    }

    @Override
    public float getExplosionResistance(BlockState state, BlockGetter world, BlockPos pos, Explosion explosion) {
        // Ignores state, position and explosion, so every placed pane reports the same configured
        // value.
        return Config.BLAST_RESISTANCE.get().floatValue();
    }

    @Override
    public float m_5880_(BlockState pState, Player pPlayer, BlockGetter pLevel, BlockPos pPos) {
        float hardness = Config.MINING_HARDNESS.get().floatValue();
        // A configured hardness of exactly -1 returns 0 instead of a negative quotient.
        if (hardness == -1.0f) return 0.0f;

        boolean canHarvest = ForgeHooks.isCorrectToolForDrops(pState, pPlayer);
        int divisor = canHarvest ? 30 : 100;

        // Example: dig speed 8 and hardness 50 give 8/50/30 ≈ 0.0053 with a tool that passes the
        // harvest check, or 8/50/100 = 0.0016 without one.
        return pPlayer.getDigSpeed(pState, pPos) / hardness / divisor;
    }

    @Override
    public boolean m_6104_(BlockState pState, BlockState pAdjacentBlockState, Direction pSide) {
        // True for a neighbour of this same block instance; any other neighbour falls back to the
        // parent's rule.
        return pAdjacentBlockState.m_60734_() == this || super.m_6104_(pState, pAdjacentBlockState, pSide);
    }
}
