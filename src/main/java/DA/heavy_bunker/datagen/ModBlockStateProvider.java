/*
 * Writes blockstate and block model files for the mod's blocks. Each heavy family gets one
 * texture, resolved from its base block, and that texture is used for its cube, stair, slab and
 * wall and for all of its translucent variants. The main block's model is picked per state from
 * its crack level. Standalone reinforced glass, tinted glass, their panes and the stained glass
 * families point directly at vanilla glass textures. ModItemModelProvider later refers to these
 * models by name.
 */
package DA.heavy_bunker.datagen;

import DA.heavy_bunker.HeavyBlock;
import DA.heavy_bunker.Heavy_bunker;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlockStateProvider extends BlockStateProvider {

    /**
     * Maps a vanilla base block to the texture file name to use in place of its registry path. The
     * same table is repeated in ModItemModelProvider, so block and item textures only agree while
     * both copies hold the same entries.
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

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "heavy_bunker", exFileHelper);
    }

    /**
     * Always returns a path in the minecraft namespace under block/. It uses the override name
     * when the base block is in the table and the base block's registry path otherwise; for
     * example, an unlisted block with path "stone" gives minecraft:block/stone.
     */
    private ResourceLocation getTexture(Block baseBlock) {
        if (TEXTURE_OVERRIDES.containsKey(baseBlock)) {
            return mcLoc("block/" + TEXTURE_OVERRIDES.get(baseBlock));
        }
        return mcLoc("block/" + ForgeRegistries.BLOCKS.getKey(baseBlock).m_135815_());
    }

    @Override
    protected void registerStatesAndModels() {
        for (Heavy_bunker.HeavyBlockFamily fam : Heavy_bunker.FAMILIES) {
            ResourceLocation texture = getTexture(fam.baseBlock);
            // forAllStates visits every property combination, but the model depends only on the
            // crack level, so states that differ in other properties share a model.
            getVariantBuilder(fam.block.get()).forAllStates(state -> {
                int crack = state.m_61143_(HeavyBlock.CRACK_LEVEL);
                // For a family named "stone", crack 0 gives heavy_stone and crack 2 gives
                // heavy_stone_crack2.
                String modelName = "heavy_" + fam.name + (crack > 0 ? "_crack" + crack : "");

                ModelFile model;
                // Cracked levels are built on the same cube_all parent with the same texture for
                // all and particle, so each crack level gets its own model file name but uses the
                // family texture.
                if (crack == 0) {
                    model = models().cubeAll(modelName, texture);
                } else {
                    model = models().withExistingParent(modelName, mcLoc("block/cube_all"))
                            .texture("all", texture)
                            .texture("particle", texture);
                }
                return ConfiguredModel.builder().modelFile(model).build();
            });
            stairsBlock((StairBlock) fam.stair.get(), texture);
            // The double slab points at the model file named after the main block's registry id,
            // so that id must match a model written in the loop above.
            slabBlock((SlabBlock) fam.slab.get(), fam.block.getId(), texture, texture, texture);
            wallBlock((WallBlock) fam.wall.get(), texture);

            // Transparent variants reuse the base texture; what sets them apart is the translucent
            // render type added to every model below.
            ResourceLocation transparentTex = texture;
            simpleBlock(fam.transparentBlock.get(), models().cubeAll("reinforced_" + fam.name + "_glass", transparentTex).renderType("translucent"));
            paneBlockWithRenderType((IronBarsBlock) fam.transparentPane.get(), transparentTex, transparentTex, "translucent");

            // Stairs need three models: straight, inner corner and outer corner. They are built by
            // hand here so each can carry the translucent render type, then handed to the overload
            // that takes ready models.
            String stairName = "reinforced_" + fam.name + "_glass_stairs";
            ModelFile stairModel = models().stairs(stairName, transparentTex, transparentTex, transparentTex).renderType("translucent");
            ModelFile stairInner = models().stairsInner(stairName + "_inner", transparentTex, transparentTex, transparentTex).renderType("translucent");
            ModelFile stairOuter = models().stairsOuter(stairName + "_outer", transparentTex, transparentTex, transparentTex).renderType("translucent");
            stairsBlock((StairBlock) fam.transparentStair.get(), stairModel, stairInner, stairOuter);

            String wallName = "reinforced_" + fam.name + "_glass_wall";
            // Walls need a post model, a low side and a tall side, each given the translucent
            // render type before being combined by wallBlock.
            ModelFile wallPost = models().wallPost(wallName + "_post", transparentTex).renderType("translucent");
            ModelFile wallSide = models().wallSide(wallName + "_side", transparentTex).renderType("translucent");
            ModelFile wallSideTall = models().wallSideTall(wallName + "_side_tall", transparentTex).renderType("translucent");
            wallBlock((WallBlock) fam.transparentWall.get(), wallPost, wallSide, wallSideTall);
        }

        // Plain reinforced glass uses cutout while tinted glass uses translucent, matching the
        // vanilla textures they borrow.
        simpleBlock(Heavy_bunker.REINFORCED_GLASS.get(), models().cubeAll("reinforced_glass", mcLoc("block/glass")).renderType("cutout"));
        simpleBlock(Heavy_bunker.REINFORCED_TINTED_GLASS.get(), models().cubeAll("reinforced_tinted_glass", mcLoc("block/tinted_glass")).renderType("translucent"));

        // The clear pane takes glass_pane_top for its edge, while the tinted pane reuses the
        // tinted glass texture for both faces and edge.
        paneBlockWithRenderType((IronBarsBlock) Heavy_bunker.REINFORCED_GLASS_PANE.get(), mcLoc("block/glass"), mcLoc("block/glass_pane_top"), "cutout");
        paneBlockWithRenderType((IronBarsBlock) Heavy_bunker.REINFORCED_TINTED_GLASS_PANE.get(), mcLoc("block/tinted_glass"), mcLoc("block/tinted_glass"), "translucent");

        for (Heavy_bunker.StainedGlassFamily fam : Heavy_bunker.STAINED_GLASS_FAMILIES.values()) {
            String colorName = fam.colorName;
            // Texture paths are built from the colour name, so a colour of "red" gives
            // minecraft:block/red_stained_glass and minecraft:block/red_stained_glass_pane_top.
            ResourceLocation glassTexture = mcLoc("block/" + colorName + "_stained_glass");
            ResourceLocation paneTopTexture = mcLoc("block/" + colorName + "_stained_glass_pane_top");

            simpleBlock(fam.block.get(), models().cubeAll("reinforced_" + colorName + "_stained_glass", glassTexture).renderType("translucent"));
            paneBlockWithRenderType((IronBarsBlock) fam.pane.get(), glassTexture, paneTopTexture, "translucent");
        }
    }
}
