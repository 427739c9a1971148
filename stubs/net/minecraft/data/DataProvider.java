// Plain stand-in for the host's net.minecraft.data.DataProvider: one maker of files in a data run.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    /** Writes the JSON, pretty-printed, to the path; this stand-in writes at once. */
    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        // Keeps key order, while the game's version sorts keys first.
        String text = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json);
        try {
            output.writeIfNeeded(path, text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return CompletableFuture.completedFuture(null);
    }
}
