// Plain stand-in for the host's net.minecraft.data.recipes.FinishedRecipe: a built recipe and the advancement that
// unlocks it, ready to be written.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    ResourceLocation getId();

    JsonObject serializeRecipe();

    ResourceLocation getAdvancementId();

    JsonObject serializeAdvancement();
}
