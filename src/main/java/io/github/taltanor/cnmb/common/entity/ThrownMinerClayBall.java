/*
 * Throwable miner clay ball that, on the server, breaks a block it hits and then drops the ball
 * back. The parent's hit handling sends a block hit to the block override before the shared
 * drop-back code runs. So the block, with its drops, is gone before the ball's own item appears
 * and the ball is discarded. An entity hit has no override here, so it does nothing but drop the
 * ball back.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Thrown miner clay ball: the block it hits is broken with its drops, and the ball drops back.
 */
public class ThrownMinerClayBall extends ThrowableItemProjectile {

    /**
     * The registered entity type builds the ball through this constructor when the ball is loaded
     * or copied to a client.
     */
    public ThrownMinerClayBall(EntityType<? extends ThrownMinerClayBall> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The thrower becomes the owner, and the parent places the ball at the thrower's eye.
     */
    public ThrownMinerClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_MINER_CLAY_BALL.get(), shooter, level);
    }

    public ThrownMinerClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_MINER_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.MINER_CLAY_BALL.get();
    }

    /**
     * Every block is broken, whatever its hardness, and no tool or fortune is involved.
     */
    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Breaking with drops plays the block's own break effect, so no level event is needed.
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_46961_(pResult.m_82425_(), true);
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // This sound differs from the one the other clay balls play when they land.
            this.m_5496_(SoundEvents.f_12447_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.MINER_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
