/*
 * Bow-fired clay ball that leaves one particle per tick and deals five times the CLAY config value
 * to any entity it hits. On any server-side hit m_6532_ plays a sound, sends event 3 for the
 * eight-particle burst in m_7822_ and calls m_146870_. It has no block handler and no m_19998_
 * call of its own.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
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

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownClayBallFromBow extends ThrowableItemProjectile {

    /**
     * Same three constructor shapes as the hand-thrown ball, built on the thrownClayBallFromBow
     * registry type.
     */
    public ThrownClayBallFromBow(EntityType<? extends ThrownClayBallFromBow> entityType, Level level){super(entityType,level);}
    public ThrownClayBallFromBow(Level level, LivingEntity entity){super(EntityTypeRegistry.thrownClayBallFromBow.get(),entity,level);}
    public ThrownClayBallFromBow(Level level, double xPos, double yPos, double zPos){super(EntityTypeRegistry.thrownClayBallFromBow.get(),xPos,yPos,zPos,level);}

    protected Item m_7881_() {
        return Items.f_42461_;
    }

    @Override
    public void m_8119_(){
        // The base tick runs first, then one zero-velocity particle is added per call, which forms
        // the trail.
        super.m_8119_();
        this.f_19853_.m_7106_(ParticleTypes.f_123783_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0.0D, 0.0D, 0.0D);
    }

    public void m_7822_(byte pId) {
        if (pId == 3) {
            // Burst velocities are (nextFloat - 0.5) * 0.08 per axis, within [-0.04, 0.04); unlike
            // the hand-thrown ball, no ring is drawn.
            double spread = 0.08D;

            for(int i = 0; i < 8; ++i) {
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), ((double)this.f_19796_.nextFloat() - 0.5D) * spread, ((double)this.f_19796_.nextFloat() - 0.5D) * spread, ((double)this.f_19796_.nextFloat() - 0.5D) * spread);
            }
        }
    }

    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Damage is CLAY * 5, so a CLAY of 2 gives 10. The source from this ball and its owner
        // passes through m_19381_ before use.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()).m_19381_(), Config.CONFIG.CLAY.get() * 5);
    }

    protected void m_6532_(HitResult pResult) {
        // Base dispatch to m_5790_ runs before the sound. Pitch is 1.2 / (nextFloat * 0.2 + 0.9),
        // about 1.09 to 1.33.
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_11993_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.f_19853_.m_7605_(this, (byte)3);
            this.m_146870_();
        }

    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
