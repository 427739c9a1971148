/*
 * A static handler on the mod event bus receives GatherDataEvent, takes the pack output,
 * existing-file helper and registry lookup from it, and passes each provider to the generator with
 * the event's client or server flag. The generator runs only the providers whose flag is true, so
 * a run that leaves out one side writes none of that side's files.
 */
package DA.heavy_bunker.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Adds the mod's data providers when the host runs data generation: models, block states and
 * names as client data, recipes, block tags and loot tables as server data.
 */
@Mod.EventBusSubscriber(modid = "heavy_bunker", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput packOutput = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // The first argument gates the provider: when the event excludes client output, these
        // three are not run.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(packOutput, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
        // The "en_us" locale makes this provider write lang/en_us.json, the file the data tests
        // read names from.
        generator.addProvider(event.includeClient(), new ModLanguageProvider(packOutput, "en_us"));

        generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        // The tag generator is the only provider given the lookup future, which the host completes
        // during the run.
        generator.addProvider(event.includeServer(), new ModBlockTagGenerator(packOutput, lookupProvider, existingFileHelper));
        // Set.of() names no required tables; the single sub-provider is built from the
        // ModBlockLootTables constructor and uses the BLOCK parameter set.
        generator.addProvider(event.includeServer(), new LootTableProvider(packOutput, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.BLOCK))));
    }
}
