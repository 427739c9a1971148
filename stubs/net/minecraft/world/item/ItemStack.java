// Plain stand-in for the host's net.minecraft.world.item.ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;
    private int damage;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    public int m_41613_() {
        return isEmpty() ? 0 : count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * Adds damage to a damageable stack; when it reaches the item's durability the stack breaks: the
     * callback runs for the holder and the stack is used up.
     */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // There is no client-side, creative or Unbreaking check here, unlike Minecraft, which
        // skips damage on the client and for creative players and may spare it through Unbreaking.
        if (item.getMaxDamage() <= 0) {
            return;
        }
        damage += amount;
        if (damage >= item.getMaxDamage()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public boolean isCorrectToolForDrops(BlockState state) {
        return m_41720_().isCorrectToolForDrops(state);
    }

    public float getDestroySpeed(BlockState state) {
        return m_41720_().getDestroySpeed(this, state);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
