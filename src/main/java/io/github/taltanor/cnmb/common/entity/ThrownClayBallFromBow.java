/*
 * Runs a projectile that leaves a trail and strikes entities harder than ThrownClayBall. Each
 * m_8119_ call adds one particle after the superclass update. Every entity hit goes through a
 * single m_6469_ call worth five times the CLAY config value, with no branching by entity type and
 * no m_19998_ call. On landing, m_6532_ plays a sound, sends byte 3 and calls m_146870_ only where
 * f_46443_ is false. m_7822_ answers with eight item particles and no ring.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownClayBallFromBow extends ThrowableItemProjectile {
    public ThrownClayBallFromBow(EntityType<? extends ThrownClayBallFromBow> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownClayBallFromBow(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_CLAY_BALL_FROM_BOW.get(), shooter, level);
    }

    public ThrownClayBallFromBow(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_CLAY_BALL_FROM_BOW.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42461_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Spawns one f_123783_ particle per call with zero velocity, placed at m_20208_(0.6),
        // m_20187_(), m_20262_(0.6).
        this.f_19853_.m_7106_(ParticleTypes.f_123783_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0.0D, 0.0D, 0.0D);
    }

    @Override
    public void m_7822_(byte id) {
        if (id == 3) {
            // Velocity components fall in [-0.04, 0.04), the same range ThrownClayBall uses.
            double spread = 0.08;
            for(int i = 0; i < 8; ++i) {
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), ((double)this.f_19796_.nextFloat() - 0.5D) * spread, ((double)this.f_19796_.nextFloat() - 0.5D) * spread, ((double)this.f_19796_.nextFloat() - 0.5D) * spread);
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // There is no f_46443_ check here. The source is further modified by m_19381_(), and the
        // amount is 5 * CLAY, so a CLAY of 2.0 gives 10.0.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()).m_19381_(), 5 * Config.CONFIG.CLAY.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // The pitch range is about 1.09 to 1.33, from 1.2 / (nextFloat * 0.2 + 0.9).
            this.m_5496_(SoundEvents.f_11993_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // Byte 3 must match the id that m_7822_ checks, or no particles appear.
            this.f_19853_.m_7605_(this, (byte)3);
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
