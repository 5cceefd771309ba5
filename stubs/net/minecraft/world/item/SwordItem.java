// Stand-in for Minecraft 1.18.2 (not Mojang's code): a sword.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SwordItem extends TieredItem {
    private final float attackDamage;

    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage + tier.m_6631_();
    }

    public float m_43299_() {
        return attackDamage;
    }

    /**
     * Always 1; Minecraft's sword cuts cobwebs at 15 and plants at 1.5.
     */
    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41721_(stack.m_41773_() + 1);
        return true;
    }
}
