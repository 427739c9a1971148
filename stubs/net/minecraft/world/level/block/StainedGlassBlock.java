// Plain stand-in for the host's net.minecraft.world.level.block.StainedGlassBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StainedGlassBlock extends Block {
    /**
     * The color is dropped, while the game's block keeps it for getColor.
     */
    public StainedGlassBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
