/*
 * A throwable clay ball that leaves a particle trail while flying, hurts entities it hits, and
 * calls down a lightning bolt where it lands. m_6532_ runs the superclass dispatch first, so the
 * configured damage from m_5790_ is dealt before the bolt spawns. No item is dropped back, so the
 * ball is used up on impact.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownLightingClayBall extends ThrowableItemProjectile {

    public ThrownLightingClayBall(EntityType<? extends ThrownLightingClayBall> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Thrower constructor. The thrower becomes the owner credited with damage.
     */
    public ThrownLightingClayBall(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_LIGHTING_CLAY_BALL.get(), entity, level);
    }

    public ThrownLightingClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_LIGHTING_CLAY_BALL.get(), x, y, z, level);
    }


    @Override
    protected Item m_7881_() {
        // Item used to render the projectile when no stack was assigned.
        return ItemRegistry.LIGHTING_CLAY_BALL.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.f_19853_.m_7106_(ParticleTypes.f_175830_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D),0d,0d,0d);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // Damage comes from the LIGHTING config value and is attributed to the thrower through
        // m_37282_.
        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.LIGHTING.get());
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // The bolt is created before the side check, so the client also builds one but never adds
        // it to the level.
        LightningBolt lightning = EntityType.f_20465_.m_20615_(f_19853_);
        // If creation returns null, the projectile is not discarded here.
        if (!this.f_19853_.f_46443_ && lightning != null){
            // Places the bolt at the projectile's position with its yaw and zero pitch.
            lightning.m_7678_(this.m_20185_(),this.m_20186_(),this.m_20189_(),this.m_146908_(),0f);
            f_19853_.m_7967_(lightning);
            this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_146870_();
        }
    }

    /**
     * Forge spawn packet, so clients can create this entity type.
     */
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
