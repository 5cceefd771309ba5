/*
 * Phantom clay ball projectile that ends its own flight. On each tick, after the parent tick, it
 * sets m_20242_ to true, adds a particle and calls onHit once its speed has nearly died out. A
 * block hit also calls onHit, which plays a sound, drops the ball item and removes the projectile.
 * An entity hit deals the configured PHANTOM damage with the m_19367_ source and plays a different
 * sound, without calling onHit.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownPhantomClayBall extends ThrowableItemProjectile {

    public ThrownPhantomClayBall(EntityType<? extends ThrownPhantomClayBall> type, Level level){
        super(type, level);
    }

    public ThrownPhantomClayBall(Level level, LivingEntity entity){
        super(EntityTypeRegistry.THROWN_PHANTOM_CLAY_BALL.get(), entity, level);
    }

    public ThrownPhantomClayBall(Level level, double x, double y, double z){
        super(EntityTypeRegistry.THROWN_PHANTOM_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_(){
        return ItemRegistry.PHANTOM_CLAY_BALL.get();
    }

    @Override
    public void m_8119_(){
        super.m_8119_();
        this.m_20242_(true);
        this.f_19853_.m_7106_(ParticleTypes.f_123783_, this.m_20208_(0.6), this.m_20187_(), this.m_20262_(0.6), 0.0, 0.0, 0.0);
        // The sum of the absolute velocity parts below 0.01 counts as stopped.
        if(Math.abs(this.m_20184_().f_82479_) + Math.abs(this.m_20184_().f_82480_) + Math.abs(this.m_20184_().f_82481_) < 0.01){
            // A velocity of (0.004, -0.003, 0.002) sums to 0.009 and ends the flight, while
            // (0.006, 0, 0.005) sums to 0.011 and keeps it going.
            onHit();
        }
    }

    public void onHit(){
        // Both the tick check and a block hit lead here; the f_46443_ check limits the sound, drop
        // and removal to the side where that flag is false.
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_11897_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.PHANTOM_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult){
        super.m_5790_(hitResult);
        hitResult.m_82443_().m_6469_(DamageSource.m_19367_(this, m_37282_()), Config.CONFIG.PHANTOM.get());
        // Unlike the sound in onHit, this one is not behind the f_46443_ check.
        this.m_5496_(SoundEvents.f_12228_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult){
        super.m_8060_(hitResult);
        onHit();
    }

    @Override
    public Packet<?> m_5654_(){
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
