package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Thrown pillager clay ball: strips every equipment slot of a living target, then applies the
 * configured PILLAGER damage.
 */
public class ThrownPillagerClayBall extends ThrowableItemProjectile {

    public ThrownPillagerClayBall(EntityType<? extends ThrownPillagerClayBall> type, Level level){
        super(type, level);
    }

    public ThrownPillagerClayBall(Level level, LivingEntity entity){
        super(EntityTypeRegistry.THROWN_PILLAGER_CLAY_BALL.get(), entity, level);
    }

    public ThrownPillagerClayBall(Level level, double x, double y, double z){
        super(EntityTypeRegistry.THROWN_PILLAGER_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_(){
        return ItemRegistry.PILLAGER_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult){
        super.m_5790_(hitResult);
        if (hitResult.m_82443_() instanceof LivingEntity livingEntity) {
            // Every slot is walked, armour included. Each stack is either moved or dropped, and
            // then the slot is cleared.
            for (EquipmentSlot equipmentslot : EquipmentSlot.values()) {
                ItemStack itemstack = livingEntity.m_6844_(equipmentslot);
                if(!itemstack.m_41619_()){
                    // A stack that passes this enchantment test goes to the target's slot at index
                    // plus 300 instead of being dropped at the ball; a target with no such slot
                    // keeps it where it is.
                    if(EnchantmentHelper.m_44920_(itemstack)){
                        if (!livingEntity.m_141942_(equipmentslot.m_20749_() + 300).m_142104_(itemstack)) continue;
                    }else{
                        m_19983_(itemstack);
                    }
                }
                // The slot is cleared even when it was already empty, but not for a kept stack.
                livingEntity.m_8061_(equipmentslot, ItemStack.f_41583_);
            }
        }
        // Only a Player owner is credited as a player attack. Any other owner, or none, gets the
        // thrown source, since a player source without a player cannot name the killer.
        hitResult.m_82443_().m_6469_(m_37282_() instanceof Player player ? DamageSource.m_19344_(player) : DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.PILLAGER.get());
    }

    @Override
    protected void m_6532_(HitResult hitResult){
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_11847_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.PILLAGER_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_(){
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
