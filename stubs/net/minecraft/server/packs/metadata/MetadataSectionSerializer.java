// Plain stand-in for the host's net.minecraft.server.packs.metadata.MetadataSectionSerializer.
package net.minecraft.server.packs.metadata;

public interface MetadataSectionSerializer<T> {
    /** The section's name in pack.mcmeta, such as "pack". */
    String m_7991_();
}
