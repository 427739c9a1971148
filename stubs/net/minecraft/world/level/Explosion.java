// Plain stand-in for the host's net.minecraft.world.level.Explosion: where it strikes and how strong it is.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class Explosion {
    private final Level level;
    private final BlockPos center;
    private final float radius;

    public Explosion(Level level, BlockPos center, float radius) {
        this.level = level;
        this.center = center;
        this.radius = radius;
    }
}
