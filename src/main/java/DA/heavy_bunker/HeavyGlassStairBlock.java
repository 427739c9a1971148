/*
 * Heavy glass stair built on the vanilla stair block, taking its base state from the given
 * supplier. Explosion resistance and breaking progress come from Config, as in the other heavy
 * blocks.
 */
package DA.heavy_bunker;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public class HeavyGlassStairBlock extends StairBlock {
    public HeavyGlassStairBlock(Supplier<BlockState> state, BlockBehaviour.Properties properties) {
        super(state, properties);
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

        // Without the correct tool, breaking runs at 30/100 of the speed. For example, dig speed 1
        // and hardness 250 give 0.00004 per tick instead of 0.000133.
        int divisor = ForgeHooks.isCorrectToolForDrops(state, player) ? 30 : 100;

        return (player.getDigSpeed(state, pos) / hardness) / divisor;
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentState, Direction direction) {
        // Any neighbour state of this same block skips the face between them. Other neighbours use
        // the stair rule.
        return adjacentState.m_60713_(this) || super.m_6104_(state, adjacentState, direction);
    }
}
