/*
 * Throws a glow clay ball that trails particles, gives living targets the f_19619_ effect and
 * damages whatever it hits, then drops itself back. The effect is applied before the damage and
 * only to LivingEntity targets. Damage from Config.CONFIG.GLOW goes to any hit entity. Landing,
 * when f_46443_ is false, plays a sound, drops glowClayBall and removes the entity.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownGlowClayBall extends ThrowableItemProjectile {
    public ThrownGlowClayBall(EntityType<? extends ThrownGlowClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownGlowClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.thrownGlowClayBall.get(), shooter, level);
    }

    public ThrownGlowClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.thrownGlowClayBall.get(), x, y, z, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // A particle spawns on each call with zero velocity, offset horizontally by m_20208_(0.6)
        // and m_20262_(0.6).
        this.f_19853_.m_7106_(ParticleTypes.f_175827_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0.0D, 0.0D, 0.0D);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.glowClayBall.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        var entity = hitResult.m_82443_();
        if (entity instanceof LivingEntity living) {
            // Each hit builds a new MobEffectInstance lasting 600 ticks at amplifier 0.
            living.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 600, 0));
        }
        // Both m_82443_ calls read the same hit result, and this call runs on both sides because
        // the handler has no f_46443_ guard.
        hitResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.GLOW.get());
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            // Pitch is 1.2 / (0.9 to 1.1), between about 1.09 and 1.33; a nextFloat of 0.5 gives
            // exactly 1.2.
            this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.glowClayBall.get());
            // Removal comes last inside the guard, after the drop, in the same order as the other
            // clay balls.
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
