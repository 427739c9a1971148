// Plain stand-in for Forge's net.minecraftforge.client.model.generators.ModelProvider: makes named models in one
// folder (block or item) and writes each to assets/<namespace>/models/<folder>/<name>.json.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider implements DataProvider {
    protected final String modid;
    private final String folder;
    private final PackOutput output;
    private final Map<ResourceLocation, ModelBuilder> generatedModels = new LinkedHashMap<>();

    /**
     * The file helper is dropped, while Forge's provider keeps it to check that parents and
     * textures exist.
     */
    protected ModelProvider(PackOutput output, String modid, String folder, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
    }

    protected abstract void registerModels();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // Models from an earlier run stay and are reused here, where Forge clears them before
        // registering again.
        registerModels();
        generatedModels.forEach((id, model) -> DataProvider.saveStable(cache, model.toJson(), output.getOutputFolder()
                .resolve("assets/" + id.m_135827_() + "/models/" + id.m_135815_() + ".json")));
        return CompletableFuture.completedFuture(null);
    }

    /** The one model of that name ("name" or "namespace:name"; in this folder unless the name has one). */
    public ModelBuilder getBuilder(String path) {
        ResourceLocation id = extendWithFolder(path.contains(":") ? new ResourceLocation(path) : modLoc(path));
        return generatedModels.computeIfAbsent(id, ModelBuilder::new);
    }

    private ResourceLocation extendWithFolder(ResourceLocation id) {
        return id.m_135815_().contains("/") ? id : new ResourceLocation(id.m_135827_(), folder + "/" + id.m_135815_());
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public ResourceLocation mcLoc(String name) {
        return new ResourceLocation(name);
    }

    /** A model made elsewhere, which this stand-in does not look for. */
    public ModelFile getExistingFile(ResourceLocation path) {
        return new ModelFile(extendWithFolder(path));
    }

    public ModelBuilder withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    public ModelBuilder cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, mcLoc("block/cube_all")).texture("all", texture);
    }

    protected ModelBuilder sideBottomTop(String name, String parent, ResourceLocation side, ResourceLocation bottom,
            ResourceLocation top) {
        return withExistingParent(name, mcLoc(parent)).texture("side", side).texture("bottom", bottom).texture("top", top);
    }

    public ModelBuilder stairs(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/stairs", side, bottom, top);
    }

    public ModelBuilder stairsInner(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/inner_stairs", side, bottom, top);
    }

    public ModelBuilder stairsOuter(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
        return sideBottomTop(name, "block/outer_stairs", side, bottom, top);
    }

    public ModelBuilder wallPost(String name, ResourceLocation wall) {
        return withExistingParent(name, mcLoc("block/template_wall_post")).texture("wall", wall);
    }

    public ModelBuilder wallSide(String name, ResourceLocation wall) {
        return withExistingParent(name, mcLoc("block/template_wall_side")).texture("wall", wall);
    }

    public ModelBuilder wallSideTall(String name, ResourceLocation wall) {
        return withExistingParent(name, mcLoc("block/template_wall_side_tall")).texture("wall", wall);
    }

    public ModelBuilder wallInventory(String name, ResourceLocation wall) {
        return withExistingParent(name, mcLoc("block/wall_inventory")).texture("wall", wall);
    }
}
