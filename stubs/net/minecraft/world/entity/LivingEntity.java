// Stand-in for Minecraft: an entity with hands that can use an item and be hurt.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    public float damageTaken;

    protected LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    /**
     * Every hit counts in full and succeeds here.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        damageTaken += amount;
        return true;
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            useItem = stack;
            useItemRemaining = stack.m_41720_().m_8105_(stack);
        }
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }
    public ItemStack m_21211_() { return useItem; }

    /**
     * No tick counts useItemRemaining down here, so releasing passes the full duration, unlike
     * Minecraft.
     */
    public void m_5810_() {
        ItemStack stack = useItem;
        useItem = ItemStack.f_41583_;
        if (!stack.m_41619_()) stack.m_41720_().m_5551_(stack, m_9236_(), this, useItemRemaining);
    }
}
