// Plain stand-in for the host's net.minecraftforge.common.ForgeHooks.
package net.minecraftforge.common;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public final class ForgeHooks {
    private ForgeHooks() {
    }

    /** True when the block needs no particular tool, or the player holds one that is right for it. */
    public static boolean isCorrectToolForDrops(BlockState state, Player player) {
        // Posts no harvest check event, unlike Forge.
        return !state.requiresCorrectToolForDrops() || player.getMainHandItem().isCorrectToolForDrops(state);
    }
}
