// Plain stand-in for the host's net.minecraft.data.recipes.RecipeCategory: the recipe book tab, which also names the
// folder of the recipe's advancement.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, TOOLS
}
