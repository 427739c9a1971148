/*
 * Generates block tags. Every block in the mod's register goes into the same four vanilla tags.
 * Each heavy family's stair, slab and wall, plus its transparent stair and wall, also go into the
 * matching shape tags.
 */
package DA.heavy_bunker.datagen;

import DA.heavy_bunker.Heavy_bunker;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagGenerator extends BlockTagsProvider {
    public ModBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "heavy_bunker", existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider provider) {
        // Runs over every registered entry, including glass, panes and transparent variants, so a
        // newly registered block picks up these four tags with no change here.
        Heavy_bunker.BLOCKS.getEntries().forEach(block -> {
            m_206424_(BlockTags.f_144282_).m_255245_(block.get());
            m_206424_(BlockTags.f_144284_).m_255245_(block.get());
            m_206424_(BlockTags.f_13070_).m_255245_(block.get());
            m_206424_(BlockTags.f_13069_).m_255245_(block.get());
        });

        for (Heavy_bunker.HeavyBlockFamily fam : Heavy_bunker.FAMILIES) {
            // Stairs, slabs and walls also get the standard Minecraft shape tags.
            m_206424_(BlockTags.f_13030_).m_255245_(fam.stair.get());
            m_206424_(BlockTags.f_13031_).m_255245_(fam.slab.get());
            m_206424_(BlockTags.f_13032_).m_255245_(fam.wall.get());

            // No transparent slab member is tagged, so only the transparent stair and wall get
            // shape tags.
            m_206424_(BlockTags.f_13030_).m_255245_(fam.transparentStair.get());
            m_206424_(BlockTags.f_13032_).m_255245_(fam.transparentWall.get());
        }
    }
}
