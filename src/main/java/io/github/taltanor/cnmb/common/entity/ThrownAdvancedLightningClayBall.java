/*
 * A throwable projectile tied to the ADVANCED_LIGHTNING_CLAY_BALL item. It summons a lightning
 * bolt when it hits something and removes itself once f_19797_ passes 100. Both hit handlers lead
 * to spawnLightning, which acts only when f_46443_ is false.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class ThrownAdvancedLightningClayBall extends ThrowableItemProjectile {
    public ThrownAdvancedLightningClayBall(EntityType<? extends ThrownAdvancedLightningClayBall> type, Level level) {
        super(type, level);
    }

    public ThrownAdvancedLightningClayBall(LivingEntity livingEntity, Level level) {
        super(EntityTypeRegistry.THROWN_ADVANCED_LIGHTNING_CLAY_BALL.get(), livingEntity, level);
    }

    public ThrownAdvancedLightningClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_ADVANCED_LIGHTNING_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.ADVANCED_LIGHTNING_CLAY_BALL.get();
    }

    public void m_8119_() {
        super.m_8119_();
        // Removal happens on the first tick where f_19797_ reaches 101, after the parent's tick
        // logic has run.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }
    }

    /**
     * Entity hits strike without the parent handler; the generic hit handler below strikes for
     * the other hits, so one impact brings one bolt.
     */
    protected void m_5790_(EntityHitResult pResult) {
        this.spawnLightning();

    }

    protected void m_6532_(HitResult pResult) {
        // The parent handler runs for every result, entity results included, but only non-entity
        // results reach spawnLightning here.
        super.m_6532_(pResult);
        if (!(pResult instanceof EntityHitResult)) this.spawnLightning();
    }

    // Strikes lightning near the ball and keeps it flying horizontally
    private void spawnLightning() {
        Vec3 vec3 = this.m_20184_();
        LightningBolt lightning = EntityType.f_20465_.m_20615_(this.f_19853_);
        // The bolt is created on both sides, yet when f_46443_ is true or creation returns null
        // nothing is positioned, added or played.
        if (!this.f_19853_.f_46443_ && lightning != null) {
            double x = this.m_20208_(10.0);
            double z = this.m_20262_(10.0);
            lightning.m_7678_(x, this.m_20187_(), z, this.m_146908_(), 0.0F);
            // The outer two components come from the vector read before the bolt was made; only
            // the middle one becomes 0.
            this.m_20334_(vec3.f_82479_, 0.0D, vec3.f_82481_);
            this.f_19853_.m_7967_(lightning);
            this.m_5496_(SoundEvents.f_12089_, 1.0F, 1.0F);
        }
    }

    public Packet<?> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet so clients can create this modded entity
        // type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
