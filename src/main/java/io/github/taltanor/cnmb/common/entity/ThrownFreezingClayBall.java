package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Thrown freezing clay ball: the entity it hits is frozen at once, as if it had stood in powder
 * snow, and the ball drops back.
 */
public class ThrownFreezingClayBall extends ThrowableItemProjectile {
    /**
     * Frozen ticks given on a hit. An entity counts as fully frozen from 140, and the count thaws
     * by two each tick outside powder snow, so 300 keeps it frozen for about four seconds.
     */
    private static final int FROZEN_TICKS = 300;

    public ThrownFreezingClayBall(EntityType<? extends ThrownFreezingClayBall> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Thrown by a living entity, which becomes the owner.
     */
    public ThrownFreezingClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_FREEZING_CLAY_BALL.get(), shooter, level);
    }

    public ThrownFreezingClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_FREEZING_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.FREEZING_CLAY_BALL.get();
    }

    /**
     * The ball deals no damage here; it only freezes.
     */
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        Entity entity = pResult.m_82443_();
        // Entities that cannot freeze, such as strays, are left as they are.
        if (!this.f_19853_.f_46443_ && entity.m_142079_()) {
            entity.m_146917_(FROZEN_TICKS);
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // Same pitch range as the other balls, about 1.09 to 1.33.
            this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // A fresh single item is dropped, so only the item type comes back, not any tags on
            // the thrown stack.
            this.m_19998_(ItemRegistry.FREEZING_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Needed so the client builds this class for a modded type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
