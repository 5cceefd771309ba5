// Stand-in for Minecraft 1.18.2 (not Mojang's code): a tool that mines faster on its blocks.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private final TagKey<Block> blocks;
    protected final float f_40980_;
    private final float attackDamage;

    protected DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.f_40980_ = tier.m_6624_();
        this.attackDamage = attackDamage + tier.m_6631_();
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_204336_(this.blocks) ? this.f_40980_ : 1.0F;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Adds 2 directly; Minecraft's hurtAndBreak lets Unbreaking skip it and breaks the tool at
        // full damage.
        stack.m_41721_(stack.m_41773_() + 2);
        return true;
    }

    public float m_43299_() {
        return attackDamage;
    }
}
