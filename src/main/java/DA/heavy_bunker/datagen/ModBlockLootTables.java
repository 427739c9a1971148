/*
 * Builds the data-generated loot tables for the mod's blocks. For each heavy block family it
 * registers loot for the block, stair, wall and slab, and for the four transparent variants. It
 * then covers the standalone reinforced glass blocks and panes, and each stained glass block and
 * pane. The known-block list it reports comes straight from the mod's block register.
 */
package DA.heavy_bunker.datagen;

import DA.heavy_bunker.Heavy_bunker;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockLootTables extends BlockLootSubProvider {

    public ModBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        for (Heavy_bunker.HeavyBlockFamily fam : Heavy_bunker.FAMILIES) {
            m_245724_(fam.block.get());
            m_245724_(fam.stair.get());
            m_245724_(fam.wall.get());
            // Slabs are the only family member registered through m_246481_ with the function
            // m_247233_ applied to the block; every other member uses the single-argument
            // m_245724_ call.
            m_246481_(fam.slab.get(), (Block b) -> m_247233_(b));
            m_245724_(fam.transparentBlock.get());
            m_245724_(fam.transparentPane.get());
            m_245724_(fam.transparentStair.get());
            m_245724_(fam.transparentWall.get());
        }
        m_245724_(Heavy_bunker.REINFORCED_GLASS_PANE.get());
        m_245724_(Heavy_bunker.REINFORCED_TINTED_GLASS_PANE.get());
        m_245724_(Heavy_bunker.REINFORCED_GLASS.get());
        m_245724_(Heavy_bunker.REINFORCED_TINTED_GLASS.get());
        for (Heavy_bunker.StainedGlassFamily fam : Heavy_bunker.STAINED_GLASS_FAMILIES.values()) {
            m_245724_(fam.block.get());
            m_245724_(fam.pane.get());
        }
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Every entry in the block register counts as known, so any block added to the register
        // needs a matching call in the method above.
        return Heavy_bunker.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
