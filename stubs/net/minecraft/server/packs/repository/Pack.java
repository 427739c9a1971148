// Plain stand-in for the host's net.minecraft.server.packs.repository.Pack: a pack the game can open.
package net.minecraft.server.packs.repository;

import java.io.IOException;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.metadata.pack.PackMetadataSection;

public class Pack {
    private final String id;
    private final ResourcesSupplier resources;

    private Pack(String id, ResourcesSupplier resources) {
        this.id = id;
        this.resources = resources;
    }

    /** Reads the pack's "pack" metadata; a pack without it is left out (null). */
    public static Pack readMetaAndCreate(String id, Component title, boolean required, ResourcesSupplier resources,
            PackType type, Position position, PackSource source) {
        // Title, required flag, position and source are ignored here, unlike Minecraft, whose pack
        // keeps them.
        try (PackResources opened = resources.open(id)) {
            return opened.m_5550_(PackMetadataSection.TYPE) == null ? null : new Pack(id, resources);
        } catch (IOException e) {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public PackResources open() {
        return resources.open(id);
    }

    @FunctionalInterface
    public interface ResourcesSupplier {
        PackResources open(String id);
    }

    public enum Position {
        TOP, BOTTOM
    }
}
