// Plain stand-in for the host's net.minecraft.data.loot.LootTableProvider: writes the tables its sub-providers make
// to data/<namespace>/loot_tables/<path>.json.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;

    /** This stand-in checks no required tables. */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // No table is validated here; the game's provider checks each against its parameter set
        // and fails the run on problems.
        for (SubProviderEntry entry : subProviders) {
            entry.provider().get().generate((id, table) -> {
                JsonObject json = new JsonObject();
                json.addProperty("type", LootContextParamSets.getKey(entry.paramSet()).toString());
                table.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
                DataProvider.saveStable(cache, json, output.getOutputFolder()
                        .resolve("data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json"));
            });
        }
        return CompletableFuture.completedFuture(null);
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
