// Plain stand-in for the host's net.minecraftforge.registries.ForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

    public ForgeRegistry(String name) {
        this.key = ResourceKey.createRegistryKey(new ResourceLocation(name));
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public V register(ResourceLocation id, V value) {
        if (byId.containsKey(id) || ids.containsKey(value)) {
            throw new IllegalStateException("Registry " + key.m_135782_() + " already holds " + id + " or its value");
        }
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    @Override
    public ResourceLocation getKey(V value) {
        // An unknown value or id gives null here, where Forge falls back to the registry's
        // default, such as air for blocks and items.
        return ids.get(value);
    }

    @Override
    public V getValue(ResourceLocation id) {
        return byId.get(id);
    }

    @Override
    public Collection<V> getValues() {
        return byId.values();
    }
}
