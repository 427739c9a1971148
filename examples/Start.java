// The host's part, as the game does it: load the mod from the class path into a game folder and report what it
// registered. Usage: Start [client|server] (client by default), or Start data <folder> to run the mod's data
// generation into that folder.
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Start reports on the mod as the host loads it: the first argument picks client, dedicated server
 * or a data run, and every mode except "server" loads as the client side.
 */
public class Start {
    public static void main(String[] args) throws Exception {
        // With no arguments the mode is "client"; "data" also falls through to Dist.CLIENT.
        String mode = args.length > 0 ? args[0] : "client";
        Dist dist = mode.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        // The game folder is "run", resolved against the working directory.
        ModLoader loader = ModLoader.load(Path.of("run"), dist);
        String modId = loader.getModId();
        System.out.println("Loaded " + modId + " (" + dist + ")");
        if (mode.equals("data")) {
            // Data mode takes the output folder as the second argument, which must be given.
            Path output = Path.of(args[1]);
            System.out.println(loader.runData(output) + " files written to " + output);
            // Returning here skips the registry, pack and config report, so a data run prints only
            // the file count.
            return;
        }
        System.out.println(count(ForgeRegistries.BLOCKS, modId) + " blocks");
        System.out.println(count(ForgeRegistries.ITEMS, modId) + " items");
        System.out.println(count(BuiltInRegistries.CREATIVE_MODE_TAB, modId) + " creative tab(s)");
        for (PackResources pack : loader.getPacks()) {
            // A one-element array holds the count because a local captured by the lambda below
            // must be effectively final.
            int[] textures = {0};
            // For each namespace that m_5698_ returns for client resources, m_8031_ gets a
            // callback that adds one per call under "textures".
            for (String namespace : pack.m_5698_(PackType.CLIENT_RESOURCES)) {
                pack.m_8031_(PackType.CLIENT_RESOURCES, namespace, "textures", (location, resource) -> textures[0]++);
            }
            System.out.println("Pack " + pack.m_5542_() + ": " + textures[0] + " textures");
        }
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            // Each config registered through the loading context is printed from the config
            // folder; Files.readString throws if that file does not exist.
            System.out.println("Config in force, config/" + config.getFileName() + ":");
            System.out.println(Files.readString(FMLPaths.CONFIGDIR.get().resolve(config.getFileName())));
        }
    }

    /**
     * Counts only entries whose key's m_135827_ equals the mod id, so vanilla entries in the same
     * registry are left out.
     */
    private static <T> long count(IForgeRegistry<T> registry, String modId) {
        return registry.getValues().stream()
                .filter(value -> registry.getKey(value).m_135827_().equals(modId))
                .count();
    }
}
