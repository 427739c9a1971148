// Plain stand-in for the host's net.minecraft.server.packs.metadata.pack.PackMetadataSection: the "pack" section of
// pack.mcmeta.
package net.minecraft.server.packs.metadata.pack;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;

public class PackMetadataSection {
    public static final MetadataSectionSerializer<PackMetadataSection> TYPE = () -> "pack";

    private final Component description;
    private final int packFormat;

    public PackMetadataSection(Component description, int packFormat) {
        this.description = description;
        this.packFormat = packFormat;
    }

    public Component getDescription() {
        return description;
    }

    public int getPackFormat() {
        return packFormat;
    }
}
