/*
 * Heavy glass wall built on the vanilla wall block. Explosion resistance and per-tick breaking
 * progress are read from Config on every call, so config changes apply without recreating the
 * block.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public class HeavyGlassWallBlock extends WallBlock {
    public HeavyGlassWallBlock(BlockBehaviour.Properties properties) {
        super(properties);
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

        // The correct-tool check picks one of the two divisors. The divisor is applied after the
        // player's dig speed is divided by the configured hardness.
        int divisor = ForgeHooks.isCorrectToolForDrops(state, player) ? 30 : 100;

        return (player.getDigSpeed(state, pos) / hardness) / divisor;
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentState, Direction direction) {
        // A neighbour of this same block hides the shared face. Otherwise the wall block's own
        // rule decides.
        return adjacentState.m_60713_(this) || super.m_6104_(state, adjacentState, direction);
    }
}
