// Plain stand-in for the host's net.minecraft.core.registries.BuiltInRegistries: the vanilla registries the host
// fills besides Forge's own.
package net.minecraft.core.registries;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public final class BuiltInRegistries {
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TAB = new ForgeRegistry<>("creative_mode_tab");

    private BuiltInRegistries() {
    }
}
