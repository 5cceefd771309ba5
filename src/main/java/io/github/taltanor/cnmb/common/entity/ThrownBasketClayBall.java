/*
 * A thrown projectile that, on striking an entity, shoves it horizontally away from the ball with
 * a small upward lift, then damages it by the BASKET config amount, credited to this ball and its
 * m_37282_ entity. On any hit, the shared hit handler plays a sound, drops one BASKET_CLAY_BALL
 * item and removes the ball, all behind the f_19853_.f_46443_ check.
 */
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

public class ThrownBasketClayBall extends ThrowableItemProjectile {
    public ThrownBasketClayBall(EntityType<? extends ThrownBasketClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownBasketClayBall(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_BASKET_CLAY_BALL.get(),entity,level);
    }

    public ThrownBasketClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_BASKET_CLAY_BALL.get(),x, y, z, level);
    }


    @Override
    protected Item m_7881_() {
        return ItemRegistry.BASKET_CLAY_BALL.get();
    }

    protected void m_5790_(EntityHitResult entityHit) {
        super.m_5790_(entityHit);
        // knock the target away horizontally from the ball
        double xDiff = entityHit.m_82443_().m_20185_() - m_20185_();
        double zDiff = entityHit.m_82443_().m_20189_() - m_20189_();
        // The squared horizontal distance is floored at 0.001 so a target straight above or below
        // cannot cause a division by zero. Dividing the offset by its square makes the push fall
        // off as one over distance: a target 2 blocks east gives xDiff 2, distSq 4 and an x push
        // of 2 / 4 * 6 = 3.0, while at 1 block the push is 6.0.
        double distSq = Math.max(xDiff * xDiff + zDiff * zDiff, 0.001D);
        entityHit.m_82443_().m_5997_(xDiff / distSq * 6.0D, 0.3D, zDiff / distSq * 6.0D);
        entityHit.m_82443_().m_6469_(DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.BASKET.get());
    }

    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_12630_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.BASKET_CLAY_BALL.get());
            this.m_146870_();
        }

    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
