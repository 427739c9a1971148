// Plain stand-in for the host's net.minecraft.server.packs.PackResources: a resource or data pack.
package net.minecraft.server.packs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;
import net.minecraft.server.packs.resources.IoSupplier;

public interface PackResources extends AutoCloseable {
    /** A file at the pack's root. */
    IoSupplier<InputStream> m_8017_(String... elements);

    IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation location);

    /** Hands every resource of the namespace under the path to the output. */
    void m_8031_(PackType type, String namespace, String path, ResourceOutput output);

    Set<String> m_5698_(PackType type);

    <T> T m_5550_(MetadataSectionSerializer<T> serializer) throws IOException;

    String m_5542_();

    @Override
    void close();

    interface ResourceOutput extends BiConsumer<ResourceLocation, IoSupplier<InputStream>> {
    }
}
