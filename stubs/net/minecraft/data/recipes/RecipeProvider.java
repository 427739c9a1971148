// Plain stand-in for the host's net.minecraft.data.recipes.RecipeProvider: writes each recipe that m_245200_ builds to
// data/<namespace>/recipes/ and its advancement to data/<namespace>/advancements/; two recipes with one id fail the run.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Set<ResourceLocation> ids = new HashSet<>();
        m_245200_(recipe -> {
            if (!ids.add(recipe.getId())) {
                throw new IllegalStateException("Duplicate recipe " + recipe.getId());
            }
            save(cache, "recipes", recipe.getId(), recipe.serializeRecipe());
            // Saved even if null, while the game writes an advancement only when there is one.
            save(cache, "advancements", recipe.getAdvancementId(), recipe.serializeAdvancement());
        });
        return CompletableFuture.completedFuture(null);
    }

    private void save(CachedOutput cache, String kind, ResourceLocation id, JsonObject json) {
        DataProvider.saveStable(cache, json, output.getOutputFolder()
                .resolve("data/" + id.m_135827_() + "/" + kind + "/" + id.m_135815_() + ".json"));
    }

    /** The criterion name for having the item: "has_" and the item's path. */
    protected static String m_176602_(ItemLike item) {
        return "has_" + ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }

    /** The criterion met once the item is in the player's inventory. */
    protected static JsonObject m_125977_(ItemLike item) {
        return JsonParser.parseString("""
                {"trigger": "minecraft:inventory_changed", "conditions": {"items": [{"items": ["%s"]}]}}"""
                .formatted(ForgeRegistries.ITEMS.getKey(item.m_5456_()))).getAsJsonObject();
    }
}
