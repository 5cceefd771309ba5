package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Thrown vex clay ball: like a vex it flies straight through blocks, and only an entity stops it.
 */
public class ThrownVexClayBall extends ThrowableItemProjectile {

    public ThrownVexClayBall(EntityType<? extends ThrownVexClayBall> entityType, Level level) {
        super(entityType, level);
        // Without gravity the ball keeps a straight line, also on the client's copy.
        this.m_20242_(true);
    }

    public ThrownVexClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_VEX_CLAY_BALL.get(), shooter, level);
        this.m_20242_(true);
    }

    public ThrownVexClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_VEX_CLAY_BALL.get(), x, y, z, level);
        this.m_20242_(true);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.VEX_CLAY_BALL.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // A ball still flying after 100 ticks is discarded, so a missed throw cannot fly forever.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.CLAY.get());
    }

    /**
     * Block hits are ignored, so the ball passes through blocks; an entity hit is handled as
     * usual, then the ball drops back.
     */
    @Override
    protected void m_6532_(HitResult pResult) {
        if (pResult.m_6662_() == HitResult.Type.ENTITY) {
            super.m_6532_(pResult);
            if (!this.f_19853_.f_46443_) {
                this.m_5496_(SoundEvents.f_11993_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                this.m_19998_(ItemRegistry.VEX_CLAY_BALL.get());
                this.m_146870_();
            }
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
