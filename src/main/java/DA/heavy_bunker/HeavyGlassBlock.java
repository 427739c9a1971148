package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

/**
 * Plain glass block with config-driven strength. It skips hidden faces against its own kind.
 */
public class HeavyGlassBlock extends Block {
    public HeavyGlassBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public float getExplosionResistance(BlockState state, BlockGetter world, BlockPos pos, Explosion explosion) {
        // The value is read from the config on every call, so a config reload takes effect without
        // rebuilding the block. The state, position and explosion do not change the result.
        return Config.BLAST_RESISTANCE.get().floatValue();
    }

    @Override
    public float m_5880_(BlockState pState, Player pPlayer, BlockGetter pLevel, BlockPos pPos) {
        float hardness = Config.MINING_HARDNESS.get().floatValue();
        // A hardness of -1 gives no progress at all, so the block can never be broken.
        if (hardness == -1.0f) return 0.0f;

        boolean canHarvest = ForgeHooks.isCorrectToolForDrops(pState, pPlayer);
        // Example with dig speed 8 and hardness 250: 8 / 250 / 30 ≈ 0.00107 with the right tool,
        // and 8 / 250 / 100 = 0.00032 without it.
        int divisor = canHarvest ? 30 : 100;

        return pPlayer.getDigSpeed(pState, pPos) / hardness / divisor;
    }

    @Override
    public boolean m_6104_(BlockState pState, BlockState pAdjacentBlockState, Direction pSide) {
        // Faces between two blocks of this type are not drawn, so joined panels read as one surface.
        return pAdjacentBlockState.m_60713_(this) || super.m_6104_(pState, pAdjacentBlockState, pSide);
    }
}
