/*
 * Throws a flint clay ball that damages what it hits by a Config amount and then drops itself back
 * as an item. The damage source depends on the thrower: a Player owner gives a player source, and
 * any other owner or none gives a thrown source. When f_46443_ is false, m_6532_ plays a sound,
 * drops flintClayBall and removes the entity.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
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

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownFlintClayBall extends ThrowableItemProjectile {
    public ThrownFlintClayBall(EntityType<? extends ThrownFlintClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownFlintClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.thrownFlintClayBall.get(), shooter, level);
    }

    public ThrownFlintClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.thrownFlintClayBall.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.flintClayBall.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        // m_6469_ is called on any hit entity, living or not, with the amount read from
        // Config.CONFIG.FLINT on every hit.
        super.m_5790_(hitResult);
        // Owners that are not players, and no owner, get the thrown source, since a player source
        // without a player cannot name the killer.
        hitResult.m_82443_().m_6469_(this.m_37282_() instanceof Player player ? DamageSource.m_19344_(player) : DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.FLINT.get());
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            // Pitch is 1.2 divided by a value from 0.9 up to just under 1.1, so it falls between
            // about 1.09 and 1.33. Example: a nextFloat of 0.5 gives 1.2 / 1.0 = 1.2.
            this.m_5496_(SoundEvents.f_12369_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // The item is dropped for entity hits and block hits alike, before the entity is
            // removed.
            this.m_19998_(ItemRegistry.flintClayBall.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
