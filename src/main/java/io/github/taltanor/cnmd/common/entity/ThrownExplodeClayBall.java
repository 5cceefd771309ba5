/*
 * Throws a ball that keeps burning, ignores gravity, trails particles and explodes where it lands.
 * Each m_8119_ call sets m_7311_(10) and m_20242_(true) again after the superclass step. An entity
 * hit deals 0 damage, and then any hit creates a power-4 explosion whose block breaking is set by
 * Config.CONFIG.EXPLODE.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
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

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownExplodeClayBall extends ThrowableItemProjectile {
    public ThrownExplodeClayBall(EntityType<? extends ThrownExplodeClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownExplodeClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.thrownExplodeClayBall.get(), shooter, level);
    }

    public ThrownExplodeClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.thrownExplodeClayBall.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.explodeClayBall.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_7311_(10);
        this.m_20242_(true);
        // The particle is placed at m_20208_(0.6) and m_20262_(0.6) horizontally and at m_20187_()
        // vertically, with zero speed on all three axes.
        this.f_19853_.m_7106_(ParticleTypes.f_123744_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0.0D, 0.0D, 0.0D);
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        // The amount is 0.0F; any harm to the target comes from the explosion made in m_6532_.
        hitResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 0.0F);
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            // One config value drives both the boolean argument and the BlockInteraction choice,
            // so they always agree: true gives BREAK and false gives NONE.
            var destroy = Config.CONFIG.EXPLODE.get();
            this.f_19853_.m_46518_(this, this.m_20185_(), this.m_20227_(0.0625D), this.m_20189_(), (float) 4, destroy, destroy ? Explosion.BlockInteraction.BREAK : Explosion.BlockInteraction.NONE);
            // Removal follows the explosion inside the same guard, so when f_46443_ is true the
            // ball neither explodes nor is removed here.
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
