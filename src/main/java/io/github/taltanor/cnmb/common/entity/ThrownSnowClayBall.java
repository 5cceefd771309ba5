/*
 * A thrown ball that damages what it hits by the configured SNOW amount and can attach itself to
 * the first suitable entity it strikes. When it strikes a block, it may drop its SNOW_CLAY_BALL
 * item and is then removed. In m_5790_ it calls m_20329_, after which m_8119_ sees a non-null
 * m_20202_ on each call and counts ridingTicks up toward a limit. The disableDrop flag, set
 * through setNoDrop, affects only the drop on a block hit.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownSnowClayBall extends ThrowableItemProjectile {
    /**
     * Starts false; when true, m_8060_ skips the item drop but still removes the ball.
     */
    public boolean disableDrop;

    public ThrownSnowClayBall(EntityType<? extends ThrownSnowClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownSnowClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_SNOW_CLAY_BALL.get(), shooter, level);
    }

    public ThrownSnowClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_SNOW_CLAY_BALL.get(), x, y, z, level);
    }

    public void setNoDrop(boolean pDisableDrop) {
        this.disableDrop = pDisableDrop;
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.SNOW_CLAY_BALL.get();
    }

    /**
     * Counts the m_8119_ calls made while m_20159_() holds and m_20202_ is non-null.
     */
    int ridingTicks = 0;
    /**
     * Set after the first m_20329_ call, so one ball attaches at most once even if it hits more
     * entities.
     */
    boolean used;

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_20159_() && this.m_20202_() != null) {
            ridingTicks++;
            this.m_20202_().m_146924_(true);
            // The value passed is capped at 150, so from the 150th counted tick it stays 150. At
            // 600 counted ticks m_8127_ is called.
            this.m_20202_().m_146917_(Math.min(ridingTicks, 150));
            if (ridingTicks >= 600) this.m_8127_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if (!this.f_19853_.f_46443_) {
            Entity entity = pResult.m_82443_();
            entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.SNOW.get());
            // Only an entity whose m_142079_() is true can take the ball through m_20329_.
            if (!used && entity.m_142079_()) {
                this.m_20329_(entity);
                used = true;
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (!this.f_19853_.f_46443_) {
            if (!this.disableDrop) this.m_19998_(ItemRegistry.SNOW_CLAY_BALL.get());
            this.m_146870_();
        }

    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet for this entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
