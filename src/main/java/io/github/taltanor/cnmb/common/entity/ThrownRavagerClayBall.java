/*
 * Ravager clay ball projectile that converts the entity it hits before damaging it. A Villager is
 * turned by m_21406_ into one of five entity types picked evenly at random, three of which get a
 * main-hand item set; an IronGolem is converted to f_20518_. Any hit entity then takes the
 * configured RAVAGER damage with the thrown source, and m_6532_ plays the sound, drops the ball
 * item and removes the projectile when f_46443_ is false.
 */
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
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownRavagerClayBall extends ThrowableItemProjectile {

    public ThrownRavagerClayBall(EntityType<? extends ThrownRavagerClayBall> type, Level level){
        super(type, level);
    }

    public ThrownRavagerClayBall(Level level, LivingEntity entity){
        super(EntityTypeRegistry.THROWN_RAVAGER_CLAY_BALL.get(), entity, level);
    }

    public ThrownRavagerClayBall(Level level, double x, double y, double z){
        super(EntityTypeRegistry.THROWN_RAVAGER_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_(){
        return ItemRegistry.RAVAGER_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult){
        super.m_5790_(hitResult);
        if(hitResult.m_82443_() instanceof Villager){
            // nextInt(5) gives 0 to 4, each with chance 1/5, and the chain below maps each value
            // to one branch: 0 Illusioner, 1 Pillager, 2 Vindicator, 3 f_20568_, 4 f_20495_.
            int i = this.f_19796_.nextInt(5);
            if (i < 1) {
                // The result of m_21406_ is cast to the class matching the requested type so its
                // main-hand slot can be filled.
                Illusioner illusioner = (Illusioner) ((Villager)hitResult.m_82443_()).m_21406_(EntityType.f_20459_, false);
                illusioner.m_8061_(EquipmentSlot.MAINHAND, Items.f_42411_.m_7968_());
            } else if (i < 2) {
                Pillager pillager = (Pillager) ((Villager)hitResult.m_82443_()).m_21406_(EntityType.f_20513_, false);
                pillager.m_8061_(EquipmentSlot.MAINHAND, Items.f_42717_.m_7968_());
            } else if (i < 3) {
                Vindicator vindicator = (Vindicator) ((Villager)hitResult.m_82443_()).m_21406_(EntityType.f_20493_, false);
                vindicator.m_8061_(EquipmentSlot.MAINHAND, Items.f_42386_.m_7968_());
            } else if (i < 4) {
                ((Villager)hitResult.m_82443_()).m_21406_(EntityType.f_20568_, false);
            }else {
                ((Villager)hitResult.m_82443_()).m_21406_(EntityType.f_20495_, false);
            }
        }else if(hitResult.m_82443_() instanceof IronGolem){
            ((IronGolem)hitResult.m_82443_()).m_21406_(EntityType.f_20518_, false);
        }
        // Damage goes to the entity from the hit result, whatever conversion happened above, and
        // to any other kind of entity alike.
        hitResult.m_82443_().m_6469_(DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.RAVAGER.get());
    }

    @Override
    protected void m_6532_(HitResult hitResult){
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_12062_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.RAVAGER_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_(){
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
