/*
 * Throwable tracking clay ball that bends its flight toward a living target on every tick. After
 * each parent tick, unless that tick removed it, the ball looks for the closest living entity
 * within 16 blocks that is alive and is not its owner. It then points its current motion at that
 * entity and keeps the same speed. An entity hit deals the CLAY config damage. Any hit then plays
 * a sound on the server, drops the ball's item and discards the ball.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Thrown tracking clay ball: each tick it turns toward the nearest living entity within 16
 * blocks, other than its thrower, without changing speed.
 */
public class ThrownTrackingClayBall extends ThrowableItemProjectile {
    /**
     * Squared range of the search, 16 blocks.
     */
    private static final double RANGE_SQR = 16.0D * 16.0D;

    public ThrownTrackingClayBall(EntityType<? extends ThrownTrackingClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownTrackingClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_TRACKING_CLAY_BALL.get(), shooter, level);
    }

    public ThrownTrackingClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_TRACKING_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.TRACKING_CLAY_BALL.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The parent tick may already have hit something and discarded the ball, so a removed ball
        // is not steered.
        if (this.m_146910_()) return;
        Entity owner = this.m_37282_();
        // The box reaches 16 blocks along each axis; the distance check below trims it to a
        // sphere.
        LivingEntity target = null;
        // Because the search starts at the squared range, only entities at most 16 blocks away can
        // win. Since the check is <=, a tie goes to the entity listed later.
        double nearest = RANGE_SQR;
        // A ball with no owner compares against null, so every living entity in range counts,
        // including a player who dispensed it.
        for (LivingEntity entity : this.f_19853_.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(16.0D), e -> e != owner && e.m_6084_())) {
            double distance = this.m_20280_(entity);
            if (distance <= nearest) {
                nearest = distance;
                target = entity;
            }
        }
        // The aim is the target's feet position. If the ball sits exactly on that point, the
        // normalised offset is zero, so the ball's motion becomes zero.
        if (target != null) {
            // Same speed as now, pointed straight at the target's position.
            this.m_20256_(target.m_20182_().m_82546_(this.m_20182_()).m_82541_().m_82490_(this.m_20184_().m_82553_()));
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The damage is a thrown source from the ball with its owner, and the value is read from
        // the config when the hit happens.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.CLAY.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_11993_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.TRACKING_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
