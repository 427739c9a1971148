/*
 * Heavy slab built on the vanilla slab block. Only explosion resistance and breaking progress are
 * replaced, both taken from Config, so slab halves and doubling behave as in the parent.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public class HeavySlabBlock extends SlabBlock {
    public HeavySlabBlock(BlockBehaviour.Properties properties) {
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

        int divisor = ForgeHooks.isCorrectToolForDrops(state, player) ? 30 : 100;

        // With hardness 250 and dig speed 8, a correct tool gives about 0.00107 progress per tick
        // and a wrong one 0.00032.
        return (player.getDigSpeed(state, pos) / hardness) / divisor;
    }
}
