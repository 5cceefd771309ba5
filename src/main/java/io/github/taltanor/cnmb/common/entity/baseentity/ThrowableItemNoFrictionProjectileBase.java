package io.github.taltanor.cnmb.common.entity.baseentity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A thrown item that keeps its speed: neither air nor water slows it, though it still falls.
 */
public abstract class ThrowableItemNoFrictionProjectileBase extends ThrowableItemProjectile {

    protected ThrowableItemNoFrictionProjectileBase(EntityType<? extends ThrowableItemNoFrictionProjectileBase> type, Level level) {
        super(type, level);
    }

    protected ThrowableItemNoFrictionProjectileBase(EntityType<? extends ThrowableItemNoFrictionProjectileBase> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
    }

    protected ThrowableItemNoFrictionProjectileBase(EntityType<? extends ThrowableItemNoFrictionProjectileBase> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
    }

    @Override
    public void m_8119_() {
        Vec3 before = this.m_20184_();
        super.m_8119_();
        // The parent tick scales the motion down for drag, 0.99 in air and 0.8 in water. There is
        // no hook for that, so the motion from before the tick is put back, less gravity only.
        if (!this.m_146910_()) {
            // With a gravity of 0.03, motion (1, 0, 0) becomes (1, -0.03, 0) rather than (0.99,
            // -0.03, 0) in air.
            this.m_20334_(before.f_82479_, before.f_82480_ - (double) this.m_7139_(), before.f_82481_);
        }
    }
}
