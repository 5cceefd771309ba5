/*
 * A thrown brick projectile. Striking an entity damages it by the BRICK config amount, credited to
 * this brick and its m_37282_ entity, and every hit then plays a sound, drops one THROWABLE_BRICK
 * item and removes the projectile behind the f_19853_.f_46443_ guard.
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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownBrick extends ThrowableItemProjectile {
    public ThrownBrick(EntityType<? extends ThrownBrick> entityType, Level level) {
        super(entityType, level);

    }


    public ThrownBrick(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_BRICK.get(), entity, level);
    }

    public ThrownBrick(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_BRICK.get(), x, y, z, level);
    }

    /**
     * The item reported here is the vanilla Items.f_42460_, while the item dropped after a hit is
     * the registry's THROWABLE_BRICK, so the two need not match.
     */
    @Override
    protected Item m_7881_() {
        return Items.f_42460_;

    }

    protected void m_5790_(EntityHitResult entityHit) {
        super.m_5790_(entityHit);
        entityHit.m_82443_().m_6469_(DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.BRICK.get());


    }

    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);

        if (!this.f_19853_.f_46443_) {
            // The pitch is 1.2 over a value in [0.9, 1.1), so it falls between about 1.09 and
            // 1.33.
            this.m_5496_(SoundEvents.f_144111_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.THROWABLE_BRICK.get());
            this.m_146870_();
        }

    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
