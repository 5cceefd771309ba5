/*
 * Ender clay ball: entities it hits take the ENDER config damage. Each server-side hit, while
 * m_146910_() is false, moves the owner to the impact point, yields an enderClayBall and calls
 * m_146870_. changeDimension passes null to m_5602_ when the ball heads into a dimension other
 * than its owner's.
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
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.network.NetworkHooks;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownEnderClayBall extends ThrowableItemProjectile {
    public ThrownEnderClayBall(EntityType<? extends ThrownEnderClayBall> entityType, Level level){super(entityType,level);}
    public ThrownEnderClayBall(Level level, LivingEntity entity){super(EntityTypeRegistry.thrownEnderClayBall.get(),entity,level);}
    public ThrownEnderClayBall(Level level, double xPos, double yPos, double zPos){super(EntityTypeRegistry.thrownEnderClayBall.get(),xPos,yPos,zPos,level);}

    protected Item m_7881_() {
        return ItemRegistry.enderClayBall.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The ENDER config value is cast to float; the source is this ball and its owner.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), (float)Config.CONFIG.ENDER.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        // Both conditions must hold. A hit with no owner still yields the item, sound and
        // m_146870_.
        if (!this.f_19853_.f_46443_ && !this.m_146910_()) {
            // teleport the thrower to the impact point
            Entity entity = this.m_37282_();
            if (entity != null) {
                // The owner takes the ball's coordinates at impact, then m_183634_ is called on
                // it.
                entity.m_6021_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                entity.m_183634_();
            }

            Item i = ItemRegistry.enderClayBall.get();
            // m_32010_(0) is applied to whatever m_19998_ returns for the enderClayBall.
            this.m_19998_(i).m_32010_(0);
            this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
            this.m_146870_();
        }
    }

    @Nullable
    @Override
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        // Dimensions are compared by their m_46472_ keys. With no owner, or an owner already in
        // destination's dimension, nothing is cleared, and the base result, which may be null, is
        // returned.
        Entity entity = this.m_37282_();
        if (entity != null && entity.f_19853_.m_46472_() != destination.m_46472_()) {
            this.m_5602_(null);
        }
        return super.changeDimension(destination,teleporter);
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
