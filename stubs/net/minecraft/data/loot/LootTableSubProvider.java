// Plain stand-in for the host's net.minecraft.data.loot.LootTableSubProvider: hands each loot table it makes, by id,
// to the output; here a table is handed on as its JSON.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;

public interface LootTableSubProvider {
    void generate(BiConsumer<ResourceLocation, JsonObject> output);
}
