/*
 * A thrown exchange clay ball. On the server, it swaps places with the entity it hits, or it moves
 * its thrower to the ball's position when it hits a block. On an entity hit, the target takes
 * damage set by Config.CONFIG.EXCHANGE and is moved to the thrower's coordinates. The thrower is
 * then placed one block above the target's old block position. Either kind of hit drops an
 * exchange clay ball item, plays a sound and removes the ball. The thrower is cleared when the
 * ball enters a dimension other than the thrower's.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.network.NetworkHooks;

public class ThrownExchangeClayBall extends ThrowableItemProjectile {

    public ThrownExchangeClayBall(EntityType<? extends ThrownExchangeClayBall> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ThrownExchangeClayBall(Level level, LivingEntity thrower) {
        super(EntityTypeRegistry.THROWN_EXCHANGE_CLAY_BALL.get(), thrower, level);
    }

    public ThrownExchangeClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_EXCHANGE_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_()  {
        return ItemRegistry.EXCHANGE_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // Unlike the block-hit handler, this one never calls the superclass entity-hit handler, so
        // the swap is the entire response to an entity hit.
        if (!this.f_19853_.f_46443_ && !this.m_146910_()) {
            Entity thrower = this.m_37282_();
            Entity target = pResult.m_82443_();
            // If there is no thrower, or the ball hits its own thrower, nothing here happens and
            // nothing here removes the ball.
            if (thrower != null && target != thrower) {

                // The target's block position is read before anything moves, because the target is
                // moved to the thrower two lines later.
                BlockPos pos = target.m_20097_();
                // damage the target before the positions are swapped
                target.m_6469_(DamageSource.m_19361_(this, thrower), Config.CONFIG.EXCHANGE.get());
                // The target is moved first, while the thrower still stands at its original
                // coordinates, which is what makes this a swap.
                target.m_6021_(thrower.m_20185_(), thrower.m_20186_(), thrower.m_20189_());
                // The +1 puts the thrower one block higher: a target whose block position is (10,
                // 64, -3) sends the thrower to (10, 65, -3), using whole-number coordinates.
                thrower.m_6021_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
                thrower.m_183634_();
                this.m_19998_(ItemRegistry.EXCHANGE_CLAY_BALL.get());
                this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // Unlike the entity-hit handler, this one calls the superclass first and then does the
        // teleport, drop and removal.
        super.m_8060_(pResult);
        if (!this.f_19853_.f_46443_ && !this.m_146910_()) {
            Entity entity = this.m_37282_();
            if (entity != null) {
                entity.m_6021_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                entity.m_183634_();
            }
            this.m_19998_(ItemRegistry.EXCHANGE_CLAY_BALL.get());
            this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
            this.m_146870_();
        }
    }

    @Override
    @Nullable
    public Entity changeDimension(ServerLevel pServer, ITeleporter teleporter) {
        Entity entity = this.m_37282_();
        if (entity != null && entity.f_19853_.m_46472_() != pServer.m_46472_()) {
            // The thrower is dropped only when the destination differs from the thrower's own
            // level.
            this.m_5602_(null);
        }
        return super.changeDimension(pServer, teleporter);
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
