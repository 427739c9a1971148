package DA.heavy_bunker;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber on the mod event bus; it adds the runtime transparent texture pack.
 */
@Mod.EventBusSubscriber(modid = "heavy_bunker", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModClientEvents {
    @SubscribeEvent
    public static void onAddPackFinders(AddPackFindersEvent event) {
        if (event.getPackType() != PackType.CLIENT_RESOURCES) return;

        // The families are all registered by now, so the texture map can be built.
        TransparentTexturePack.buildTextureMap();
        event.addRepositorySource(onLoad -> onLoad.accept(Pack.readMetaAndCreate(
                "heavy_bunker_transparent_textures",
                Component.m_237113_("Heavy Bunker Transparent Textures"),
                true,
                id -> new TransparentTexturePack(),
                PackType.CLIENT_RESOURCES,
                Pack.Position.TOP,
                PackSource.BUILT_IN)));
    }
}
