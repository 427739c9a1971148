// Plain stand-in for the host's net.minecraft.data.recipes.ShapedRecipeBuilder: pattern rows, keys, result and count,
// saved under the result item's id with the advancement that its criteria unlock it by.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private final JsonObject criteria = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    /** Adds a pattern row. */
    public ShapedRecipeBuilder m_126130_(String row) {
        pattern.add(row);
        return this;
    }

    /** Binds a pattern letter to an item. */
    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        key.add(symbol.toString(), item(item));
        return this;
    }

    /** Adds a criterion that unlocks the recipe. */
    public ShapedRecipeBuilder m_126132_(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    /** Hands the recipe to the writer, under the result item's id. */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        // Unlike the real builder, which throws when no criterion is given or the pattern and key
        // disagree, this stub checks nothing.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(result.m_5456_());
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.add("pattern", pattern);
        recipe.add("key", key);
        recipe.add("result", item(result));
        recipe.getAsJsonObject("result").addProperty("count", count);
        JsonObject advancement = JsonParser.parseString("""
                {"parent": "minecraft:recipes/root", "criteria": %s, "rewards": {"recipes": ["%s"]}}"""
                .formatted(criteria, id)).getAsJsonObject();
        writer.accept(new Result(id, recipe, new ResourceLocation(id.m_135827_(),
                "recipes/" + category.name().toLowerCase(Locale.ROOT) + "/" + id.m_135815_()), advancement));
    }

    private static JsonObject item(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        return json;
    }

    private record Result(ResourceLocation getId, JsonObject serializeRecipe, ResourceLocation getAdvancementId,
            JsonObject serializeAdvancement) implements FinishedRecipe {
    }
}
