// Plain stand-in for the host's net.minecraft.server.packs.metadata.pack.PackMetadataSection: the "pack" section of
// pack.mcmeta.
package net.minecraft.server.packs.metadata.pack;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.metadata.MetadataSectionSerializer;

public class PackMetadataSection {
    public static final MetadataSectionSerializer<PackMetadataSection> TYPE = () -> "pack";

    private final int packFormat;

    /**
     * The description is dropped here, unlike Minecraft, which keeps it and returns it.
     */
    public PackMetadataSection(Component description, int packFormat) {
        this.packFormat = packFormat;
    }

    public int getPackFormat() {
        return packFormat;
    }
}
