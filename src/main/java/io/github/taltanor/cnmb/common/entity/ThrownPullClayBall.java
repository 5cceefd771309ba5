/*
 * Pull clay ball projectile. An entity hit pushes the target and then deals the configured PULL
 * damage with the thrown source. With an owner the push points toward the owner; without one it
 * points horizontally toward the ball. m_6532_ plays the sound, drops the ball item and removes
 * the projectile when f_46443_ is false.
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

public class ThrownPullClayBall extends ThrowableItemProjectile {

    public ThrownPullClayBall(EntityType<? extends ThrownPullClayBall> type, Level level){
        super(type, level);
    }

    public ThrownPullClayBall(Level level, LivingEntity entity){
        super(EntityTypeRegistry.THROWN_PULL_CLAY_BALL.get(), entity, level);
    }

    public ThrownPullClayBall(Level level, double x, double y, double z){
        super(EntityTypeRegistry.THROWN_PULL_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_(){
        return ItemRegistry.PULL_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult){
        super.m_5790_(hitResult);
        if(this.m_37282_() != null){
            // The pull uses half the offset to the owner on each axis. An offset of (4, 2, 4)
            // gives a pull of (2, 1, 2).
            double dx = this.m_37282_().m_20185_() - hitResult.m_82443_().m_20185_();
            double dy = this.m_37282_().m_20186_() - hitResult.m_82443_().m_20186_();
            double dz = this.m_37282_().m_20189_() - hitResult.m_82443_().m_20189_();
            hitResult.m_82443_().m_5997_(dx * 0.5, dy * 0.5, dz * 0.5);
        }else {
            // With no owner, the ball's own position is the anchor and the vertical part is a
            // fixed 0.5.
            double dx = this.m_20185_() - hitResult.m_82443_().m_20185_();
            double dz = this.m_20189_() - hitResult.m_82443_().m_20189_();
            // The squared horizontal distance is floored at 0.001, so a target at the ball's exact
            // x and z does not divide by zero; then dx and dz are both 0 and only the 0.5 lift
            // remains.
            double distSq = Math.max(dx * dx + dz * dz, 0.001);
            // Dividing by the squared distance makes the horizontal push 4 over the distance,
            // stronger up close: dx 2, dz 0 gives distSq 4 and a push of (2, 0.5, 0), while dx 1,
            // dz 0 gives (4, 0.5, 0).
            hitResult.m_82443_().m_5997_(dx / distSq * 4.0, 0.5, dz / distSq * 4.0);
        }
        // Damage comes after the push, in both branches.
        hitResult.m_82443_().m_6469_(DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.PULL.get());
    }

    @Override
    protected void m_6532_(HitResult hitResult){
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            // The divisor lies in [0.9, 1.1), so the pitch stays between about 0.91 and 1.11.
            this.m_5496_(SoundEvents.f_11939_, 1.0F, 1.0F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.PULL_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_(){
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
