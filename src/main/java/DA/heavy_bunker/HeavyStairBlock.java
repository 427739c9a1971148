/*
 * A stair block whose blast resistance and break speed come from Config values read on each call,
 * using the same formula as the other heavy blocks here.
 */
package DA.heavy_bunker;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;

public class HeavyStairBlock extends StairBlock {
    public HeavyStairBlock(Supplier<BlockState> pModel, BlockBehaviour.Properties pProperties) {
        super(pModel, pProperties);
    }

    @Override
    public float getExplosionResistance(BlockState state, BlockGetter world, BlockPos pos, Explosion explosion) {
        // The state, position and explosion are ignored, so all these stairs share one resistance
        // value.
        return Config.BLAST_RESISTANCE.get().floatValue();
    }

    @Override
    public float m_5880_(BlockState pState, Player pPlayer, BlockGetter pLevel, BlockPos pPos) {
        float hardness = Config.MINING_HARDNESS.get().floatValue();
        // Exactly -1 returns 0; any other hardness, including 0, is used as the divisor as is.
        if (hardness == -1.0f) return 0.0f;

        boolean canHarvest = ForgeHooks.isCorrectToolForDrops(pState, pPlayer);
        // The harvest check picks the divisor, so the wrong tool breaks the block 100/30 ≈ 3.3
        // times slower than a correct one.
        int divisor = canHarvest ? 30 : 100;

        return pPlayer.getDigSpeed(pState, pPos) / hardness / divisor;
    }
}
