/*
 * Generates shaped crafting recipes for the mod's blocks and its repair axe, and hands each
 * finished recipe to the writer supplied by the data generator. Each heavy block family gets eight
 * recipes that form a chain. The family's base block plus two vanilla blocks make the heavy block,
 * which feeds the stairs, slab, wall and transparent block. The transparent block in turn feeds
 * the transparent pane, stair and wall. The clear, tinted and stained reinforced glass all share
 * one grid: glass on the edges, a vanilla block in the corners and another in the centre, with six
 * of the result making sixteen panes. The repair axe comes last and is made from the cobblestone
 * family's heavy block.
 */
package DA.heavy_bunker.datagen;

import DA.heavy_bunker.Heavy_bunker;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

/**
 * Extends the recipe provider so the inherited helpers that build each recipe's unlock criterion
 * can be called without a class prefix.
 */
public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {

    /**
     * The output is passed unchanged to the parent, which decides where the generated files are
     * written.
     */
    public ModRecipeProvider(PackOutput output) {
        super(output);
    }

    /**
     * The parent calls this with the writer. In every builder chain, the last call is the only one
     * given the writer, so a chain that leaves it out produces no recipe. Counts are per craft and
     * come from the patterns: the heavy block uses six base blocks, two of one vanilla block and
     * one of another, and yields four. Stairs take six heavy blocks for four, the slab takes three
     * for six, and the wall takes six for six. The transparent block takes five vanilla blocks and
     * four heavy blocks for four.
     */
    @Override
    protected void m_245200_(Consumer<FinishedRecipe> writer) {

        // Recipes for each heavy block family
        for (Heavy_bunker.HeavyBlockFamily fam : Heavy_bunker.FAMILIES) {

            // Base Block
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, fam.block.get(), 4)
                .m_126130_("MOM")
                .m_126130_("MIM")
                .m_126130_("MOM")
                .m_126127_('M', fam.baseBlock)
                .m_126127_('O', Blocks.f_50080_)
                .m_126127_('I', Blocks.f_50075_)
                .m_126132_(m_176602_(fam.baseBlock), m_125977_(fam.baseBlock))
                .m_176498_(writer);
            // Stairs
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, fam.stair.get(), 4)
                .m_126130_("B  ")
                .m_126130_("BB ")
                .m_126130_("BBB")
                .m_126127_('B', fam.block.get())
                .m_126132_(m_176602_(fam.block.get()), m_125977_(fam.block.get()))
                .m_176498_(writer);
            // Slab
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, fam.slab.get(), 6)
                .m_126130_("BBB")
                .m_126127_('B', fam.block.get())
                .m_126132_(m_176602_(fam.block.get()), m_125977_(fam.block.get()))
                .m_176498_(writer);
            // Wall
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, fam.wall.get(), 6)
                .m_126130_("BBB")
                .m_126130_("BBB")
                .m_126127_('B', fam.block.get())
                .m_126132_(m_176602_(fam.block.get()), m_125977_(fam.block.get()))
                .m_176498_(writer);

            // Heavy Transparent Block
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, fam.transparentBlock.get(), 4)
                .m_126130_("GBG")
                .m_126130_("BGB")
                .m_126130_("GBG")
                .m_126127_('G', Blocks.f_50058_)
                .m_126127_('B', fam.block.get())
                .m_126132_(m_176602_(fam.block.get()), m_125977_(fam.block.get()))
                .m_176498_(writer);
            // Heavy Transparent Pane
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, fam.transparentPane.get(), 16)
                .m_126130_("GGG")
                .m_126130_("GGG")
                .m_126127_('G', fam.transparentBlock.get())
                .m_126132_(m_176602_(fam.transparentBlock.get()), m_125977_(fam.transparentBlock.get()))
                .m_176498_(writer);
            // Heavy Transparent Stair
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, fam.transparentStair.get(), 4)
                .m_126130_("B  ")
                .m_126130_("BB ")
                .m_126130_("BBB")
                .m_126127_('B', fam.transparentBlock.get())
                .m_126132_(m_176602_(fam.transparentBlock.get()), m_125977_(fam.transparentBlock.get()))
                .m_176498_(writer);
            // Heavy Transparent Wall
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, fam.transparentWall.get(), 6)
                .m_126130_("BBB")
                .m_126130_("BBB")
                .m_126127_('B', fam.transparentBlock.get())
                .m_126132_(m_176602_(fam.transparentBlock.get()), m_125977_(fam.transparentBlock.get()))
                .m_176498_(writer);
        }

        // Reinforced glass panes
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, Heavy_bunker.REINFORCED_GLASS_PANE.get(), 16)
            .m_126130_("GGG")
            .m_126130_("GGG")
            .m_126127_('G', Heavy_bunker.REINFORCED_GLASS.get())
            .m_126132_(m_176602_(Heavy_bunker.REINFORCED_GLASS.get()), m_125977_(Heavy_bunker.REINFORCED_GLASS.get()))
            .m_176498_(writer);
        // Uses the same layout as the clear pane. Six reinforced tinted glass blocks in two rows
        // give sixteen panes, and the recipe unlocks from holding that tinted block.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, Heavy_bunker.REINFORCED_TINTED_GLASS_PANE.get(), 16)
            .m_126130_("GGG")
            .m_126130_("GGG")
            .m_126127_('G', Heavy_bunker.REINFORCED_TINTED_GLASS.get())
            .m_126132_(m_176602_(Heavy_bunker.REINFORCED_TINTED_GLASS.get()), m_125977_(Heavy_bunker.REINFORCED_TINTED_GLASS.get()))
            .m_176498_(writer);

        // Reinforced glass blocks
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, Heavy_bunker.REINFORCED_GLASS.get(), 4)
            .m_126130_("OGO")
            .m_126130_("GIG")
            .m_126130_("OGO")
            .m_126127_('G', Blocks.f_50058_)
            .m_126127_('O', Blocks.f_50080_)
            .m_126127_('I', Blocks.f_50075_)
            .m_126132_(m_176602_(Blocks.f_50058_), m_125977_(Blocks.f_50058_))
            .m_176498_(writer);
        // Mirrors the clear reinforced glass but puts a different vanilla block on the four edges.
        // The four corners, the centre and the output count of four stay the same, as does the
        // unlock rule, which keys on the edge block.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, Heavy_bunker.REINFORCED_TINTED_GLASS.get(), 4)
            .m_126130_("OGO")
            .m_126130_("GIG")
            .m_126130_("OGO")
            .m_126127_('G', Blocks.f_152498_)
            .m_126127_('O', Blocks.f_50080_)
            .m_126127_('I', Blocks.f_50075_)
            .m_126132_(m_176602_(Blocks.f_152498_), m_125977_(Blocks.f_152498_))
            .m_176498_(writer);
        // Emits two recipes for each entry in the stained glass map, taken from its values.
        for (Heavy_bunker.StainedGlassFamily fam : Heavy_bunker.STAINED_GLASS_FAMILIES.values()) {
            // Each family's own base glass fills the edge slots and also drives the unlock
            // criterion, so each colour becomes available from its own vanilla glass.
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, fam.block.get(), 4)
                .m_126130_("OGO")
                .m_126130_("GIG")
                .m_126130_("OGO")
                .m_126127_('G', fam.baseGlassBlock)
                .m_126127_('O', Blocks.f_50080_)
                .m_126127_('I', Blocks.f_50075_)
                .m_126132_(m_176602_(fam.baseGlassBlock), m_125977_(fam.baseGlassBlock))
                .m_176498_(writer);
            // Builds panes from the reinforced stained block made just above: six blocks in two
            // rows give sixteen, matching the clear and tinted panes.
            ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, fam.pane.get(), 16)
                .m_126130_("GGG")
                .m_126130_("GGG")
                .m_126127_('G', fam.block.get())
                .m_126132_(m_176602_(fam.block.get()), m_125977_(fam.block.get()))
                .m_176498_(writer);
        }

        // Repair Axe
        ShapedRecipeBuilder.m_246608_(RecipeCategory.TOOLS, Heavy_bunker.REPAIR_AXE.get(), 1)
                .m_126130_("CC ")
                .m_126130_("CS ")
                .m_126130_(" S ")
                .m_126127_('C', Heavy_bunker.COBBLESTONE.block.get())
                .m_126127_('S', Items.f_42398_)
                .m_126132_(m_176602_(Heavy_bunker.COBBLESTONE.block.get()), m_125977_(Heavy_bunker.COBBLESTONE.block.get()))
                .m_176498_(writer);
    }
}
