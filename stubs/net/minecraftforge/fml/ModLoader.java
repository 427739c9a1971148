// Plain stand-in for the host's mod loading (Forge's FML): reads mods.toml, finds and builds the @Mod class,
// subscribes the mod's @Mod.EventBusSubscriber classes, loads its configs and posts the register events.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final String MODS_TOML = "META-INF/mods.toml";

    private final Dist dist;
    private final String modId;
    private final IEventBus modBus = new EventBus();
    private final List<PackResources> packs = new ArrayList<>();

    private ModLoader(Dist dist, String modId) {
        this.dist = dist;
        this.modId = modId;
    }

    /**
     * Loads the mod found on the class path into the game folder, as the game does at start: the mod is built,
     * its configs loaded from gameDir/config, then blocks, items and creative tabs registered, the tabs filled, and
     * the packs that the mod adds for each pack type of the run found and opened.
     */
    public static ModLoader load(Path gameDir, Dist dist) throws Exception {
        FMLPaths.loadAbsolutePaths(gameDir);
        URL modsToml = ModLoader.class.getClassLoader().getResource(MODS_TOML);
        if (modsToml == null) {
            throw new IllegalStateException("No " + MODS_TOML + " on the class path");
        }
        ModLoader loader = new ModLoader(dist, readModId(modsToml));
        loader.construct(modClasses(modsToml));
        loader.loadConfigs();
        // Only these three registries get a RegisterEvent; Forge posts one for every registry.
        loader.modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        loader.modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        loader.modBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB.getValues()) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        }
        for (PackType type : dist == Dist.CLIENT ? PackType.values() : new PackType[] { PackType.SERVER_DATA }) {
            AddPackFindersEvent event = new AddPackFindersEvent(type);
            loader.modBus.post(event);
            event.getSources().forEach(source -> source.loadPacks(pack -> {
                if (pack != null) {
                    loader.packs.add(pack.open());
                }
            }));
        }
        return loader;
    }

    private static String readModId(URL modsToml) throws IOException {
        try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
            CommentedConfig toml = TomlFormat.instance().createParser().parse(reader);
            List<Config> mods = toml.get("mods");
            // Only the first [[mods]] entry is used; FML loads every mod the file lists.
            return mods.get(0).get("modId");
        }
    }

    /** Every class beside mods.toml, in the folder or jar that holds it, loaded without running it. */
    private static List<Class<?>> modClasses(URL modsToml) throws Exception {
        URI uri = modsToml.toURI();
        Path root;
        if ("jar".equals(uri.getScheme())) {
            String jar = uri.toString().substring(0, uri.toString().indexOf("!/"));
            root = FileSystems.newFileSystem(URI.create(jar), Collections.emptyMap()).getPath("/");
        } else {
            root = Path.of(uri).getParent().getParent();
        }
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String relative = root.relativize(file).toString();
                String name = relative.substring(0, relative.length() - ".class".length()).replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name, false, classLoader));
            }
        }
        return classes;
    }

    private void construct(List<Class<?>> classes) throws Exception {
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("No @Mod class for " + modId));
        ModLoadingContext.get().setActiveModId(modId);
        FMLJavaModLoadingContext.get().setModEventBus(modBus);
        modClass.getConstructor().newInstance();
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            // A modid left at its default "" matches nothing here; FML takes it to mean the mod
            // that owns the class.
            if (annotation != null && annotation.modid().equals(modId) && List.of(annotation.value()).contains(dist)) {
                (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
    }

    /**
     * Reads each registered config from its file in the config folder; a missing file is written with the
     * defaults, and a missing or out-of-range value is set back to its default in the file.
     */
    public void loadConfigs() throws IOException {
        // Every config type is read from the config folder now; Forge loads SERVER configs per
        // world, when it starts.
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            Path file = FMLPaths.CONFIGDIR.get().resolve(config.getFileName());
            Files.createDirectories(file.getParent());
            try (CommentedFileConfig fileConfig = CommentedFileConfig.builder(file, TomlFormat.instance()).build()) {
                fileConfig.load();
                if (config.getSpec().correct(fileConfig)) {
                    fileConfig.save();
                }
            }
        }
    }

    /**
     * The host's data run: posts GatherDataEvent on the mod bus (client and server data both), then runs the providers
     * the mod added into the output folder; returns how many files they wrote.
     */
    public int runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {
        }), new ExistingFileHelper(), true, true));
        return generator.run();
    }

    public String getModId() {
        return modId;
    }

    /** The packs that the mod's pack finders added, opened. */
    public List<PackResources> getPacks() {
        return packs;
    }
}
