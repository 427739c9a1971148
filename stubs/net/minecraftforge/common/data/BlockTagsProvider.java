// Plain stand-in for Forge's net.minecraftforge.common.data.BlockTagsProvider: writes each block tag that m_6577_
// fills to data/<tag namespace>/tags/blocks/<tag path>.json.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.jetbrains.annotations.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Gathers block ids per tag as m_6577_ adds them, then writes each tag as a values list under
 * data/<namespace>/tags/blocks once the lookup completes; modId and existingFileHelper are ignored
 * here, whereas Forge uses the helper to check that referenced tags exist.
 */
public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, JsonArray> tags = new LinkedHashMap<>();

    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId,
            @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return lookupProvider.thenAccept(provider -> {
            m_6577_(provider);
            tags.forEach((tag, values) -> {
                JsonObject json = new JsonObject();
                json.add("values", values);
                ResourceLocation id = tag.location();
                DataProvider.saveStable(cache, json, output.getOutputFolder()
                        .resolve("data/" + id.m_135827_() + "/tags/blocks/" + id.m_135815_() + ".json"));
            });
        });
    }

    /** The tag's list of blocks, to add to. */
    protected IntrinsicTagAppender m_206424_(TagKey<Block> tag) {
        return new IntrinsicTagAppender(tags.computeIfAbsent(tag, t -> new JsonArray()));
    }

    /** The host keeps this in its IntrinsicHolderTagsProvider; here it adds block ids to one tag's list. */
    public static class IntrinsicTagAppender {
        private final JsonArray values;

        IntrinsicTagAppender(JsonArray values) {
            this.values = values;
        }

        public IntrinsicTagAppender m_255245_(Block block) {
            values.add(ForgeRegistries.BLOCKS.getKey(block).toString());
            return this;
        }
    }
}
