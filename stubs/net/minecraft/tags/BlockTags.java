// Plain stand-in for the host's net.minecraft.tags.BlockTags: the vanilla block tags the mod adds to.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_144282_ = create("mineable/pickaxe");
    public static final TagKey<Block> f_144284_ = create("needs_diamond_tool");
    public static final TagKey<Block> f_13069_ = create("dragon_immune");
    public static final TagKey<Block> f_13070_ = create("wither_immune");
    public static final TagKey<Block> f_13030_ = create("stairs");
    public static final TagKey<Block> f_13031_ = create("slabs");
    public static final TagKey<Block> f_13032_ = create("walls");

    private BlockTags() {
    }

    private static TagKey<Block> create(String name) {
        // This key names no registry, unlike Minecraft, whose block tag keys also hold the block
        // registry.
        return new TagKey<>(new ResourceLocation(name));
    }
}
