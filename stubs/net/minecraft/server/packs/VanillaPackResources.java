// Plain stand-in for the host's net.minecraft.server.packs.VanillaPackResources: serves assets/<namespace>/<path>
// (client resources) and data/<namespace>/<path> (server data) from the class path, where the game's own files are.
package net.minecraft.server.packs;

import java.io.InputStream;
import java.net.URL;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.IoSupplier;

public class VanillaPackResources {
    public IoSupplier<InputStream> m_214146_(PackType type, ResourceLocation location) {
        String name = (type == PackType.CLIENT_RESOURCES ? "assets/" : "data/")
                + location.m_135827_() + "/" + location.m_135815_();
        URL resource = VanillaPackResources.class.getClassLoader().getResource(name);
        return resource == null ? null : resource::openStream;
    }
}
