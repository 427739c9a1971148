// Plain stand-in for the host's net.minecraft.world.level.Level: one dimension's blocks, on the server or the client side.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    private final boolean clientSide;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<SoundEvent> playedSounds = new ArrayList<>();

    public Level(boolean clientSide, ResourceLocation dimension) {
        this.clientSide = clientSide;
        this.dimension = ResourceKey.create(Registries.DIMENSION, dimension);
    }

    public boolean m_5776_() {
        return clientSide;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // There is no build height here, unlike Minecraft, which gives void air outside it.
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    /** Stores the state at the position; the flags (neighbour updates, client sync) have no effect here. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (m_8055_(pos) == state) {
            return false;
        }
        // Any position is stored here, unlike Minecraft, which refuses to set blocks outside the
        // build height.
        blocks.put(pos, state);
        return true;
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public List<SoundEvent> getPlayedSounds() {
        return playedSounds;
    }
}
