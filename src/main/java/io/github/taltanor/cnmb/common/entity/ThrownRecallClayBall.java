package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Thrown recall clay ball: wherever it hits, its item comes back to the feet of its thrower.
 */
public class ThrownRecallClayBall extends ThrowableItemProjectile {

    public ThrownRecallClayBall(EntityType<? extends ThrownRecallClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownRecallClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_RECALL_CLAY_BALL.get(), shooter, level);
    }

    public ThrownRecallClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_RECALL_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.RECALL_CLAY_BALL.get();
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_11993_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // Also null when the thrower is no longer loaded. In that case the ball drops where it
            // lands as well.
            Entity owner = this.m_37282_();
            if (owner != null) {
                // The item is put at the owner's position, in the owner's level, however far away
                // the ball landed.
                ItemEntity recalled = new ItemEntity(owner.f_19853_, owner.m_20185_(), owner.m_20186_(), owner.m_20189_(), new ItemStack(ItemRegistry.RECALL_CLAY_BALL.get()));
                // A fresh single item, so tags on the thrown stack are not carried back.
                owner.f_19853_.m_7967_(recalled);
            } else {
                // A dispensed ball has no owner, so it drops where it lands.
                this.m_19998_(ItemRegistry.RECALL_CLAY_BALL.get());
            }
            // The ball is removed in both branches, so one hit gives back exactly one item.
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Needed so the client builds this class for a modded type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
