// Plain stand-in for the host's net.minecraft.data.DataGenerator: runs the providers added, in order, into one folder.
package net.minecraft.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    /** Adds the provider to this run when run is true; returns it. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /** Runs every provider added, in the order added; returns how many files they wrote. */
    public int run() {
        int[] written = {0};
        CachedOutput output = (path, data) -> {
            Files.createDirectories(path.getParent());
            Files.write(path, data);
            written[0]++;
        };
        for (DataProvider provider : providers) {
            provider.run(output).join();
        }
        return written[0];
    }
}
