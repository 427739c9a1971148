package DA.heavy_bunker;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Loads the mod once per test run, as the host does in a client run, into a fresh game folder under target/. */
final class GameHost {
    static final Path GAME_DIR = Path.of("target", "game");
    private static ModLoader loader;

    private GameHost() {
    }

    /**
     * The first call wipes target/game and loads the mod. Later calls return the same loader, so
     * every test shares one loaded mod and one config folder.
     */
    static synchronized ModLoader loader() throws Exception {
        if (loader == null) {
            deleteTree(GAME_DIR);
            loader = ModLoader.load(GAME_DIR, Dist.CLIENT);
        }
        return loader;
    }

    static void deleteTree(Path root) throws IOException {
        // A missing root is left as it is; nothing is thrown.
        if (Files.exists(root)) {
            try (Stream<Path> paths = Files.walk(root)) {
                // Reverse path order visits children before their folder, so each directory is
                // already empty when it is deleted.
                for (Path path : (Iterable<Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
                    Files.delete(path);
                }
            }
        }
    }
}
