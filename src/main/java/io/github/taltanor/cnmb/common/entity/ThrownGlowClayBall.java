/*
 * A throwable projectile that spawns f_175827_ particles on each m_8119_ call and gives any
 * LivingEntity it strikes the f_19619_ effect for 600 ticks. Every struck entity, living or not,
 * then takes the configured GLOW damage, credited to this projectile and its m_37282_ owner. On
 * any hit, m_6532_ runs where f_46443_ is false: it plays a sound, passes the glow clay ball item
 * to m_19998_ and calls m_146870_.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownGlowClayBall extends ThrowableItemProjectile {

    public ThrownGlowClayBall(EntityType<? extends ThrownGlowClayBall> type, Level world) {
        super(type, world);
    }

    public ThrownGlowClayBall(Level world, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_GLOW_CLAY_BALL.get(), shooter, world);
    }
    public ThrownGlowClayBall(Level world, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_GLOW_CLAY_BALL.get(), x, y, z, world);
    }

    @Override
	public void m_8119_() {
		super.m_8119_();
        // The particle position is offset by up to 0.6 through m_20208_ and m_20262_, and all
        // three speed arguments are zero.
        this.f_19853_.m_7106_(ParticleTypes.f_175827_, this.m_20208_(0.6), this.m_20187_(), this.m_20262_(0.6),0,0,0);
	}
    
    @Override
    protected Item m_7881_() {
        return ItemRegistry.GLOW_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The effect is added before the damage call, so it is in place whatever m_6469_ does with
        // the damage.
        if(pResult.m_82443_() instanceof LivingEntity livingEntity)
            livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 600, 0));
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.GLOW.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // The pitch matches the other clay balls: 1.2 divided by a value in [0.9, 1.1).
            this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.GLOW_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
