// Plain stand-in for the host's net.minecraft.server.packs.resources.IoSupplier.
package net.minecraft.server.packs.resources;

import java.io.IOException;

@FunctionalInterface
public interface IoSupplier<T> {
    T m_247737_() throws IOException;
}
