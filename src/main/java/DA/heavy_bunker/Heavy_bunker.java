/*
 * Declares the mod's content for Forge: blocks, their items, a creative tab and two tools, all
 * queued on three DeferredRegister instances while the class's static fields initialize in source
 * order. Each material name handed to registerFamily yields eight blocks with eight matching
 * items: full block, stairs, slab and wall, plus four transparent counterparts. Each such family
 * is recorded in FAMILIES, and also in LUMINOUS_FAMILIES when it emits light. registerStainedGlass
 * does the same for one colored block and pane, keyed by color in STAINED_GLASS_FAMILIES. No block
 * or item object is built at declaration time; each lives in a supplier that runs only after the
 * constructor attaches the registers to the mod event bus, and the creative tab then lists every
 * entry of ITEMS.
 */
package DA.heavy_bunker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

@Mod(Heavy_bunker.MODID)
public class Heavy_bunker {
    public static final String MODID = "heavy_bunker";

    /**
     * Collects the block suppliers queued by registerFamily, registerStainedGlass and the
     * standalone glass fields; none of them runs until BLOCKS.register(modEventBus) in the
     * constructor, so no RegistryObject here holds a block before then.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    /**
     * Receives one item per block plus the two tools. Besides registration it is the single source
     * the creative tab iterates, so anything registered here also appears in the tab.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    /**
     * Keyed by Registries.f_279569_ rather than by a ForgeRegistries constant; the only entry
     * queued on it is bunker_tab.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, MODID);

    // ── Heavy block family (block + stair + slab + wall and reinforced glass variants) ──

    public static class HeavyBlockFamily {
        /**
         * The bare material name passed to registerFamily, without the heavy_ or reinforced_
         * prefix, for example stone rather than heavy_stone.
         */
        public final String name;
        /**
         * This and the next three hold the opaque pieces registered as heavy_<name>,
         * heavy_<name>_stairs, heavy_<name>_slab and heavy_<name>_wall; each gets its own
         * heavyProperties result with the same values, light level included.
         */
        public final RegistryObject<Block> block;
        public final RegistryObject<Block> stair;
        public final RegistryObject<Block> slab;
        public final RegistryObject<Block> wall;
        /**
         * Transparent counterparts registered as reinforced_<name>_glass and its _pane, _stairs
         * and _wall variants; their properties never include a light function, even in a luminous
         * family.
         */
        public final RegistryObject<Block> transparentBlock;
        public final RegistryObject<Block> transparentPane;
        public final RegistryObject<Block> transparentStair;
        public final RegistryObject<Block> transparentWall;
        /**
         * The vanilla block supplied alongside the name; registerFamily passes it to
         * heavyProperties and stores it here, and this field is the only place the family keeps
         * it.
         */
        public final Block baseBlock;
        /**
         * True only for families created through registerLuminousFamily. The same flag decides
         * whether the opaque items get the extra light tooltip line and whether the family is also
         * added to LUMINOUS_FAMILIES.
         */
        public final boolean isLuminous;

