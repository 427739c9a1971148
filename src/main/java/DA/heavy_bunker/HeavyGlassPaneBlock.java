/*
 * Heavy glass pane that reuses the iron-bars connection behaviour. It applies the Config blast
 * resistance and mining hardness with the same formula as HeavyBlock, dividing by 30 with a
 * correct tool and by 100 otherwise.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public class HeavyGlassPaneBlock extends IronBarsBlock {
    public HeavyGlassPaneBlock(BlockBehaviour.Properties properties) {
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

        // 30 avec le bon outil, 100 sinon
        int divisor = ForgeHooks.isCorrectToolForDrops(state, player) ? 30 : 100;

        return (player.getDigSpeed(state, pos) / hardness) / divisor;
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentState, Direction direction) {
        // Treats a neighbour of this very block as grounds to skip the shared face; otherwise the
        // iron-bars rule decides. Adjacent panes of this type therefore show no face between them.
        return adjacentState.m_60734_() == this || super.m_6104_(state, adjacentState, direction);
    }
}
