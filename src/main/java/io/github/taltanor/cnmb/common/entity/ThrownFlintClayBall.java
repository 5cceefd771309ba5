/*
 * A thrown flint clay ball that damages any entity it hits by Config.CONFIG.FLINT, but only when a
 * player threw it, using a damage source built from that player. On any hit, the server plays a
 * sound with a slightly random pitch, drops a flint clay ball item and removes the projectile.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownFlintClayBall extends ThrowableItemProjectile {

    public ThrownFlintClayBall(EntityType<? extends ThrownFlintClayBall> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ThrownFlintClayBall(Level level, LivingEntity thrower) {
        super(EntityTypeRegistry.THROWN_FLINT_CLAY_BALL.get(), thrower, level);
    }

    public ThrownFlintClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_FLINT_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_()  {
        return ItemRegistry.FLINT_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // A thrower that is not a player, or no thrower at all, deals no damage, but the ball is
        // still dropped and removed by the general hit handler.
        if(this.m_37282_() instanceof Player player) {
            pResult.m_82443_().m_6469_(DamageSource.m_19344_(player), Config.CONFIG.FLINT.get());
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // The pitch is 1.2 divided by a number from 0.9 up to 1.1, so it falls between about
            // 1.09 and 1.33.
            this.m_5496_(SoundEvents.f_12369_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // The item is dropped on every server-side hit, whether or not anything was damaged.
            this.m_19998_(ItemRegistry.FLINT_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
