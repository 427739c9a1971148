// Plain stand-in for the host's net.minecraft.world.item.Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item AIR = register("air");
    /** Stick. */
    public static final Item f_42398_ = register("stick");

    private Items() {
    }

    private static Item register(String id) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item(new Item.Properties()));
    }
}
