/*
 * Makes a thrown quartz clay ball that damages any entity it strikes by the QUARTZ config value.
 * Then, for any hit with f_46443_ false, it plays a sound, hands the quartz clay ball item to
 * m_19998_ and calls m_146870_.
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
public class ThrownQuartzClayBall extends ThrowableItemProjectile {
    public ThrownQuartzClayBall(EntityType<? extends ThrownQuartzClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownQuartzClayBall(Level level, LivingEntity livingEntity) {
        super(EntityTypeRegistry.thrownQuartzClayBall.get(), livingEntity, level);
    }

    public ThrownQuartzClayBall(Level level, double posX, double posY, double posZ) {
        super(EntityTypeRegistry.thrownQuartzClayBall.get(), posX, posY, posZ, level);
    }

    @Override
    protected Item m_7881_() {
        // The same item passed to m_19998_ after a hit.
        return ItemRegistry.quartzClayBall.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The player source takes a player, so a non-player owner or no owner gets the thrown one.
        pResult.m_82443_().m_6469_(this.m_37282_() instanceof Player player ? DamageSource.m_19344_(player) : DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.QUARTZ.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);

        if (!this.f_19853_.f_46443_) {
            // Pitch is 1.2 over a value in [0.9, 1.1), so about 1.09 to 1.33.
            this.m_5496_(SoundEvents.f_12369_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));

            this.m_19998_(ItemRegistry.quartzClayBall.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet for this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
