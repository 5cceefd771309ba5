/*
 * A throwable projectile that deals no damage to ZombieVillager, ZombifiedPiglin or Zoglin
 * targets. Instead it passes f_20492_, f_20511_ or f_20456_ and true to their m_21406_. Any other
 * struck entity takes the configured GOLDEN damage, credited to the projectile and its m_37282_
 * owner. On any hit, where f_46443_ is false, m_6532_ plays a sound, passes the golden clay ball
 * item to m_19998_ and calls m_146870_.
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
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownGoldenClayBall extends ThrowableItemProjectile {
    
    public ThrownGoldenClayBall(EntityType<? extends ThrownGoldenClayBall> type, Level world) {
        super(type, world);
    }

    public ThrownGoldenClayBall(Level world, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_GOLDEN_CLAY_BALL.get(), shooter, world);
    }
    public ThrownGoldenClayBall(Level world, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_GOLDEN_CLAY_BALL.get(), x, y, z, world);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.GOLDEN_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The type checks run in this order and stop at the first match, so only an entity that is
        // none of the three types takes damage.
        if (pResult.m_82443_() instanceof ZombieVillager zombieVillager) {
            zombieVillager.m_21406_(EntityType.f_20492_, true);
        } else if(pResult.m_82443_() instanceof ZombifiedPiglin zombifiedPiglin) 
            zombifiedPiglin.m_21406_(EntityType.f_20511_, true);
        else if(pResult.m_82443_() instanceof Zoglin zoglin) 
            zoglin.m_21406_(EntityType.f_20456_, true);
        else 
            pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.GOLDEN.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // The pitch is 1.2 divided by a value in [0.9, 1.1); a draw of 0.5 gives exactly 1.2.
            this.m_5496_(SoundEvents.f_12062_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.GOLDEN_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's spawn packet lets clients create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
