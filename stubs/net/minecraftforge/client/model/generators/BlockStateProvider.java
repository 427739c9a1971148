// Plain stand-in for Forge's net.minecraftforge.client.model.generators.BlockStateProvider: writes the block models
// made here and, for each block given one, assets/<namespace>/blockstates/<block>.json. The stair, wall and pane
// helpers write a plain multipart file naming their models, without the host's conditions and rotations.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final ModelProvider blockModels;
    private final Map<Block, JsonObject> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.blockModels = new ModelProvider(output, modid, "block", exFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registerStatesAndModels();
        blockModels.run(cache);
        registeredBlocks.forEach((block, json) -> {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            DataProvider.saveStable(cache, json, output.getOutputFolder()
                    .resolve("assets/" + id.m_135827_() + "/blockstates/" + id.m_135815_() + ".json"));
        });
        return CompletableFuture.completedFuture(null);
    }

    public ModelProvider models() {
        return blockModels;
    }

    public ResourceLocation mcLoc(String name) {
        return blockModels.mcLoc(name);
    }

    /**
     * A second call for one block makes a fresh builder and replaces the stored entry, where Forge
     * returns the builder it already holds.
     */
    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        VariantBlockStateBuilder builder = new VariantBlockStateBuilder(block);
        registeredBlocks.put(block, builder.toJson());
        return builder;
    }

    public void simpleBlock(Block block, ModelFile model) {
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder().modelFile(model).build());
    }

    /** Makes models "<block>" and "<block>_top"; the double slab uses the block model doubleslab. */
    public void slabBlock(SlabBlock block, ResourceLocation doubleslab, ResourceLocation side, ResourceLocation bottom,
            ResourceLocation top) {
        ModelFile bottomModel = blockModels.sideBottomTop(name(block), "block/slab", side, bottom, top);
        ModelFile topModel = blockModels.sideBottomTop(name(block) + "_top", "block/slab_top", side, bottom, top);
        ModelFile doubleModel = blockModels.getExistingFile(doubleslab);
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder().modelFile(switch (state.m_61143_(SlabBlock.TYPE)) {
            case BOTTOM -> bottomModel;
            case TOP -> topModel;
            case DOUBLE -> doubleModel;
        }).build());
    }

    public void stairsBlock(StairBlock block, ResourceLocation texture) {
        String name = name(block);
        stairsBlock(block, blockModels.stairs(name, texture, texture, texture),
                blockModels.stairsInner(name + "_inner", texture, texture, texture),
                blockModels.stairsOuter(name + "_outer", texture, texture, texture));
    }

    public void stairsBlock(StairBlock block, ModelFile stairs, ModelFile stairsInner, ModelFile stairsOuter) {
        multipart(block, stairs, stairsInner, stairsOuter);
    }

    public void wallBlock(WallBlock block, ResourceLocation texture) {
        String name = name(block);
        wallBlock(block, blockModels.wallPost(name + "_post", texture), blockModels.wallSide(name + "_side", texture),
                blockModels.wallSideTall(name + "_side_tall", texture));
    }

    public void wallBlock(WallBlock block, ModelFile post, ModelFile side, ModelFile sideTall) {
        multipart(block, post, side, sideTall);
    }

    public void paneBlockWithRenderType(IronBarsBlock block, ResourceLocation pane, ResourceLocation edge,
            String renderType) {
        String name = name(block);
        multipart(block, paneModel(name, "_post", pane, edge, renderType), paneModel(name, "_side", pane, edge, renderType),
                paneModel(name, "_side_alt", pane, edge, renderType), paneModel(name, "_noside", pane, null, renderType),
                paneModel(name, "_noside_alt", pane, null, renderType));
    }

    private ModelFile paneModel(String name, String part, ResourceLocation pane, ResourceLocation edge, String renderType) {
        ModelBuilder model = blockModels.withExistingParent(name + part, mcLoc("block/template_glass_pane" + part))
                .texture("pane", pane).renderType(renderType);
        return edge == null ? model : model.texture("edge", edge);
    }

    private void multipart(Block block, ModelFile... models) {
        JsonArray parts = new JsonArray();
        for (ModelFile model : models) {
            JsonObject part = new JsonObject();
            part.add("apply", model(model));
            parts.add(part);
        }
        JsonObject json = new JsonObject();
        json.add("multipart", parts);
        registeredBlocks.put(block, json);
    }

    static JsonObject model(ModelFile model) {
        JsonObject json = new JsonObject();
        json.addProperty("model", model.getLocation().toString());
        return json;
    }

    private static String name(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block).m_135815_();
    }
}
