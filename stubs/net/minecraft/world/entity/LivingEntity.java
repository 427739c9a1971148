// Plain stand-in for the host's net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.InteractionHand;

public class LivingEntity {
    private final List<InteractionHand> brokenHands = new ArrayList<>();

    /** Tells the host that the item in this hand broke, so the break shows for that hand. */
    public void m_21190_(InteractionHand hand) {
        brokenHands.add(hand);
    }

    public List<InteractionHand> getBrokenHands() {
        return brokenHands;
    }
}
