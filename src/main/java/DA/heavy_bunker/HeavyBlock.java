/*
 * Defines a full block whose explosion resistance and mining hardness come from Config and which
 * keeps a crack level from 0 to 3. An explosion at its position raises that level by one instead
 * of removing the block, and tryRepair lowers it by one. Both write the new state with flag 3.
 */
package DA.heavy_bunker;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.common.ForgeHooks;

public class HeavyBlock extends Block {
    public static final IntegerProperty CRACK_LEVEL = IntegerProperty.m_61631_("crack_level", 0, 3);

    public HeavyBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The crack_level property must already be registered by m_7926_, which the Block
        // constructor runs before this default state is set.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(CRACK_LEVEL, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(CRACK_LEVEL);
    }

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

        // Breaking progress per tick. For example, dig speed 8 with the right tool and hardness
        // 250 gives 8 / 250 / 30 ≈ 0.00107, about 940 ticks to break.
        return (player.getDigSpeed(state, pos) / hardness) / divisor;
    }

    @Override
    public void onBlockExploded(BlockState exploded, Level level, BlockPos pos, Explosion explosion) {
        // On n'affaiblit QUE le bloc que l'explosion a touché directement.
        // Les autres Heavy Blocks conservent leur propre état de fissure.
        if (!level.m_5776_()) {
            BlockState state = level.m_8055_(pos);

            if (state.m_60734_() instanceof HeavyBlock) {
                int currentCrack = state.m_61143_(CRACK_LEVEL);

                if (currentCrack < 3) {
                    level.m_7731_(pos, state.m_61124_(CRACK_LEVEL, currentCrack + 1), 3);
                }
            }
        }
    }

    public static boolean tryRepair(Level level, BlockPos pos, BlockState state) {
        if (state.m_60734_() instanceof HeavyBlock) {
            int currentCrack = state.m_61143_(CRACK_LEVEL);

            // Returns false for non-heavy blocks and for uncracked ones, so a caller can tell
            // whether anything was repaired.
            if (currentCrack > 0) {
                level.m_7731_(pos, state.m_61124_(CRACK_LEVEL, currentCrack - 1), 3);
                return true;
            }
        }
        return false;
    }
}
