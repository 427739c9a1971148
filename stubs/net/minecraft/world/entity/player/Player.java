// Plain stand-in for the host's net.minecraft.world.entity.player.Player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Player extends LivingEntity {
    private final Level level;
    private final Inventory inventory = new Inventory();
    private final List<Component> actionBarMessages = new ArrayList<>();
    private boolean shiftKeyDown;

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemStack getMainHandItem() {
        return inventory.getSelected();
    }

    public ItemStack m_21206_() {
        return inventory.offhand.get(0);
    }

    /** Shows a message on the action bar; the stand-in has no chat, so other messages are dropped. */
    public void m_5661_(Component message, boolean actionBar) {
        if (actionBar) {
            actionBarMessages.add(message);
        }
    }

    public List<Component> getActionBarMessages() {
        return actionBarMessages;
    }

    /** How fast the player mines the block: the speed of what it holds. */
    public float getDigSpeed(BlockState state, BlockPos pos) {
        // Real players also apply enchantments, effects, water and airborne slowdown; only the
        // item speed counts here.
        return getMainHandItem().getDestroySpeed(state);
    }
}
