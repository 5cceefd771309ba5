/*
 * Throws a ball that swaps places: when it hits an entity, the target moves to the thrower's spot
 * and the thrower moves to the ball's spot. When it hits a block, only the thrower moves there.
 * Both handlers read the thrower from m_37282_, so a null thrower skips every move. Before a
 * dimension change, the thrower link is cleared with m_5602_(null) when the thrower's level key
 * differs from the destination's.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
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

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownExchangeClayBall extends ThrowableItemProjectile {
    public ThrownExchangeClayBall(EntityType<? extends ThrownExchangeClayBall> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The shooter and coordinate constructors fetch the type through EntityTypeRegistry.get(), so
     * the registered type must be available when they run.
     */
    public ThrownExchangeClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.thrownExchangeClayBall.get(), shooter, level);
    }

    public ThrownExchangeClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.thrownExchangeClayBall.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.exchangeClayBall.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        if (!this.f_19853_.f_46443_ && !this.m_146910_()) {
            var owner = this.m_37282_();
            var target = hitResult.m_82443_();
            if (owner != null) {
                // When the thrower hits itself, the target move is skipped and only the owner move
                // below runs.
                if (owner != target) {
                    // The target is moved to the owner's coordinates before the owner moves,
                    // because reversing the order would send the target to the ball's spot.
                    // Example: owner at (0, 64, 0) and ball at (10, 64, 5) sends the target to (0,
                    // 64, 0) and the owner to (10, 64, 5).
                    target.m_6021_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
                }
                owner.m_6021_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                owner.m_183634_();
            }
        }
        // Damage, drop, sound and removal sit outside the f_46443_ and m_146910_ guard, so they
        // run on both sides, and the amount is read from Config on every hit.
        hitResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.EXCHANGE.get());
        // no item entity is spawned on the client side
        var drop = this.m_19998_(ItemRegistry.exchangeClayBall.get());
        if (drop != null) {
            drop.m_32010_(0);
        }
        this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);
        if (!this.f_19853_.f_46443_ && !this.m_146910_()) {
            var owner = this.m_37282_();
            if (owner != null) {
                owner.m_6021_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                owner.m_183634_();
            }
            // The block handler keeps everything, drop included, inside the guard, so none of it
            // runs when f_46443_ is true or m_146910_() holds.
            this.m_19998_(ItemRegistry.exchangeClayBall.get());
            this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
            this.m_146870_();
        }
    }

    @Override
    @Nullable
    public Entity changeDimension(ServerLevel server, ITeleporter teleporter) {
        var entity = this.m_37282_();
        // Only a thrower whose level has a different m_46472_ key loses the link; a thrower
        // already in the destination level keeps it for a later swap.
        if (entity != null && entity.f_19853_.m_46472_() != server.m_46472_()) {
            this.m_5602_(null);
        }
        return super.changeDimension(server, teleporter);
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
