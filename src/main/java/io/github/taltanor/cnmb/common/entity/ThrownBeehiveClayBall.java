/*
 * A thrown projectile that damages the entity it strikes by the HONEY config amount unless that
 * entity is a Bee, and on any hit, whether on an entity or a block, spawns three bees where it
 * landed. After spawning them, the shared hit handler plays a sound, drops one HONEY_CLAY_BALL
 * item and removes the ball, all behind the f_19853_.f_46443_ guard.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownBeehiveClayBall extends ThrowableItemProjectile {
    public ThrownBeehiveClayBall(EntityType<? extends ThrownBeehiveClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownBeehiveClayBall(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_BEEHIVE_CLAY_BALL.get(),entity,level);
    }

    public ThrownBeehiveClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_BEEHIVE_CLAY_BALL.get(),x, y, z, level);
    }


    @Override
    protected Item m_7881_() {
        return ItemRegistry.HONEY_CLAY_BALL.get();
    }

    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        // Bee targets are skipped entirely and take no damage from the ball.
        if(!(hitResult.m_82443_() instanceof Bee))
            hitResult.m_82443_().m_6469_(DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.HONEY.get());
    }

    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            // Each of the three bees gets the ball's current position and m_146908_ yaw with a
            // pitch of 0 before it is added to the level, so all three start at the same point.
            for(int i = 0;i<3;i++)
            {
                Bee bee = EntityType.f_20550_.m_20615_(this.f_19853_);
                bee.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
                this.f_19853_.m_7967_(bee);
            }
            // The pitch is 1.2 divided by a value in [0.9, 1.1), so it falls between about 1.09
            // and 1.33; a random draw of 0.5 gives 1.2 / 1.0 = 1.2.
            this.m_5496_(SoundEvents.f_12630_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.HONEY_CLAY_BALL.get());
            this.m_146870_();
        }

    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
