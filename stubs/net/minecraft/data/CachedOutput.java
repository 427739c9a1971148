// Plain stand-in for the host's net.minecraft.data.CachedOutput: where data providers hand the files they make.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
