// Plain stand-in for the host's net.minecraft.world.level.Explosion: here only handed on to the blocks it strikes.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class Explosion {
    public Explosion(Level level, BlockPos center, float radius) {
    }
}
