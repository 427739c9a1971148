// Plain stand-in for the host's net.minecraft.client.Minecraft: here only the game's own (vanilla) resources.
package net.minecraft.client;

import net.minecraft.server.packs.VanillaPackResources;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    private final VanillaPackResources vanillaPackResources = new VanillaPackResources();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public VanillaPackResources m_246804_() {
        return vanillaPackResources;
    }
}
