// Plain stand-in for the host's net.minecraft.world.entity.player.Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /** The 36 main slots, the hotbar first. */
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
    /** The selected hotbar slot. */
    public int selected;

    public ItemStack getSelected() {
        // The real class gives EMPTY beyond the hotbar slots.
        return f_35974_.get(selected);
    }
}
