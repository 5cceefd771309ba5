/*
 * A clay-tier sword with a fixed block-breaking value and extra punishment on every hit that
 * lands: a 100-point blow for targets at 20 or less, an effect, and damage tied to m_21233_.
 */
package io.github.taltanor.cnmb.common.item;

import io.github.taltanor.cnmb.ClayNoMoreBalanced;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ClaymoreCopy extends SwordItem {

    public ClaymoreCopy(Properties properties) {
        super(ItemTier.Clay, 0, -2.4f, new Properties().m_41491_(ClayNoMoreBalanced.CREATIVE_TAB));
    }

    @SuppressWarnings("deprecation")
    @Override
    public float m_8102_(ItemStack pStack, BlockState pState) {
        // Only Blocks.f_50080_ gets 114514.0; every other block state gets 6.0.
        return pState.m_60734_() == Blocks.f_50080_ ? 114514.0f : 6.0f;
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        boolean hurt = super.m_7579_(pStack, pTarget, pAttacker);
        // Nothing extra happens when the parent reports no hit, and its false passes straight
        // back.
        if (hurt) {
            // The sword's own blow has just started the target's hurt cooldown, which would swallow
            // the extra damage below; it is cleared first.
            pTarget.f_19802_ = 0;
            if (pTarget.m_21223_() <= 20){
                pTarget.m_6469_(DamageSource.f_19318_.m_19380_().m_19381_().m_19382_(), 100.0f);
            }
            pTarget.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 2));
            // One fifth of m_21233_: a value of 40 gives 8 more damage.
            pTarget.m_6469_(DamageSource.f_19318_.m_19380_().m_19381_().m_19382_(), (float) (pTarget.m_21233_() * 0.2));
        }
        return hurt;
    }
}