        /**
         * Plain holder: every argument is assigned as given and nothing is checked, so a null
         * RegistryObject would only surface when a reader calls get() on it.
         */
        public HeavyBlockFamily(String name,
                RegistryObject<Block> block,
                RegistryObject<Block> stair,
                RegistryObject<Block> slab,
                RegistryObject<Block> wall,
                RegistryObject<Block> transparentBlock,
                RegistryObject<Block> transparentPane,
                RegistryObject<Block> transparentStair,
                RegistryObject<Block> transparentWall,
                Block baseBlock,
                boolean isLuminous) {
            this.name = name;
            this.block = block;
            this.stair = stair;
            this.slab = slab;
            this.wall = wall;
            this.transparentBlock = transparentBlock;
            this.transparentPane = transparentPane;
            this.transparentStair = transparentStair;
            this.transparentWall = transparentWall;
            this.baseBlock = baseBlock;
            this.isLuminous = isLuminous;
        }
    }

    /**
     * Every HeavyBlockFamily in declaration order, appended by registerFamily. It must stay
     * declared above the first family field, because static initializers run top to bottom and an
     * earlier family field would call add on a still-null list.
     */
    public static final List<HeavyBlockFamily> FAMILIES = new ArrayList<>();
    /**
     * The subset of FAMILIES with isLuminous set, holding the same objects in the same relative
     * order; only registerLuminousFamily feeds it, giving seven entries, GLOWSTONE through
     * PEARLESCENT_FROGLIGHT.
     */
    public static final List<HeavyBlockFamily> LUMINOUS_FAMILIES = new ArrayList<>();

    /**
     * Builds the item for an opaque piece of a non-luminous family as an anonymous BlockItem
     * subclass. block.get() is called right here, so this may only run inside an ITEMS supplier,
     * once the block entry exists.
     */
    private static BlockItem createItem(RegistryObject<Block> block) {
        return new BlockItem(block.get(), new Item.Properties()) {
            // The override ignores the stack, level and flag and appends a single gray line to the
            // tooltip list it is handed; it does not call the superclass version.
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level,
                    List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("Reinforced to withstand heavy artillery.")
                        .m_130940_(ChatFormatting.GRAY));
            }
        };
    }

    /**
     * Same shape as createItem, used for the opaque pieces of luminous families. The tooltip gets
     * the gray reinforcement line first and the yellow light line second, so the order shown is
     * fixed.
     */
    private static BlockItem createLuminousItem(RegistryObject<Block> block) {
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level,
                    List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("Reinforced to withstand heavy artillery.")
                        .m_130940_(ChatFormatting.GRAY));
                tooltip.add(Component.m_237113_("Emits a strong light.")
                        .m_130940_(ChatFormatting.YELLOW));
            }
        };
    }

    /**
     * Tooltip variant for the standalone reinforced glass, tinted glass, their panes and every
     * stained glass piece: one aqua line. Family glass pieces use createTransparentItem instead,
     * so the two sets show different text.
     */
    private static BlockItem createGlassItem(RegistryObject<Block> block) {
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level,
                    List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("Reinforced blast-proof glass.")
                        .m_130940_(ChatFormatting.AQUA));
            }
        };
    }

    /** Creates an item for a reinforced transparent armored panel (glass referred to as "armored panel"). */
    private static BlockItem createTransparentItem(RegistryObject<Block> block) {
        // Adds an aqua first line and a gray second line, in that order; registerFamily uses it
        // for all four transparent pieces of every family, whatever isLuminous is.
        return new BlockItem(block.get(), new Item.Properties()) {
            @Override
            public void m_7373_(ItemStack stack, @Nullable Level level,
                    List<Component> tooltip, TooltipFlag flag) {
                tooltip.add(Component.m_237113_("Reinforced transparent armored panel.")
                        .m_130940_(ChatFormatting.AQUA));
                tooltip.add(Component.m_237113_("See-through blast-proof material.")
                        .m_130940_(ChatFormatting.GRAY));
            }
        };
    }

    /**
     * Entry point for ordinary families: it delegates with luminous false and light level 0, so
     * the light lambda in heavyProperties returns 0 for every state.
     */
    private static HeavyBlockFamily registerFamily(String name, Block baseBlock) {
        return registerFamily(name, baseBlock, false, 0);
    }

    /**
     * Light-emitting variant: passes luminous true with the caller's level, for example 15 for
     * GLOWSTONE and 3 for MAGMA_BLOCK. The value reaches m_60953_ unchecked, so callers must keep
     * it within the 0 to 15 block light range.
     */
    private static HeavyBlockFamily registerLuminousFamily(String name, Block baseBlock,
            int lightLevel) {
        return registerFamily(name, baseBlock, true, lightLevel);
    }

    /**
     * Builds a fresh property set on each call, so the four opaque pieces of a family never share
     * one instance. The values 250.0f and 3600000f, the m_60999_ call and sound f_56742_ are
     * identical for every family; only the light lambda varies.
     */
    private static BlockBehaviour.Properties heavyProperties(Block baseBlock, boolean luminous,
            int lightLevel) {
        // The light function ignores the state it receives: with luminous true and lightLevel 15
        // it yields 15 for every state, and with luminous false it yields 0 even if a non-zero
        // level were passed.
        return BlockBehaviour.Properties.m_284310_()
                .m_60913_(250.0f, 3600000f)
                .m_60999_()
                .m_60918_(SoundType.f_56742_)
                .m_60953_(state -> luminous ? lightLevel : 0);
    }

    /**
     * Registers one complete family and returns it. For name stone it queues heavy_stone,
     * heavy_stone_stairs, heavy_stone_slab, heavy_stone_wall, reinforced_stone_glass,
     * reinforced_stone_glass_pane, reinforced_stone_glass_stairs and reinforced_stone_glass_wall,
     * each as a block and an item, sixteen entries in all. Names must be unique across calls,
     * since a repeated name would queue the same ids again.
     */
    private static HeavyBlockFamily registerFamily(String name, Block baseBlock, boolean luminous,
            int lightLevel) {
        // Full block
        RegistryObject<Block> block = BLOCKS.register("heavy_" + name,
                () -> new HeavyBlock(heavyProperties(baseBlock, luminous, lightLevel)));
        // The item reuses the block's registry name. luminous is captured by the lambda and read
        // only when the supplier runs, and the chosen factory then calls block.get(), which is why
        // the item is built lazily here.
        ITEMS.register("heavy_" + name, () -> luminous
                ? createLuminousItem(block) : createItem(block));

        // Stair
        RegistryObject<Block> stair = BLOCKS.register("heavy_" + name + "_stairs",
                () -> new HeavyStairBlock(() -> block.get().m_49966_(),
                        heavyProperties(baseBlock, luminous, lightLevel)));
        // Item for the stair queued just above. That stair reaches the full block's m_49966_()
        // through a supplier, so the lookup waits until HeavyStairBlock calls it instead of
        // happening while the stair is constructed.
        ITEMS.register("heavy_" + name + "_stairs", () -> luminous
                ? createLuminousItem(stair) : createItem(stair));

        // Slab
        RegistryObject<Block> slab = BLOCKS.register("heavy_" + name + "_slab",
                () -> new HeavySlabBlock(heavyProperties(baseBlock, luminous, lightLevel)));
        // Slab and wall, like the full block, each get their own heavyProperties result, so all
        // four opaque pieces emit the same light level.
        ITEMS.register("heavy_" + name + "_slab", () -> luminous
                ? createLuminousItem(slab) : createItem(slab));

        // Wall
        RegistryObject<Block> wall = BLOCKS.register("heavy_" + name + "_wall",
                () -> new HeavyWallBlock(heavyProperties(baseBlock, luminous, lightLevel)));
        // Last opaque piece; from here on nothing in the family depends on luminous except the
        // flag stored in the record.
        ITEMS.register("heavy_" + name + "_wall", () -> luminous
                ? createLuminousItem(wall) : createItem(wall));

        // Reinforced transparent block (glass referred to as "armored panel")
        RegistryObject<Block> transparentBlock = BLOCKS.register("reinforced_" + name + "_glass",
                () -> new HeavyGlassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_)
                        .m_60913_(250.0f, 3600000f)
                        .m_60999_()
                        .m_60955_()
                        .m_60918_(SoundType.f_56744_)));
        // Unlike the opaque pieces, the glass properties start from m_60926_(Blocks.f_50058_) and
        // then reapply 250.0f and 3600000f, m_60999_, m_60955_ and sound f_56744_. No light
        // function is set, so a luminous family's glass does not take lightLevel.
        ITEMS.register("reinforced_" + name + "_glass",
                () -> createTransparentItem(transparentBlock));

        // Reinforced transparent pane (glass pane referred to as "armored panel pane")
        RegistryObject<Block> transparentPane = BLOCKS.register("reinforced_" + name + "_glass_pane",
                () -> new HeavyGlassPaneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50185_)
                        .m_60913_(250.0f, 3600000f)
                        .m_60999_()
                        .m_60955_()
                        .m_60918_(SoundType.f_56744_)));
        // The pane copies from Blocks.f_50185_, while the other three transparent pieces copy from
        // Blocks.f_50058_; the item still uses createTransparentItem.
        ITEMS.register("reinforced_" + name + "_glass_pane",
                () -> createTransparentItem(transparentPane));

        // Reinforced transparent stair (glass stair referred to as "armored panel stair")
        RegistryObject<Block> transparentStair = BLOCKS.register("reinforced_" + name + "_glass_stairs",
                () -> new HeavyGlassStairBlock(() -> transparentBlock.get().m_49966_(),
                        BlockBehaviour.Properties.m_60926_(Blocks.f_50058_)
                                .m_60913_(250.0f, 3600000f)
                                .m_60999_()
                                .m_60955_()
                                .m_60918_(SoundType.f_56744_)));
        // The transparent stair takes its state from transparentBlock rather than from the opaque
        // block, through the same deferred supplier pattern as the opaque stair.
        ITEMS.register("reinforced_" + name + "_glass_stairs",
                () -> createTransparentItem(transparentStair));

        // Reinforced transparent wall (glass wall referred to as "armored panel wall")
        RegistryObject<Block> transparentWall = BLOCKS.register("reinforced_" + name + "_glass_wall",
                () -> new HeavyGlassWallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_)
                        .m_60913_(250.0f, 3600000f)
                        .m_60999_()
                        .m_60955_()
                        .m_60918_(SoundType.f_56744_)));
        // The glass wall copies from Blocks.f_50058_, the same source as the glass block and
        // stair.
        ITEMS.register("reinforced_" + name + "_glass_wall",
                () -> createTransparentItem(transparentWall));

        // Bundles the eight RegistryObjects, which are still unresolved handles at this point
        // because none of the suppliers above has run yet.
        HeavyBlockFamily family = new HeavyBlockFamily(name, block, stair, slab, wall,
                transparentBlock, transparentPane, transparentStair, transparentWall, baseBlock,
                luminous);
        // Added unconditionally, so FAMILIES holds every family, luminous or not, in static
        // declaration order.
        FAMILIES.add(family);
        // A luminous family ends up in both lists as the same object, so code that walks FAMILIES
        // and then LUMINOUS_FAMILIES meets it twice.
        if (luminous) {
            LUMINOUS_FAMILIES.add(family);
        }
        // Returned so the public static field holds the very record that sits in FAMILIES.
        return family;
    }

    // ── Block families ──

    // Building stone
    public static final HeavyBlockFamily COBBLESTONE = registerFamily("cobblestone", Blocks.f_50652_);
    /**
     * Each field below is one registerFamily call run during class initialization. Its position
     * decides its index in FAMILIES and where its sixteen entries fall in the registers, and
     * therefore where its items appear in the creative tab.
     */
    public static final HeavyBlockFamily STONE = registerFamily("stone", Blocks.f_50069_);
    public static final HeavyBlockFamily BRICKS = registerFamily("bricks", Blocks.f_50076_);
    public static final HeavyBlockFamily DEEPSLATE_BRICKS = registerFamily("deepslate_bricks", Blocks.f_152589_);
    /**
     * Every family, soft base materials included, gets the same 250.0f and 3600000f values from
     * heavyProperties; neither the name nor the base block changes them.
     */
    public static final HeavyBlockFamily DIRT = registerFamily("dirt", Blocks.f_50493_);
    public static final HeavyBlockFamily OBSIDIAN = registerFamily("obsidian", Blocks.f_50080_);

    // Iron & wood blocks
    public static final HeavyBlockFamily IRON_BLOCK = registerFamily("iron_block", Blocks.f_50075_);
    public static final HeavyBlockFamily OAK_PLANKS = registerFamily("oak_planks", Blocks.f_50705_);

    // Concrete (black)
    public static final HeavyBlockFamily BLACK_CONCRETE = registerFamily("black_concrete", Blocks.f_50505_);

    // Granite & diorite & andesite
    public static final HeavyBlockFamily GRANITE = registerFamily("granite", Blocks.f_50122_);
    public static final HeavyBlockFamily POLISHED_GRANITE = registerFamily("polished_granite", Blocks.f_50175_);
    public static final HeavyBlockFamily DIORITE = registerFamily("diorite", Blocks.f_50228_);
    public static final HeavyBlockFamily POLISHED_DIORITE = registerFamily("polished_diorite", Blocks.f_50281_);
    public static final HeavyBlockFamily ANDESITE = registerFamily("andesite", Blocks.f_50334_);
    public static final HeavyBlockFamily POLISHED_ANDESITE = registerFamily("polished_andesite", Blocks.f_50387_);

    // Stone variants
    public static final HeavyBlockFamily STONE_BRICKS = registerFamily("stone_bricks", Blocks.f_50222_);
    public static final HeavyBlockFamily MOSSY_STONE_BRICKS = registerFamily("mossy_stone_bricks", Blocks.f_50223_);
    public static final HeavyBlockFamily MOSSY_COBBLESTONE = registerFamily("mossy_cobblestone", Blocks.f_50079_);
    public static final HeavyBlockFamily SMOOTH_STONE = registerFamily("smooth_stone", Blocks.f_50470_);
    public static final HeavyBlockFamily COBBLED_DEEPSLATE = registerFamily("cobbled_deepslate", Blocks.f_152551_);
    public static final HeavyBlockFamily POLISHED_DEEPSLATE = registerFamily("polished_deepslate", Blocks.f_152555_);
    public static final HeavyBlockFamily DEEPSLATE_TILES = registerFamily("deepslate_tiles", Blocks.f_152559_);
    public static final HeavyBlockFamily TUFF = registerFamily("tuff", Blocks.f_152496_);
    public static final HeavyBlockFamily CALCITE = registerFamily("calcite", Blocks.f_152497_);
    public static final HeavyBlockFamily MUD_BRICKS = registerFamily("mud_bricks", Blocks.f_220844_);

    // Sandstone
    public static final HeavyBlockFamily SANDSTONE = registerFamily("sandstone", Blocks.f_50062_);
    public static final HeavyBlockFamily SMOOTH_SANDSTONE = registerFamily("smooth_sandstone", Blocks.f_50471_);
    public static final HeavyBlockFamily RED_SANDSTONE = registerFamily("red_sandstone", Blocks.f_50394_);
    public static final HeavyBlockFamily SMOOTH_RED_SANDSTONE = registerFamily("smooth_red_sandstone", Blocks.f_50473_);

    // Nether blocks
    public static final HeavyBlockFamily NETHER_BRICKS = registerFamily("nether_bricks", Blocks.f_50197_);
    public static final HeavyBlockFamily RED_NETHER_BRICKS = registerFamily("red_nether_bricks", Blocks.f_50452_);
    public static final HeavyBlockFamily BLACKSTONE = registerFamily("blackstone", Blocks.f_50730_);
    public static final HeavyBlockFamily POLISHED_BLACKSTONE = registerFamily("polished_blackstone", Blocks.f_50734_);
    public static final HeavyBlockFamily POLISHED_BLACKSTONE_BRICKS = registerFamily("polished_blackstone_bricks", Blocks.f_50735_);
    public static final HeavyBlockFamily BASALT = registerFamily("basalt", Blocks.f_50137_);

    // End blocks
    public static final HeavyBlockFamily END_STONE_BRICKS = registerFamily("end_stone_bricks", Blocks.f_50443_);
    public static final HeavyBlockFamily END_STONE = registerFamily("end_stone", Blocks.f_50259_);
    public static final HeavyBlockFamily PURPUR_BLOCK = registerFamily("purpur_block", Blocks.f_50492_);

    // Prismarine
    public static final HeavyBlockFamily PRISMARINE = registerFamily("prismarine", Blocks.f_50377_);
    public static final HeavyBlockFamily PRISMARINE_BRICKS = registerFamily("prismarine_bricks", Blocks.f_50378_);
    public static final HeavyBlockFamily DARK_PRISMARINE = registerFamily("dark_prismarine", Blocks.f_50379_);

    // Metal & gem blocks
    public static final HeavyBlockFamily GOLD_BLOCK = registerFamily("gold_block", Blocks.f_50074_);
    public static final HeavyBlockFamily DIAMOND_BLOCK = registerFamily("diamond_block", Blocks.f_50090_);
    public static final HeavyBlockFamily NETHERITE_BLOCK = registerFamily("netherite_block", Blocks.f_50721_);
    public static final HeavyBlockFamily COPPER_BLOCK = registerFamily("copper_block", Blocks.f_152504_);

    // Colored wood planks
    public static final HeavyBlockFamily SPRUCE_PLANKS = registerFamily("spruce_planks", Blocks.f_50741_);
    public static final HeavyBlockFamily BIRCH_PLANKS = registerFamily("birch_planks", Blocks.f_50742_);
    public static final HeavyBlockFamily JUNGLE_PLANKS = registerFamily("jungle_planks", Blocks.f_50743_);
    public static final HeavyBlockFamily ACACIA_PLANKS = registerFamily("acacia_planks", Blocks.f_50744_);
    public static final HeavyBlockFamily DARK_OAK_PLANKS = registerFamily("dark_oak_planks", Blocks.f_50745_);
    public static final HeavyBlockFamily MANGROVE_PLANKS = registerFamily("mangrove_planks", Blocks.f_220865_);
    public static final HeavyBlockFamily CHERRY_PLANKS = registerFamily("cherry_planks", Blocks.f_271304_);
    public static final HeavyBlockFamily BAMBOO_PLANKS = registerFamily("bamboo_planks", Blocks.f_244477_);
    public static final HeavyBlockFamily CRIMSON_PLANKS = registerFamily("crimson_planks", Blocks.f_50655_);
    public static final HeavyBlockFamily WARPED_PLANKS = registerFamily("warped_planks", Blocks.f_50656_);

    // Concrete (white through red)
    public static final HeavyBlockFamily WHITE_CONCRETE = registerFamily("white_concrete", Blocks.f_50542_);
    public static final HeavyBlockFamily ORANGE_CONCRETE = registerFamily("orange_concrete", Blocks.f_50543_);
    public static final HeavyBlockFamily MAGENTA_CONCRETE = registerFamily("magenta_concrete", Blocks.f_50544_);
    public static final HeavyBlockFamily LIGHT_BLUE_CONCRETE = registerFamily("light_blue_concrete", Blocks.f_50545_);
    public static final HeavyBlockFamily YELLOW_CONCRETE = registerFamily("yellow_concrete", Blocks.f_50494_);
    public static final HeavyBlockFamily LIME_CONCRETE = registerFamily("lime_concrete", Blocks.f_50495_);
    public static final HeavyBlockFamily PINK_CONCRETE = registerFamily("pink_concrete", Blocks.f_50496_);
    public static final HeavyBlockFamily GRAY_CONCRETE = registerFamily("gray_concrete", Blocks.f_50497_);
    public static final HeavyBlockFamily LIGHT_GRAY_CONCRETE = registerFamily("light_gray_concrete", Blocks.f_50498_);
    public static final HeavyBlockFamily CYAN_CONCRETE = registerFamily("cyan_concrete", Blocks.f_50499_);
    public static final HeavyBlockFamily PURPLE_CONCRETE = registerFamily("purple_concrete", Blocks.f_50500_);
    public static final HeavyBlockFamily BLUE_CONCRETE = registerFamily("blue_concrete", Blocks.f_50501_);
    public static final HeavyBlockFamily BROWN_CONCRETE = registerFamily("brown_concrete", Blocks.f_50502_);
    public static final HeavyBlockFamily GREEN_CONCRETE = registerFamily("green_concrete", Blocks.f_50503_);
    public static final HeavyBlockFamily RED_CONCRETE = registerFamily("red_concrete", Blocks.f_50504_);

    // Terracotta
    public static final HeavyBlockFamily TERRACOTTA = registerFamily("terracotta", Blocks.f_50352_);
    public static final HeavyBlockFamily WHITE_TERRACOTTA = registerFamily("white_terracotta", Blocks.f_50287_);
    public static final HeavyBlockFamily ORANGE_TERRACOTTA = registerFamily("orange_terracotta", Blocks.f_50288_);
    public static final HeavyBlockFamily MAGENTA_TERRACOTTA = registerFamily("magenta_terracotta", Blocks.f_50289_);
    public static final HeavyBlockFamily LIGHT_BLUE_TERRACOTTA = registerFamily("light_blue_terracotta", Blocks.f_50290_);
    public static final HeavyBlockFamily YELLOW_TERRACOTTA = registerFamily("yellow_terracotta", Blocks.f_50291_);
    public static final HeavyBlockFamily LIME_TERRACOTTA = registerFamily("lime_terracotta", Blocks.f_50292_);
    public static final HeavyBlockFamily PINK_TERRACOTTA = registerFamily("pink_terracotta", Blocks.f_50293_);
    public static final HeavyBlockFamily GRAY_TERRACOTTA = registerFamily("gray_terracotta", Blocks.f_50294_);
    public static final HeavyBlockFamily LIGHT_GRAY_TERRACOTTA = registerFamily("light_gray_terracotta", Blocks.f_50295_);
    public static final HeavyBlockFamily CYAN_TERRACOTTA = registerFamily("cyan_terracotta", Blocks.f_50296_);
    public static final HeavyBlockFamily PURPLE_TERRACOTTA = registerFamily("purple_terracotta", Blocks.f_50297_);
    public static final HeavyBlockFamily BLUE_TERRACOTTA = registerFamily("blue_terracotta", Blocks.f_50298_);
    public static final HeavyBlockFamily BROWN_TERRACOTTA = registerFamily("brown_terracotta", Blocks.f_50299_);
    public static final HeavyBlockFamily GREEN_TERRACOTTA = registerFamily("green_terracotta", Blocks.f_50300_);
    public static final HeavyBlockFamily RED_TERRACOTTA = registerFamily("red_terracotta", Blocks.f_50301_);
    public static final HeavyBlockFamily BLACK_TERRACOTTA = registerFamily("black_terracotta", Blocks.f_50302_);

    // Glazed terracotta
    public static final HeavyBlockFamily WHITE_GLAZED_TERRACOTTA = registerFamily("white_glazed_terracotta", Blocks.f_50526_);
    public static final HeavyBlockFamily ORANGE_GLAZED_TERRACOTTA = registerFamily("orange_glazed_terracotta", Blocks.f_50527_);
    public static final HeavyBlockFamily MAGENTA_GLAZED_TERRACOTTA = registerFamily("magenta_glazed_terracotta", Blocks.f_50528_);
    public static final HeavyBlockFamily LIGHT_BLUE_GLAZED_TERRACOTTA = registerFamily("light_blue_glazed_terracotta", Blocks.f_50529_);
    public static final HeavyBlockFamily YELLOW_GLAZED_TERRACOTTA = registerFamily("yellow_glazed_terracotta", Blocks.f_50530_);
    public static final HeavyBlockFamily LIME_GLAZED_TERRACOTTA = registerFamily("lime_glazed_terracotta", Blocks.f_50531_);
    public static final HeavyBlockFamily PINK_GLAZED_TERRACOTTA = registerFamily("pink_glazed_terracotta", Blocks.f_50532_);
    public static final HeavyBlockFamily GRAY_GLAZED_TERRACOTTA = registerFamily("gray_glazed_terracotta", Blocks.f_50533_);
    public static final HeavyBlockFamily LIGHT_GRAY_GLAZED_TERRACOTTA = registerFamily("light_gray_glazed_terracotta", Blocks.f_50534_);
    public static final HeavyBlockFamily CYAN_GLAZED_TERRACOTTA = registerFamily("cyan_glazed_terracotta", Blocks.f_50535_);
    public static final HeavyBlockFamily PURPLE_GLAZED_TERRACOTTA = registerFamily("purple_glazed_terracotta", Blocks.f_50536_);
    public static final HeavyBlockFamily BLUE_GLAZED_TERRACOTTA = registerFamily("blue_glazed_terracotta", Blocks.f_50537_);
    public static final HeavyBlockFamily BROWN_GLAZED_TERRACOTTA = registerFamily("brown_glazed_terracotta", Blocks.f_50538_);
    public static final HeavyBlockFamily GREEN_GLAZED_TERRACOTTA = registerFamily("green_glazed_terracotta", Blocks.f_50539_);
    public static final HeavyBlockFamily RED_GLAZED_TERRACOTTA = registerFamily("red_glazed_terracotta", Blocks.f_50540_);
    public static final HeavyBlockFamily BLACK_GLAZED_TERRACOTTA = registerFamily("black_glazed_terracotta", Blocks.f_50541_);

    // Wool
    public static final HeavyBlockFamily WHITE_WOOL = registerFamily("white_wool", Blocks.f_50041_);
    public static final HeavyBlockFamily ORANGE_WOOL = registerFamily("orange_wool", Blocks.f_50042_);
    public static final HeavyBlockFamily MAGENTA_WOOL = registerFamily("magenta_wool", Blocks.f_50096_);
    public static final HeavyBlockFamily LIGHT_BLUE_WOOL = registerFamily("light_blue_wool", Blocks.f_50097_);
    public static final HeavyBlockFamily YELLOW_WOOL = registerFamily("yellow_wool", Blocks.f_50098_);
    public static final HeavyBlockFamily LIME_WOOL = registerFamily("lime_wool", Blocks.f_50099_);
    public static final HeavyBlockFamily PINK_WOOL = registerFamily("pink_wool", Blocks.f_50100_);
    public static final HeavyBlockFamily GRAY_WOOL = registerFamily("gray_wool", Blocks.f_50101_);
    public static final HeavyBlockFamily LIGHT_GRAY_WOOL = registerFamily("light_gray_wool", Blocks.f_50102_);
    public static final HeavyBlockFamily CYAN_WOOL = registerFamily("cyan_wool", Blocks.f_50103_);
    public static final HeavyBlockFamily PURPLE_WOOL = registerFamily("purple_wool", Blocks.f_50104_);
    public static final HeavyBlockFamily BLUE_WOOL = registerFamily("blue_wool", Blocks.f_50105_);
    public static final HeavyBlockFamily BROWN_WOOL = registerFamily("brown_wool", Blocks.f_50106_);
    public static final HeavyBlockFamily GREEN_WOOL = registerFamily("green_wool", Blocks.f_50107_);
    public static final HeavyBlockFamily RED_WOOL = registerFamily("red_wool", Blocks.f_50108_);
    public static final HeavyBlockFamily BLACK_WOOL = registerFamily("black_wool", Blocks.f_50109_);

    // ── Additional families ──

    // Stone & brick variants
    public static final HeavyBlockFamily CRACKED_STONE_BRICKS = registerFamily("cracked_stone_bricks", Blocks.f_50224_);
    public static final HeavyBlockFamily CHISELED_STONE_BRICKS = registerFamily("chiseled_stone_bricks", Blocks.f_50225_);
    public static final HeavyBlockFamily CRACKED_DEEPSLATE_BRICKS = registerFamily("cracked_deepslate_bricks", Blocks.f_152594_);
    public static final HeavyBlockFamily CHISELED_DEEPSLATE = registerFamily("chiseled_deepslate", Blocks.f_152593_);
    public static final HeavyBlockFamily CRACKED_DEEPSLATE_TILES = registerFamily("cracked_deepslate_tiles", Blocks.f_152595_);
    public static final HeavyBlockFamily SMOOTH_BASALT = registerFamily("smooth_basalt", Blocks.f_152597_);
    public static final HeavyBlockFamily DRIPSTONE_BLOCK = registerFamily("dripstone_block", Blocks.f_152537_);
    public static final HeavyBlockFamily PACKED_MUD = registerFamily("packed_mud", Blocks.f_220843_);

    // Nether variants
    public static final HeavyBlockFamily NETHERRACK = registerFamily("netherrack", Blocks.f_50134_);
    public static final HeavyBlockFamily SOUL_SAND = registerFamily("soul_sand", Blocks.f_50135_);
    public static final HeavyBlockFamily SOUL_SOIL = registerFamily("soul_soil", Blocks.f_50136_);
    public static final HeavyBlockFamily GILDED_BLACKSTONE = registerFamily("gilded_blackstone", Blocks.f_50706_);
    public static final HeavyBlockFamily CRACKED_POLISHED_BLACKSTONE_BRICKS = registerFamily("cracked_polished_blackstone_bricks", Blocks.f_50736_);
    public static final HeavyBlockFamily CHISELED_POLISHED_BLACKSTONE = registerFamily("chiseled_polished_blackstone", Blocks.f_50737_);
    public static final HeavyBlockFamily ANCIENT_DEBRIS = registerFamily("ancient_debris", Blocks.f_50722_);

    // Quartz variants
    public static final HeavyBlockFamily QUARTZ_BLOCK = registerFamily("quartz_block", Blocks.f_50333_);
    public static final HeavyBlockFamily SMOOTH_QUARTZ = registerFamily("smooth_quartz", Blocks.f_50472_);
    public static final HeavyBlockFamily QUARTZ_BRICKS = registerFamily("quartz_bricks", Blocks.f_50714_);
    public static final HeavyBlockFamily QUARTZ_PILLAR = registerFamily("quartz_pillar", Blocks.f_50283_);
    public static final HeavyBlockFamily CHISELED_QUARTZ_BLOCK = registerFamily("chiseled_quartz_block", Blocks.f_50282_);

    // Bone block
    public static final HeavyBlockFamily BONE_BLOCK = registerFamily("bone_block", Blocks.f_50453_);

    // Ore blocks
    public static final HeavyBlockFamily COAL_ORE = registerFamily("coal_ore", Blocks.f_49997_);
    /**
     * Ore names pass through unchanged, giving ids such as heavy_iron_ore_slab and
     * reinforced_iron_ore_glass_pane.
     */
    public static final HeavyBlockFamily IRON_ORE = registerFamily("iron_ore", Blocks.f_49996_);
    public static final HeavyBlockFamily COPPER_ORE = registerFamily("copper_ore", Blocks.f_152505_);
    public static final HeavyBlockFamily GOLD_ORE = registerFamily("gold_ore", Blocks.f_49995_);
    public static final HeavyBlockFamily REDSTONE_ORE = registerFamily("redstone_ore", Blocks.f_50173_);
    public static final HeavyBlockFamily EMERALD_ORE = registerFamily("emerald_ore", Blocks.f_50264_);
    public static final HeavyBlockFamily LAPIS_ORE = registerFamily("lapis_ore", Blocks.f_50059_);
    public static final HeavyBlockFamily DIAMOND_ORE = registerFamily("diamond_ore", Blocks.f_50089_);
    public static final HeavyBlockFamily DEEPSLATE_COAL_ORE = registerFamily("deepslate_coal_ore", Blocks.f_152469_);
    public static final HeavyBlockFamily DEEPSLATE_IRON_ORE = registerFamily("deepslate_iron_ore", Blocks.f_152468_);
    public static final HeavyBlockFamily DEEPSLATE_COPPER_ORE = registerFamily("deepslate_copper_ore", Blocks.f_152506_);
    public static final HeavyBlockFamily DEEPSLATE_GOLD_ORE = registerFamily("deepslate_gold_ore", Blocks.f_152467_);
    public static final HeavyBlockFamily DEEPSLATE_REDSTONE_ORE = registerFamily("deepslate_redstone_ore", Blocks.f_152473_);
    public static final HeavyBlockFamily DEEPSLATE_EMERALD_ORE = registerFamily("deepslate_emerald_ore", Blocks.f_152479_);
    public static final HeavyBlockFamily DEEPSLATE_LAPIS_ORE = registerFamily("deepslate_lapis_ore", Blocks.f_152472_);
    public static final HeavyBlockFamily DEEPSLATE_DIAMOND_ORE = registerFamily("deepslate_diamond_ore", Blocks.f_152474_);

    // Raw ore storage blocks
    public static final HeavyBlockFamily RAW_IRON_BLOCK = registerFamily("raw_iron_block", Blocks.f_152598_);
    public static final HeavyBlockFamily RAW_COPPER_BLOCK = registerFamily("raw_copper_block", Blocks.f_152599_);
    public static final HeavyBlockFamily RAW_GOLD_BLOCK = registerFamily("raw_gold_block", Blocks.f_152600_);

    // Metal & gem blocks
    public static final HeavyBlockFamily COAL_BLOCK = registerFamily("coal_block", Blocks.f_50353_);
    public static final HeavyBlockFamily LAPIS_BLOCK = registerFamily("lapis_block", Blocks.f_50060_);
    public static final HeavyBlockFamily EMERALD_BLOCK = registerFamily("emerald_block", Blocks.f_50268_);
    public static final HeavyBlockFamily REDSTONE_BLOCK = registerFamily("redstone_block", Blocks.f_50330_);
    public static final HeavyBlockFamily AMETHYST_BLOCK = registerFamily("amethyst_block", Blocks.f_152490_);

    // Copper variants
    public static final HeavyBlockFamily EXPOSED_COPPER = registerFamily("exposed_copper", Blocks.f_152503_);
    public static final HeavyBlockFamily WEATHERED_COPPER = registerFamily("weathered_copper", Blocks.f_152502_);
    public static final HeavyBlockFamily OXIDIZED_COPPER = registerFamily("oxidized_copper", Blocks.f_152501_);
    public static final HeavyBlockFamily CUT_COPPER = registerFamily("cut_copper", Blocks.f_152510_);
    public static final HeavyBlockFamily EXPOSED_CUT_COPPER = registerFamily("exposed_cut_copper", Blocks.f_152509_);
    public static final HeavyBlockFamily WEATHERED_CUT_COPPER = registerFamily("weathered_cut_copper", Blocks.f_152508_);
    public static final HeavyBlockFamily OXIDIZED_CUT_COPPER = registerFamily("oxidized_cut_copper", Blocks.f_152507_);

    // Concrete powder
    public static final HeavyBlockFamily WHITE_CONCRETE_POWDER = registerFamily("white_concrete_powder", Blocks.f_50506_);
    public static final HeavyBlockFamily ORANGE_CONCRETE_POWDER = registerFamily("orange_concrete_powder", Blocks.f_50507_);
    public static final HeavyBlockFamily MAGENTA_CONCRETE_POWDER = registerFamily("magenta_concrete_powder", Blocks.f_50508_);
    public static final HeavyBlockFamily LIGHT_BLUE_CONCRETE_POWDER = registerFamily("light_blue_concrete_powder", Blocks.f_50509_);
    public static final HeavyBlockFamily YELLOW_CONCRETE_POWDER = registerFamily("yellow_concrete_powder", Blocks.f_50510_);
    public static final HeavyBlockFamily LIME_CONCRETE_POWDER = registerFamily("lime_concrete_powder", Blocks.f_50511_);
    public static final HeavyBlockFamily PINK_CONCRETE_POWDER = registerFamily("pink_concrete_powder", Blocks.f_50512_);
    public static final HeavyBlockFamily GRAY_CONCRETE_POWDER = registerFamily("gray_concrete_powder", Blocks.f_50513_);
    public static final HeavyBlockFamily LIGHT_GRAY_CONCRETE_POWDER = registerFamily("light_gray_concrete_powder", Blocks.f_50514_);
    public static final HeavyBlockFamily CYAN_CONCRETE_POWDER = registerFamily("cyan_concrete_powder", Blocks.f_50515_);
    public static final HeavyBlockFamily PURPLE_CONCRETE_POWDER = registerFamily("purple_concrete_powder", Blocks.f_50516_);
    public static final HeavyBlockFamily BLUE_CONCRETE_POWDER = registerFamily("blue_concrete_powder", Blocks.f_50517_);
    public static final HeavyBlockFamily BROWN_CONCRETE_POWDER = registerFamily("brown_concrete_powder", Blocks.f_50518_);
    public static final HeavyBlockFamily GREEN_CONCRETE_POWDER = registerFamily("green_concrete_powder", Blocks.f_50519_);
    public static final HeavyBlockFamily RED_CONCRETE_POWDER = registerFamily("red_concrete_powder", Blocks.f_50573_);
    public static final HeavyBlockFamily BLACK_CONCRETE_POWDER = registerFamily("black_concrete_powder", Blocks.f_50574_);

    // Decorative solid blocks
    public static final HeavyBlockFamily ICE = registerFamily("ice", Blocks.f_50126_);
    public static final HeavyBlockFamily PACKED_ICE = registerFamily("packed_ice", Blocks.f_50354_);
    public static final HeavyBlockFamily BLUE_ICE = registerFamily("blue_ice", Blocks.f_50568_);
    public static final HeavyBlockFamily SNOW_BLOCK = registerFamily("snow_block", Blocks.f_50127_);

    // Luminous families (light emission)
    public static final HeavyBlockFamily GLOWSTONE = registerLuminousFamily("glowstone", Blocks.f_50141_, 15);
    public static final HeavyBlockFamily SEA_LANTERN = registerLuminousFamily("sea_lantern", Blocks.f_50386_, 15);
    public static final HeavyBlockFamily SHROOMLIGHT = registerLuminousFamily("shroomlight", Blocks.f_50701_, 15);
    /**
     * MAGMA_BLOCK is the only luminous family below 15. Its four opaque pieces each return 3 from
     * the light lambda, while its four glass pieces have no light function at all.
     */
    public static final HeavyBlockFamily MAGMA_BLOCK = registerLuminousFamily("magma_block", Blocks.f_50450_, 3);
    public static final HeavyBlockFamily OCHRE_FROGLIGHT = registerLuminousFamily("ochre_froglight", Blocks.f_220859_, 15);
    public static final HeavyBlockFamily VERDANT_FROGLIGHT = registerLuminousFamily("verdant_froglight", Blocks.f_220860_, 15);
    /**
     * Last luminous family; after it LUMINOUS_FAMILIES holds seven entries.
     */
    public static final HeavyBlockFamily PEARLESCENT_FROGLIGHT = registerLuminousFamily("pearlescent_froglight", Blocks.f_220861_, 15);

    // ── Custom block: reinforced_glass ──

    public static final RegistryObject<Block> REINFORCED_GLASS = BLOCKS.register("reinforced_glass",
            () -> new HeavyGlassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_)
                    .m_60913_(250.0f, 3600000f)
                    .m_60999_()
                    .m_60955_()
                    .m_60918_(SoundType.f_56744_)));

    /**
     * REINFORCED_GLASS and the three glass fields after it are registered directly rather than
     * through registerFamily, so they appear in neither FAMILIES nor LUMINOUS_FAMILIES. This item
     * supplier reads REINFORCED_GLASS, declared just above, only when it runs.
     */
    public static final RegistryObject<Item> REINFORCED_GLASS_ITEM = ITEMS.register("reinforced_glass",
            () -> createGlassItem(REINFORCED_GLASS));

    // ── Custom block: reinforced tinted glass ──
    public static final RegistryObject<Block> REINFORCED_TINTED_GLASS = BLOCKS.register("reinforced_tinted_glass",
            () -> new HeavyTintedGlassBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152498_)
                    .m_60913_(250.0f, 3600000f)
                    .m_60999_()
                    .m_60955_()));

    /**
     * The tinted block copies from Blocks.f_152498_ and, unlike the plain glass, makes no sound
     * call of its own; its item still uses the aqua glass tooltip.
     */
    public static final RegistryObject<Item> REINFORCED_TINTED_GLASS_ITEM = ITEMS.register("reinforced_tinted_glass",
            () -> createGlassItem(REINFORCED_TINTED_GLASS));

    // ── Custom block: reinforced glass pane ──
    public static final RegistryObject<Block> REINFORCED_GLASS_PANE = BLOCKS.register("reinforced_glass_pane",
            () -> new HeavyGlassPaneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50185_)
                    .m_60913_(250.0f, 3600000f)
                    .m_60999_()
                    .m_60955_()
                    .m_60918_(SoundType.f_56744_)));

    /**
     * The plain pane copies from Blocks.f_50185_, the same source the family panes use.
     */
    public static final RegistryObject<Item> REINFORCED_GLASS_PANE_ITEM = ITEMS.register("reinforced_glass_pane",
            () -> createGlassItem(REINFORCED_GLASS_PANE));

    // ── Custom block: reinforced tinted glass pane ──
    public static final RegistryObject<Block> REINFORCED_TINTED_GLASS_PANE = BLOCKS.register("reinforced_tinted_glass_pane",
            () -> new HeavyTintedGlassPaneBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50185_)
                    .m_60913_(250.0f, 3600000f)
                    .m_60999_()
                    .m_60955_()));

    /**
     * Like the tinted block, the tinted pane omits the sound call and shares createGlassItem.
     */
    public static final RegistryObject<Item> REINFORCED_TINTED_GLASS_PANE_ITEM = ITEMS.register("reinforced_tinted_glass_pane",
            () -> createGlassItem(REINFORCED_TINTED_GLASS_PANE));

    // ── Stained glass families ──

    public static class StainedGlassFamily {
        /**
         * Color suffix used both to build the two registry names and as the STAINED_GLASS_FAMILIES
         * key, for example light_blue.
         */
        public final String colorName;
        /**
         * Handed to both HeavyStainedGlassBlock and HeavyStainedGlassPaneBlock when their
         * suppliers run.
         */
        public final DyeColor dyeColor;
        /**
         * The vanilla glass and pane whose properties the two blocks copy through m_60926_; kept
         * here alongside the registered handles.
         */
        public final Block baseGlassBlock;
        public final Block baseGlassPaneBlock;
        /**
         * Unlike HeavyBlockFamily, this record also keeps the item RegistryObjects, because
         * registerStainedGlass retains the ITEMS.register results.
         */
        public final RegistryObject<Block> block;
        public final RegistryObject<Item> blockItem;
        public final RegistryObject<Block> pane;
        public final RegistryObject<Item> paneItem;

        /**
         * Assigns every argument unchanged and performs no checks.
         */
        public StainedGlassFamily(String colorName, DyeColor dyeColor,
                Block baseGlassBlock, Block baseGlassPaneBlock,
                RegistryObject<Block> block, RegistryObject<Item> blockItem,
                RegistryObject<Block> pane, RegistryObject<Item> paneItem) {
            this.colorName = colorName;
            this.dyeColor = dyeColor;
            this.baseGlassBlock = baseGlassBlock;
            this.baseGlassPaneBlock = baseGlassPaneBlock;
            this.block = block;
            this.blockItem = blockItem;
            this.pane = pane;
            this.paneItem = paneItem;
        }
    }

    /**
     * Color name to family, filled by registerStainedGlass. LinkedHashMap keeps iteration in
     * registration order, white first and black last. Like FAMILIES, it must be declared before
     * the first stained glass field, or put would hit null during static initialization.
     */
    public static final Map<String, StainedGlassFamily> STAINED_GLASS_FAMILIES = new LinkedHashMap<>();

    /**
     * Registers a block and a pane for one color and records them. Unlike registerFamily, it takes
     * the vanilla sources as parameters and copies properties from them rather than from fixed
     * Blocks constants.
     */
    private static StainedGlassFamily registerStainedGlass(String colorName, DyeColor dyeColor,
            Block baseGlass, Block basePane) {
        // For colorName red this gives reinforced_red_stained_glass and
        // reinforced_red_stained_glass_pane. Family ids use reinforced_<name>_glass, so a family
        // named red_stained would produce this same block id.
        String blockName = "reinforced_" + colorName + "_stained_glass";
        String paneName = "reinforced_" + colorName + "_stained_glass_pane";

        // Block properties copy baseGlass, then apply the usual 250.0f and 3600000f values,
        // m_60999_, m_60955_ and sound f_56744_; dyeColor is captured for the block constructor.
        RegistryObject<Block> block = BLOCKS.register(blockName,
                () -> new HeavyStainedGlassBlock(dyeColor,
                        BlockBehaviour.Properties.m_60926_(baseGlass)
                                .m_60913_(250.0f, 3600000f)
                                .m_60999_()
                                .m_60955_()
                                .m_60918_(SoundType.f_56744_)));
        // The item shares the block's id and uses createGlassItem, giving the same one-line aqua
        // tooltip as the standalone reinforced glass.
        RegistryObject<Item> blockItem = ITEMS.register(blockName,
                () -> createGlassItem(block));

        // The pane copies basePane, not baseGlass, so each color's block and pane take their
        // properties from two different vanilla sources.
        RegistryObject<Block> pane = BLOCKS.register(paneName,
                () -> new HeavyStainedGlassPaneBlock(dyeColor,
                        BlockBehaviour.Properties.m_60926_(basePane)
                                .m_60913_(250.0f, 3600000f)
                                .m_60999_()
                                .m_60955_()
                                .m_60918_(SoundType.f_56744_)));
        // Pane item, again with the glass tooltip; its RegistryObject is kept for the record, as
        // is the block item's.
        RegistryObject<Item> paneItem = ITEMS.register(paneName,
                () -> createGlassItem(pane));

        // The stored RegistryObjects stay unresolved until the registry event, whereas baseGlass
        // and basePane are the Blocks references passed in by the caller.
        StainedGlassFamily family = new StainedGlassFamily(colorName, dyeColor,
                baseGlass, basePane, block, blockItem, pane, paneItem);
        // put replaces any earlier entry for the same color, so a repeated colorName would leave
        // only the later family in the map while both sets of ids were still queued.
        STAINED_GLASS_FAMILIES.put(colorName, family);
        return family;
    }

    // 16 stained glass color families
    public static final StainedGlassFamily WHITE_STAINED_GLASS = registerStainedGlass("white",
            DyeColor.WHITE, Blocks.f_50147_, Blocks.f_50303_);
    /**
     * Each of these fields pairs a DyeColor with a vanilla glass and pane taken from Blocks;
     * nothing checks that the two match, so they must be kept in step by hand.
     */
    public static final StainedGlassFamily ORANGE_STAINED_GLASS = registerStainedGlass("orange",
            DyeColor.ORANGE, Blocks.f_50148_, Blocks.f_50304_);
    public static final StainedGlassFamily MAGENTA_STAINED_GLASS = registerStainedGlass("magenta",
            DyeColor.MAGENTA, Blocks.f_50202_, Blocks.f_50305_);
    public static final StainedGlassFamily LIGHT_BLUE_STAINED_GLASS = registerStainedGlass("light_blue",
            DyeColor.LIGHT_BLUE, Blocks.f_50203_, Blocks.f_50306_);
    public static final StainedGlassFamily YELLOW_STAINED_GLASS = registerStainedGlass("yellow",
            DyeColor.YELLOW, Blocks.f_50204_, Blocks.f_50307_);
    public static final StainedGlassFamily LIME_STAINED_GLASS = registerStainedGlass("lime",
            DyeColor.LIME, Blocks.f_50205_, Blocks.f_50361_);
    public static final StainedGlassFamily PINK_STAINED_GLASS = registerStainedGlass("pink",
            DyeColor.PINK, Blocks.f_50206_, Blocks.f_50362_);
    public static final StainedGlassFamily GRAY_STAINED_GLASS = registerStainedGlass("gray",
            DyeColor.GRAY, Blocks.f_50207_, Blocks.f_50363_);
    public static final StainedGlassFamily LIGHT_GRAY_STAINED_GLASS = registerStainedGlass("light_gray",
            DyeColor.LIGHT_GRAY, Blocks.f_50208_, Blocks.f_50364_);
    public static final StainedGlassFamily CYAN_STAINED_GLASS = registerStainedGlass("cyan",
            DyeColor.CYAN, Blocks.f_50209_, Blocks.f_50365_);
    public static final StainedGlassFamily PURPLE_STAINED_GLASS = registerStainedGlass("purple",
            DyeColor.PURPLE, Blocks.f_50210_, Blocks.f_50366_);
    public static final StainedGlassFamily BLUE_STAINED_GLASS = registerStainedGlass("blue",
            DyeColor.BLUE, Blocks.f_50211_, Blocks.f_50367_);
    public static final StainedGlassFamily BROWN_STAINED_GLASS = registerStainedGlass("brown",
            DyeColor.BROWN, Blocks.f_50212_, Blocks.f_50368_);
    public static final StainedGlassFamily GREEN_STAINED_GLASS = registerStainedGlass("green",
            DyeColor.GREEN, Blocks.f_50213_, Blocks.f_50369_);
    public static final StainedGlassFamily RED_STAINED_GLASS = registerStainedGlass("red",
            DyeColor.RED, Blocks.f_50214_, Blocks.f_50370_);
    /**
     * Black is registered last, so it is the final entry when STAINED_GLASS_FAMILIES is iterated.
     */
    public static final StainedGlassFamily BLACK_STAINED_GLASS = registerStainedGlass("black",
            DyeColor.BLACK, Blocks.f_50215_, Blocks.f_50371_);

    // ── Extra wood variants & misc ──
    public static final HeavyBlockFamily OAK_LOG = registerFamily("oak_log", Blocks.f_49999_);
    /**
     * Families declared after the stained glass still go through registerFamily and join FAMILIES.
     * Their entries follow the stained glass entries in both registers, so family items are not
     * contiguous in the creative tab.
     */
    public static final HeavyBlockFamily SPRUCE_LOG = registerFamily("spruce_log", Blocks.f_50000_);
    public static final HeavyBlockFamily BIRCH_LOG = registerFamily("birch_log", Blocks.f_50001_);
    public static final HeavyBlockFamily JUNGLE_LOG = registerFamily("jungle_log", Blocks.f_50002_);
    public static final HeavyBlockFamily ACACIA_LOG = registerFamily("acacia_log", Blocks.f_50003_);
    public static final HeavyBlockFamily DARK_OAK_LOG = registerFamily("dark_oak_log", Blocks.f_50004_);
    public static final HeavyBlockFamily MANGROVE_LOG = registerFamily("mangrove_log", Blocks.f_220832_);
    public static final HeavyBlockFamily CHERRY_LOG = registerFamily("cherry_log", Blocks.f_271170_);
    public static final HeavyBlockFamily CRIMSON_STEM = registerFamily("crimson_stem", Blocks.f_50695_);
    public static final HeavyBlockFamily WARPED_STEM = registerFamily("warped_stem", Blocks.f_50686_);

    /**
     * Stripped variants produce ids such as heavy_stripped_oak_log_stairs and
     * reinforced_stripped_oak_log_glass.
     */
    public static final HeavyBlockFamily STRIPPED_OAK_LOG = registerFamily("stripped_oak_log", Blocks.f_50010_);
    public static final HeavyBlockFamily STRIPPED_SPRUCE_LOG = registerFamily("stripped_spruce_log", Blocks.f_50005_);
    public static final HeavyBlockFamily STRIPPED_BIRCH_LOG = registerFamily("stripped_birch_log", Blocks.f_50006_);
    public static final HeavyBlockFamily STRIPPED_JUNGLE_LOG = registerFamily("stripped_jungle_log", Blocks.f_50007_);
    public static final HeavyBlockFamily STRIPPED_ACACIA_LOG = registerFamily("stripped_acacia_log", Blocks.f_50008_);
    public static final HeavyBlockFamily STRIPPED_DARK_OAK_LOG = registerFamily("stripped_dark_oak_log", Blocks.f_50009_);
    public static final HeavyBlockFamily STRIPPED_MANGROVE_LOG = registerFamily("stripped_mangrove_log", Blocks.f_220835_);
    public static final HeavyBlockFamily STRIPPED_CHERRY_LOG = registerFamily("stripped_cherry_log", Blocks.f_271326_);
    public static final HeavyBlockFamily STRIPPED_CRIMSON_STEM = registerFamily("stripped_crimson_stem", Blocks.f_50696_);
    public static final HeavyBlockFamily STRIPPED_WARPED_STEM = registerFamily("stripped_warped_stem", Blocks.f_50687_);

    /**
     * Wood and hyphae names must not repeat any earlier family name, since a repeat would queue
     * the same sixteen ids a second time.
     */
    public static final HeavyBlockFamily OAK_WOOD = registerFamily("oak_wood", Blocks.f_50011_);
    public static final HeavyBlockFamily SPRUCE_WOOD = registerFamily("spruce_wood", Blocks.f_50012_);
    public static final HeavyBlockFamily BIRCH_WOOD = registerFamily("birch_wood", Blocks.f_50013_);
    public static final HeavyBlockFamily JUNGLE_WOOD = registerFamily("jungle_wood", Blocks.f_50014_);
    public static final HeavyBlockFamily ACACIA_WOOD = registerFamily("acacia_wood", Blocks.f_50015_);
    public static final HeavyBlockFamily DARK_OAK_WOOD = registerFamily("dark_oak_wood", Blocks.f_50043_);
    public static final HeavyBlockFamily MANGROVE_WOOD = registerFamily("mangrove_wood", Blocks.f_220836_);
    public static final HeavyBlockFamily CHERRY_WOOD = registerFamily("cherry_wood", Blocks.f_271348_);
    public static final HeavyBlockFamily CRIMSON_HYPHAE = registerFamily("crimson_hyphae", Blocks.f_50697_);
    public static final HeavyBlockFamily WARPED_HYPHAE = registerFamily("warped_hyphae", Blocks.f_50688_);

    public static final HeavyBlockFamily MUSHROOM_STEM = registerFamily("mushroom_stem", Blocks.f_50182_);
    public static final HeavyBlockFamily BROWN_MUSHROOM_BLOCK = registerFamily("brown_mushroom_block", Blocks.f_50180_);
    public static final HeavyBlockFamily RED_MUSHROOM_BLOCK = registerFamily("red_mushroom_block", Blocks.f_50181_);
    public static final HeavyBlockFamily MELON = registerFamily("melon", Blocks.f_50186_);
    public static final HeavyBlockFamily HAY_BLOCK = registerFamily("hay_block", Blocks.f_50335_);
    public static final HeavyBlockFamily SPONGE = registerFamily("sponge", Blocks.f_50056_);
    public static final HeavyBlockFamily WET_SPONGE = registerFamily("wet_sponge", Blocks.f_50057_);
    public static final HeavyBlockFamily BOOKSHELF = registerFamily("bookshelf", Blocks.f_50078_);
    public static final HeavyBlockFamily CHISELED_BOOKSHELF = registerFamily("chiseled_bookshelf", Blocks.f_244299_);
    public static final HeavyBlockFamily TARGET = registerFamily("target", Blocks.f_50716_);
    /**
     * SCULK is the last family, so it ends FAMILIES; in ITEMS only the repair axe and edit mode
     * tool follow it.
     */
    public static final HeavyBlockFamily SCULK = registerFamily("sculk", Blocks.f_220855_);

    // ── Repair Axe ──
    public static final RegistryObject<Item> REPAIR_AXE = ITEMS.register("repair_axe",
            () -> new RepairAxeItem(Tiers.STONE, 6.0f, -3.2f,
                    new Item.Properties().m_41503_(256)));

    // ── Edit Mode Tool ──
    public static final RegistryObject<Item> EDIT_MODE_TOOL = ITEMS.register("edit_mode_tool",
            () -> new EditModeToolItem(new Item.Properties().m_41487_(1).m_41503_(512)));

    // ── Creative tab ──

    public static final RegistryObject<CreativeModeTab> BUNKER_TAB = CREATIVE_MODE_TABS.register("bunker_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237113_("Heavy Bunker Defenses"))
                    .m_257737_(() -> COBBLESTONE.block.get().m_5456_().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // This callback adds every ITEMS entry, tools included, by calling get()
                        // on each, so it must only run once items are registered. The icon
                        // supplier likewise reads COBBLESTONE's block only when called, and the
                        // tab title is a fixed string.
                        ITEMS.getEntries().forEach(item -> output.m_246326_(item.get()));
                    })
                    .m_257652_());

    /**
     * By the time the constructor body runs, static initialization has queued every family, glass
     * entry, tool and the tab. Its remaining job is to attach the three registers so those
     * suppliers are actually called.
     */
    public Heavy_bunker() {
        // Registers Config.SPEC as the COMMON config before any register is attached to the event
        // bus.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        // The mod's own event bus, not the general game bus; the DeferredRegister instances are
        // attached to this one.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Attaching a register hands its queued suppliers to Forge. A register left unattached
        // would create nothing, and item suppliers that call block.get() would then fail.
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        // Without this call the bunker_tab entry would never be created, even though its items
        // would still be registered.
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
