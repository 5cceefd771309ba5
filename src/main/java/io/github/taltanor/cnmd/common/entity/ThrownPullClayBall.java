/*
 * Makes a thrown clay ball that moves whatever entity it strikes toward m_37282_() when that is
 * set, or toward the ball's own position otherwise, then damages it by the PULL config value. On
 * any hit, when f_46443_ is false, it plays a sound, hands the pull clay ball item to m_19998_ and
 * calls m_146870_.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownPullClayBall extends ThrowableItemProjectile {
    public ThrownPullClayBall(EntityType<? extends ThrownPullClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownPullClayBall(Level level, LivingEntity livingEntity) {
        super(EntityTypeRegistry.thrownPullClayBall.get(), livingEntity, level);
    }

    public ThrownPullClayBall(Level level, double posX, double posY, double posZ) {
        super(EntityTypeRegistry.thrownPullClayBall.get(), posX, posY, posZ, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.pullClayBall.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Pull the hit entity towards the thrower, or towards the ball if there is no thrower
        if (this.m_37282_() != null) {
            // Offsets from target to thrower, each halved: a thrower 10 blocks away on x adds 5 to
            // the target's x motion.
            double xDistance = this.m_37282_().m_20185_() - pResult.m_82443_().m_20185_();
            double yDistance = this.m_37282_().m_20186_() - pResult.m_82443_().m_20186_();
            double zDistance = this.m_37282_().m_20189_() - pResult.m_82443_().m_20189_();
            pResult.m_82443_().m_5997_(xDistance * 0.5, yDistance * 0.5, zDistance * 0.5);
        } else {
            double xDistance = this.m_20185_() - pResult.m_82443_().m_20185_();
            double zDistance = this.m_20189_() - pResult.m_82443_().m_20189_();
            // Dividing by the squared horizontal distance makes the pull weaken with range: a
            // target 2 blocks away on x gets 2 / 4 * 4 = 2, one 4 blocks away gets 4 / 16 * 4 = 1.
            // The 0.001 floor stops a target right on the ball from dividing by zero; its offsets
            // are zero then, so it gets no sideways push.
            double distance = Math.max(xDistance * xDistance + zDistance * zDistance, 0.001);
            // Vertical motion is a fixed 0.5 here, unlike the owner branch, which adds half the
            // height difference.
            pResult.m_82443_().m_5997_(xDistance / distance * 4, 0.5, zDistance / distance * 4);
        }

        // Damage comes after the motion change in both branches, and in the second branch the
        // owner passed to the source is null.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.PULL.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);

        if (!this.f_19853_.f_46443_) {
            // Pitch is 1 over a random value in [0.9, 1.1), so about 0.91 to 1.11.
            this.m_5496_(SoundEvents.f_11939_, 1.0F, 1.0F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));

            // m_6532_ takes any HitResult, so the item is handed back whether an entity or a block
            // was struck.
            this.m_19998_(ItemRegistry.pullClayBall.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet for this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
