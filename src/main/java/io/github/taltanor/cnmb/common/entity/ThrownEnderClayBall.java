/*
 * A thrown ender clay ball that, on the server, moves its thrower to where the ball is when it
 * hits something, plays a sound, drops a clay ball item and removes itself. An entity it hits also
 * takes damage set by Config.CONFIG.ENDER. The clayType value is saved and loaded under the
 * ClayType key and picks which item is dropped. When clayType is 1, the ball also adds particles
 * each tick and ends its flight once it has nearly stopped. The thrower is cleared when the ball
 * enters a dimension other than the thrower's.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.network.NetworkHooks;

public class ThrownEnderClayBall extends ThrowableItemProjectile {
    /**
     * 粘土类型
     *
     */
    private int clayType = 0;

    public ThrownEnderClayBall(EntityType<? extends ThrownEnderClayBall> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ThrownEnderClayBall(Level level, LivingEntity thrower) {
        super(EntityTypeRegistry.THROWN_ENDER_CLAY_BALL.get(), thrower, level);
    }

    public ThrownEnderClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_ENDER_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_()  {
        return ItemRegistry.ENDER_CLAY_BALL.get();
    }

    /**
     * this method is used to set the clay type
     *
     *
     * @param type the integer represents clay type
     */
    public void setType(int type) {
        // Any int is stored without a check, and only the value 1 changes behaviour: every other
        // value, including the default 0, drops the ender clay ball.
        this.clayType = type;
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The key written here must match the one read in the load method below, so that a type of
        // 1 survives a save and reload.
        pCompound.m_128405_("ClayType", this.clayType);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.clayType = pCompound.m_128451_("ClayType");
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (clayType == 1) {
            // END
            // add portal particles
            this.f_19853_.m_7106_(ParticleTypes.f_123760_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0, 0, 0);
            // determine by its velocity whether the clay ball has stopped
            // if it's about zero vanish it
            if(Math.abs(this.m_20184_().f_82479_)+Math.abs(this.m_20184_().f_82480_)+Math.abs(this.m_20184_().f_82481_) < 0.01) {
                // Speed is the sum of the absolute velocity parts, so (0.004, -0.003, 0.002) gives
                // 0.009 and ends the flight, while (0.01, 0, 0) gives 0.01 and does not.
                this.m_5496_(SoundEvents.f_11897_, 1.0F, 1.0F);
                this.onVanish();
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The damage amount comes straight from the config, and the m_37282_ value is passed as
        // the damage's second source even when it is null.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.ENDER.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        // The guard keeps the move, sound and drop off the client side, where onVanish would spawn
        // no item, and stops a ball already handled from acting again.
        if (!this.f_19853_.f_46443_ && !this.m_146910_()) {
            Entity entity = this.m_37282_();
            if (entity != null) {
                // The thrower goes to the ball's current coordinates rather than the exact hit
                // point; if there is no thrower, only the sound and drop happen.
                entity.m_6021_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                entity.m_183634_();
            }
            this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
            this.onVanish();
        }
    }

    /**
     * drops the clay ball item without pickup delay and removes this entity
     *
     *
     */
    protected void onVanish(){
        // Both the landing path and the stopped-in-flight path call this, so both drop the item
        // that matches clayType.
        ItemEntity drop;
        if(clayType == 1) {
            drop = this.m_19998_(ItemRegistry.END_CLAY_BALL.get());
        }else {
            drop = this.m_19998_(ItemRegistry.ENDER_CLAY_BALL.get());
        }
        // no item is spawned on the client side
        if (drop != null) {
            drop.m_32010_(0);
        }
        this.m_146870_();
    }

    @Override
    @Nullable
    public Entity changeDimension(ServerLevel pServer, ITeleporter teleporter) {
        Entity entity = this.m_37282_();
        // The thrower is cleared only when the ball moves away from the thrower's level; if the
        // ball enters the thrower's own level, the thrower is kept, so a later landing can still
        // move it.
        if (entity != null && entity.f_19853_.m_46472_() != pServer.m_46472_()) {
            this.m_5602_(null);
        }
        return super.changeDimension(pServer, teleporter);
    }

    public Packet<?> m_5654_() {
        // The Forge spawn packet lets clients create an entity of this mod-registered type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
