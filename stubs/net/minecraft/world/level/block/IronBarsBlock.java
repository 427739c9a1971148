// Plain stand-in for the host's net.minecraft.world.level.block.IronBarsBlock (bars and panes).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Stateless, unlike the host's bars.
 */
public class IronBarsBlock extends Block {
    public IronBarsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
