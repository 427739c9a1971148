// Plain stand-in for the host's net.minecraft.world.level.block.state.BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraftforge.common.ForgeHooks;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** Mining progress per tick: dig speed / hardness / 30 with the right tool, / 100 without. */
    public float m_5880_(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        float hardness = properties.destroyTime;
        if (hardness == -1.0F) {
            return 0.0F;
        }
        int divisor = ForgeHooks.isCorrectToolForDrops(state, player) ? 30 : 100;
        return player.getDigSpeed(state, pos) / hardness / divisor;
    }

    /** Whether the face towards the adjacent state is left undrawn. */
    public boolean m_6104_(BlockState state, BlockState adjacentState, Direction direction) {
        return false;
    }

    /** Whether skylight passes down through the block: here, through any block that does not occlude. */
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        // The game instead asks for a shape that is not a full block and an empty fluid state.
        return !properties.canOcclude;
    }

    /** How much light the block takes away: all for an occluding block, none where skylight passes. */
    public int m_7753_(BlockState state, BlockGetter level, BlockPos pos) {
        // The game blocks all light only for a solid-render state, which also needs a full cube
        // shape, not just occlusion.
        if (properties.canOcclude) {
            return level.m_7469_();
        }
        return m_7420_(state, level, pos) ? 0 : 1;
    }

    public static class Properties {
        float destroyTime;
        float explosionResistance;
        boolean requiresCorrectToolForDrops;
        boolean canOcclude = true;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        private Properties() {
        }

        public float explosionResistance() {
            return explosionResistance;
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        /** A copy of the given block's properties. */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.destroyTime = block.properties.destroyTime;
            copy.explosionResistance = block.properties.explosionResistance;
            copy.requiresCorrectToolForDrops = block.properties.requiresCorrectToolForDrops;
            copy.canOcclude = block.properties.canOcclude;
            copy.soundType = block.properties.soundType;
            copy.lightEmission = block.properties.lightEmission;
            return copy;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }
    }
}
