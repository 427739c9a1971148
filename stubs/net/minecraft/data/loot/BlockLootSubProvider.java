// Plain stand-in for the host's net.minecraft.data.loot.BlockLootSubProvider: block loot tables, each under the
// block's id in blocks/; a block from getKnownBlocks() without a table fails the run.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<Block, JsonObject> tables = new HashMap<>();

    /** Items in explosionResistant drop whenever an explosion breaks their block, the rest only by chance. */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        // The feature set is dropped; the game's generate skips blocks it does not enable.
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, JsonObject> output) {
        m_245660_();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
            // Tables for blocks outside getKnownBlocks are silently dropped here, where the game
            // fails the run.
            if (!tables.containsKey(block)) {
                throw new IllegalStateException("Missing loot table for " + id);
            }
            output.accept(new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_()), tables.get(block));
        }
    }

    /** The block drops itself. */
    protected void m_245724_(Block block) {
        m_246481_(block, b -> table(b, "[]"));
    }

    protected void m_246481_(Block block, Function<Block, JsonObject> factory) {
        tables.put(block, factory.apply(block));
    }

    /** The slab drops itself, two when it is a double slab. */
    protected JsonObject m_247233_(Block slab) {
        // The game's slab table applies explosion_decay; this stub uses the survives_explosion
        // pool condition instead.
        return table(slab, """
                [{"function": "minecraft:set_count", "count": 2, "conditions": [{"condition": "minecraft:block_state_property",
                  "block": "%s", "properties": {"%s": "%s"}}]}]""".formatted(ForgeRegistries.BLOCKS.getKey(slab),
                SlabBlock.TYPE.getName(), SlabBlock.TYPE.getName(SlabType.DOUBLE)));
    }

    private JsonObject table(Block block, String functions) {
        Item item = block.m_5456_();
        String conditions = explosionResistant.contains(item) ? "[]" : "[{\"condition\": \"minecraft:survives_explosion\"}]";
        return JsonParser.parseString("""
                {"pools": [{"rolls": 1, "entries": [{"type": "minecraft:item", "name": "%s", "functions": %s}],
                  "conditions": %s}]}""".formatted(ForgeRegistries.ITEMS.getKey(item), functions, conditions))
                .getAsJsonObject();
    }
}
