/*
 * Throwable void clay ball, built on the same no-clip base as the vex ball: no gravity, passing
 * through blocks, and a 100-tick limit. It differs from the vex ball only in its item and in
 * dealing the VOID config value as damage. The base's hit handling applies that damage before it
 * drops the item and removes the ball on the server.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.entity.baseentity.ThrowableItemNoClipProjectileBase;
import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Thrown void clay ball: it flies straight through blocks, as a vex does, and only an entity stops
 * it.
 */
public class ThrownVoidClayBall extends ThrowableItemNoClipProjectileBase {

    /**
     * The registered type builds the ball through this constructor when loading or copying it, and
     * the base still turns off gravity.
     */
    public ThrownVoidClayBall(EntityType<? extends ThrownVoidClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownVoidClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_VOID_CLAY_BALL.get(), shooter, level);
    }

    public ThrownVoidClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_VOID_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.VOID_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The VOID value is read when the hit happens, so each hit uses the value in force at that
        // moment.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.VOID.get());
    }
}
