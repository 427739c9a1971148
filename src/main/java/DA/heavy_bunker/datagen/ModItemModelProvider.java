/*
 * Writes the item models. Most block items take the block model of the same name as their parent,
 * so they render like the placed block. Walls get an inventory model built from the family
 * texture, and panes become flat generated items. The two tools are handheld items that use
 * vanilla item textures. Parent models are named by path, so they must match the names
 * ModBlockStateProvider writes.
 */
package DA.heavy_bunker.datagen;

import DA.heavy_bunker.Heavy_bunker;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItemModelProvider extends ItemModelProvider {

    /**
     * Copy of the table in ModBlockStateProvider; an entry changed in only one of them makes a
     * wall item's texture differ from the placed wall.
     */
    private static final Map<Block, String> TEXTURE_OVERRIDES = new HashMap<>();
    static {
        // Blocks with special textures that break the 'automapping'.
        TEXTURE_OVERRIDES.put(Blocks.f_50471_, "sandstone_top");
        TEXTURE_OVERRIDES.put(Blocks.f_50473_, "red_sandstone_top");
        TEXTURE_OVERRIDES.put(Blocks.f_50470_, "smooth_stone");
        TEXTURE_OVERRIDES.put(Blocks.f_50062_, "sandstone");
        TEXTURE_OVERRIDES.put(Blocks.f_50394_, "red_sandstone");
        TEXTURE_OVERRIDES.put(Blocks.f_50137_, "basalt_side");
        TEXTURE_OVERRIDES.put(Blocks.f_220859_, "ochre_froglight_side");
        TEXTURE_OVERRIDES.put(Blocks.f_220860_, "verdant_froglight_side");
        TEXTURE_OVERRIDES.put(Blocks.f_220861_, "pearlescent_froglight_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50492_, "purpur_block");
        TEXTURE_OVERRIDES.put(Blocks.f_244477_, "bamboo_planks");
        // --- LOGS ---
        TEXTURE_OVERRIDES.put(Blocks.f_50011_, "oak_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50012_, "spruce_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50013_, "birch_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50014_, "jungle_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50015_, "acacia_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50043_, "dark_oak_log");
        TEXTURE_OVERRIDES.put(Blocks.f_220836_, "mangrove_log");
        TEXTURE_OVERRIDES.put(Blocks.f_271348_, "cherry_log");
        // --- STRIPPED LOGS ---
        TEXTURE_OVERRIDES.put(Blocks.f_50044_, "stripped_oak_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50045_, "stripped_spruce_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50046_, "stripped_birch_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50047_, "stripped_jungle_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50048_, "stripped_acacia_log");
        TEXTURE_OVERRIDES.put(Blocks.f_50049_, "stripped_dark_oak_log");
        TEXTURE_OVERRIDES.put(Blocks.f_220837_, "stripped_mangrove_log");
        TEXTURE_OVERRIDES.put(Blocks.f_271145_, "stripped_cherry_log");
        // --- STEMS ---
        TEXTURE_OVERRIDES.put(Blocks.f_50697_, "crimson_stem");
        TEXTURE_OVERRIDES.put(Blocks.f_50688_, "warped_stem");
        // --- STRIPPED STEMS ---
        TEXTURE_OVERRIDES.put(Blocks.f_50698_, "stripped_crimson_stem");
        TEXTURE_OVERRIDES.put(Blocks.f_50689_, "stripped_warped_stem");
        TEXTURE_OVERRIDES.put(Blocks.f_50333_, "quartz_block_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50472_, "quartz_block_bottom");
        TEXTURE_OVERRIDES.put(Blocks.f_50283_, "quartz_pillar");
        TEXTURE_OVERRIDES.put(Blocks.f_50453_, "bone_block_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50722_, "ancient_debris_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50127_, "snow");
        TEXTURE_OVERRIDES.put(Blocks.f_50450_, "magma");
        TEXTURE_OVERRIDES.put(Blocks.f_50186_, "melon_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50335_, "hay_block_side");
        TEXTURE_OVERRIDES.put(Blocks.f_244299_, "chiseled_bookshelf_side");
        TEXTURE_OVERRIDES.put(Blocks.f_50716_, "target_side");
    }

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "heavy_bunker", existingFileHelper);
    }

    /**
     * Resolves the texture the same way as the block state provider: override name first, then the
     * base block's registry path, always in the minecraft namespace.
     */
    private ResourceLocation getTexture(Block baseBlock) {
        if (TEXTURE_OVERRIDES.containsKey(baseBlock)) {
            return mcLoc("block/" + TEXTURE_OVERRIDES.get(baseBlock));
        }
        return mcLoc("block/" + ForgeRegistries.BLOCKS.getKey(baseBlock).m_135815_());
    }

    @Override
    protected void registerModels() {
        for (Heavy_bunker.HeavyBlockFamily fam : Heavy_bunker.FAMILIES) {
            // The block state provider names the uncracked model "heavy_" plus the family name, so
            // this parent resolves only if the block's registry path is that same string.
            withExistingParent(fam.block.getId().m_135815_(), modLoc("block/" + fam.block.getId().m_135815_()));
            withExistingParent(fam.stair.getId().m_135815_(), modLoc("block/" + fam.stair.getId().m_135815_()));
            // The slab item inherits the model named exactly after the slab, which is the
            // bottom-half model written by slabBlock.
            withExistingParent(fam.slab.getId().m_135815_(), modLoc("block/" + fam.slab.getId().m_135815_()));

            ResourceLocation texture = getTexture(fam.baseBlock);
            // Walls have no model named after the block itself, only post and side models, so an
            // inventory model is built from the texture instead.
            wallInventory(fam.wall.getId().m_135815_(), texture);

            // The block state provider writes this model as "reinforced_" plus the family name
            // plus "_glass", so the transparent block's registry path must be that string.
            withExistingParent(fam.transparentBlock.getId().m_135815_(), modLoc("block/" + fam.transparentBlock.getId().m_135815_()));
            ResourceLocation transparentTex = texture;
            // The pane item is a flat sprite of the full block texture, because no pane model is
            // named after the pane itself.
            withExistingParent(fam.transparentPane.getId().m_135815_(), mcLoc("item/generated")).texture("layer0", transparentTex);
            // The parent resolves only if this id path equals the straight stair model name,
            // "reinforced_" plus the family name plus "_glass_stairs".
            withExistingParent(fam.transparentStair.getId().m_135815_(), modLoc("block/" + fam.transparentStair.getId().m_135815_()));
            wallInventory(fam.transparentWall.getId().m_135815_(), transparentTex);
        }

        // These literal names must match both the registry ids and the model names written by the
        // block state provider; renaming the registered block means updating these strings.
        withExistingParent("reinforced_glass", modLoc("block/reinforced_glass"));
        withExistingParent("reinforced_tinted_glass", modLoc("block/reinforced_tinted_glass"));
        withExistingParent("reinforced_glass_pane", mcLoc("item/generated")).texture("layer0", mcLoc("block/glass"));
        withExistingParent("reinforced_tinted_glass_pane", mcLoc("item/generated")).texture("layer0", mcLoc("block/tinted_glass"));

        for (Heavy_bunker.StainedGlassFamily fam : Heavy_bunker.STAINED_GLASS_FAMILIES.values()) {
            String colorName = fam.colorName;
            withExistingParent("reinforced_" + colorName + "_stained_glass", modLoc("block/reinforced_" + colorName + "_stained_glass"));
            // The stained pane item shows the full stained glass texture, not the pane-top texture
            // used on the placed pane's edge.
            withExistingParent("reinforced_" + colorName + "_stained_glass_pane", mcLoc("item/generated")).texture("layer0", mcLoc("block/" + colorName + "_stained_glass"));
        }

        // Both tools reuse vanilla item textures rather than textures of their own.
        handheld(Heavy_bunker.REPAIR_AXE.getId().m_135815_(), mcLoc("item/stone_axe"));
        handheld(Heavy_bunker.EDIT_MODE_TOOL.getId().m_135815_(), mcLoc("item/spyglass"));
    }

    /**
     * Creates an item model on the item/handheld parent with a single layer0 texture.
     */
    private void handheld(String name, ResourceLocation texture) {
        withExistingParent(name, mcLoc("item/handheld")).texture("layer0", texture);
    }
}
