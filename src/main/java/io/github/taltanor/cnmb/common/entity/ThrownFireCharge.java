/*
 * A thrown fire charge projectile whose item is Items.f_42613_. On the server, an entity hit sets
 * the target on fire and deals 5 damage, restoring the target's earlier fire value if the damage
 * did not take. A block hit places fire at a position derived from the hit block when m_46859_
 * allows it there. Any hit then removes the projectile. Each tick it repeats m_7311_(10) and
 * m_20242_(true).
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownFireCharge extends ThrowableItemProjectile {

    public ThrownFireCharge(EntityType<? extends ThrownFireCharge> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ThrownFireCharge(Level level, LivingEntity thrower) {
        super(EntityTypeRegistry.THROWN_FIRE_CHARGE.get(), thrower, level);
    }

    public ThrownFireCharge(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_FIRE_CHARGE.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_()  {
        return Items.f_42613_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_7311_(10);
        this.m_20242_(true);
    }

    // this entity can damage mobs on hit
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if (!this.f_19853_.f_46443_) {
            Entity entity = pResult.m_82443_();
            // Entities for which m_5825_ is true are skipped entirely and take neither fire nor
            // damage.
            if(!entity.m_5825_()){
                // set the entity on fire
                final Entity shooter = this.m_37282_();
                // The current fire value is saved before it is changed, so a hit that the damage
                // call refuses can be undone.
                int fireTicks = entity.m_20094_();
                entity.m_20254_(5);
                // on damaged
                boolean attacked = entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 5.0F);
                if (!attacked) {
                    // restore
                    entity.m_7311_(fireTicks);

                } else if (shooter instanceof LivingEntity) {
                    // Only a living shooter gets this follow-up call with the target; a shooter
                    // that is missing or not living skips it after the damage.
                    this.m_19970_((LivingEntity) shooter, entity);
                }
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (!this.f_19853_.f_46443_) {
            // The fire's position is derived from the hit block's position and a second value from
            // the hit result.
            BlockPos blockpos = pResult.m_82425_().m_142300_(pResult.m_82434_());
            if(this.f_19853_.m_46859_(blockpos)) {
                // If m_46859_ rejects the position, no block changes.
                this.f_19853_.m_46597_(blockpos, BaseFireBlock.m_49245_(this.f_19853_, blockpos));
            }
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // Removal runs after the superclass call returns, on the server only, for both entity
            // and block hits.
            this.m_146870_();
        }
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
