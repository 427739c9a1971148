// Plain stand-in for Forge's net.minecraftforge.client.model.generators.ModelBuilder, for block and item models
// alike: a model being made, with its parent, textures and render type.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ModelBuilder extends ModelFile {
    private ResourceLocation parent;
    private String renderType;
    private final JsonObject textures = new JsonObject();

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    public ModelBuilder parent(ModelFile parent) {
        this.parent = parent.getLocation();
        return this;
    }

    public ModelBuilder texture(String key, ResourceLocation texture) {
        // Any texture is taken, unlike Forge, which rejects one that no known resource pack holds.
        textures.addProperty(key, texture.toString());
        return this;
    }

    public ModelBuilder renderType(String renderType) {
        this.renderType = renderType;
        return this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", parent.toString());
        }
        if (renderType != null) {
            json.addProperty("render_type", renderType);
        }
        if (textures.size() > 0) {
            json.add("textures", textures);
        }
        return json;
    }
}
