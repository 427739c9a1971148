// Plain stand-in for Forge's net.minecraftforge.client.model.generators.VariantBlockStateBuilder: a block state file
// naming the model of each state of one block, keyed "property=value,...".
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Maps each state of the block to its models, keyed by property values; only each model's file is
 * written, whereas Forge's builder also writes rotation, uvlock and weight.
 */
public class VariantBlockStateBuilder {
    private final Block owner;
    private final JsonObject variants = new JsonObject();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.getStateDefinition().getPossibleStates()) {
            JsonArray models = new JsonArray();
            for (ConfiguredModel model : mapper.apply(state)) {
                models.add(BlockStateProvider.model(model.model));
            }
            variants.add(key(state), models.size() == 1 ? models.get(0) : models);
        }
        return this;
    }

    /** The file, which fills in as states are given models. */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String key(BlockState state) {
        return state.getValues().entrySet().stream()
                .map(e -> e.getKey().getName() + "=" + ((Property) e.getKey()).getName((Comparable) e.getValue()))
                .collect(Collectors.joining(","));
    }
}
