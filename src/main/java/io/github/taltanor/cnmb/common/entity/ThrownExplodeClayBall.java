/*
 * A thrown explode clay ball that explodes wherever it hits something, with a strength and a
 * block-breaking choice set through setExplosionPower and setCanBreak and kept in saved data. Each
 * tick it calls m_7311_(10) and m_20242_(true) and adds particles. Once its speed has nearly
 * dropped to zero, it plays a sound and removes itself without exploding. An entity it hits gets a
 * zero-amount damage call, and the explosion comes from the general hit handler.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownExplodeClayBall extends ThrowableItemProjectile {
    /**
     * The default is false, so a ball that was never configured does not break blocks; the value
     * feeds both the boolean argument and the block interaction of the explosion call.
     */
    private boolean canBreak;
    /**
     * The default of 4 applies to new balls and to saved data that has no ExplosionPower entry.
     */
    private int explosionPower = 4;

    public ThrownExplodeClayBall(EntityType<? extends ThrownExplodeClayBall> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ThrownExplodeClayBall(Level level, LivingEntity thrower) {
        super(EntityTypeRegistry.THROWN_EXPLODE_CLAY_BALL.get(), thrower, level);
    }

    public ThrownExplodeClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_EXPLODE_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_()  {
        return ItemRegistry.EXPLODE_CLAY_BALL.get();
    }

    public void setCanBreak(boolean pCanBreak) {
        this.canBreak = pCanBreak;
    }

    public void setExplosionPower(int pExplosionPower) {
        this.explosionPower = pExplosionPower;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // These two calls repeat on every tick instead of running once when the ball is spawned.
        this.m_7311_(10);
        this.m_20242_(true);
        this.f_19853_.m_7106_(ParticleTypes.f_123744_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0, 0, 0);
        // determine by its velocity whether the clay ball has stopped
        // if it's about zero kill it
        if(Math.abs(this.m_20184_().f_82479_)+Math.abs(this.m_20184_().f_82480_)+Math.abs(this.m_20184_().f_82481_) < 0.01) {
            this.m_5496_(SoundEvents.f_11937_, 1.0F, 1.0F);
            // A ball that stalls is removed here without exploding, because only the hit handler
            // creates an explosion.
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The amount is zero, so any harm to the target comes from the explosion in the general
        // hit handler.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 0.0F);
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // A true canBreak selects BREAK and a false one selects NONE.
            Explosion.BlockInteraction blockInteraction = this.canBreak ? Explosion.BlockInteraction.BREAK : Explosion.BlockInteraction.NONE;
            // The height comes from m_20227_(0.0625D), while x and z use the plain coordinate
            // calls.
            this.f_19853_.m_46518_(this, this.m_20185_(), this.m_20227_(0.0625D), this.m_20189_(), this.explosionPower, this.canBreak, blockInteraction);
            this.m_146870_();
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("CanBreak", this.canBreak);
        // Power is saved as a byte, so values outside -128 to 127 wrap: 300 is stored as 44.
        pCompound.m_128344_("ExplosionPower", (byte)this.explosionPower);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setCanBreak(pCompound.m_128471_("CanBreak"));
        // Power is read only when the has-key check passes; otherwise the field keeps its current
        // value, which is 4 on a freshly built entity.
        if (pCompound.m_128425_("ExplosionPower", 99)) {
            this.explosionPower = pCompound.m_128445_("ExplosionPower");
        }
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
