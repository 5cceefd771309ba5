/*
 * A thrown TNT ball that trails particles while it flies and explodes where it lands. m_8119_ adds
 * one particle on each call at an offset from the entity. m_5790_ makes a zero-amount m_6469_ call
 * on any entity it hits. With f_46443_ false, m_6532_ then creates the explosion, plays the
 * TNT_EXPLODE sound from SoundEventRegistry and calls m_146870_.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.common.registry.SoundEventRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownTNTClayBall extends ThrowableItemProjectile {

    public ThrownTNTClayBall(EntityType<? extends ThrownTNTClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownTNTClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_TNT_CLAY_BALL.get(), shooter, level);
    }

    public ThrownTNTClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_TNT_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.TNT_CLAY_BALL.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The particle is placed at m_20208_(0.6), m_20187_() and m_20262_(0.6), with zero
        // velocity on all three axes.
        this.f_19853_.m_7106_(ParticleTypes.f_123762_, this.m_20208_(0.6), this.m_20187_(), this.m_20262_(0.6), 0.0, 0.0, 0.0);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 0.0F);
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // Config.CONFIG.TNT chooses between BlockInteraction.BREAK and NONE. With NONE the
            // explosion still happens at the same power.
            boolean canBreak = Config.CONFIG.TNT.get();
            // Power is fixed at 3.0F, and the y coordinate comes from m_20227_(0.0625) instead of
            // m_20186_().
            this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20227_(0.0625), this.m_20189_(), 3.0F, canBreak ? Explosion.BlockInteraction.BREAK : Explosion.BlockInteraction.NONE);
            this.m_5496_(SoundEventRegistry.TNT_EXPLODE.get(), 1.0F, 1.0F);
            // Removal comes last; the explosion call passes this entity as its first argument.
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
