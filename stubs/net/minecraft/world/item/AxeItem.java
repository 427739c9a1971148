// Plain stand-in for the host's net.minecraft.world.item.AxeItem.
package net.minecraft.world.item;

public class AxeItem extends Item {
    private final Tier tier;
    private final float attackDamage;
    private final float attackSpeed;

    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties);
        this.tier = tier;
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
    }
}
