// Plain stand-in for the host's net.minecraft.world.level.storage.loot.parameters.LootContextParamSets.
package net.minecraft.world.level.storage.loot.parameters;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    private static final Map<LootContextParamSet, ResourceLocation> KEYS = new HashMap<>();
    /**
     * Only the block set here, while the game defines many more, such as chest and entity.
     */
    public static final LootContextParamSet BLOCK = register("block");

    private static LootContextParamSet register(String name) {
        LootContextParamSet set = new LootContextParamSet();
        KEYS.put(set, new ResourceLocation(name));
        return set;
    }

    public static ResourceLocation getKey(LootContextParamSet set) {
        return KEYS.get(set);
    }
}
