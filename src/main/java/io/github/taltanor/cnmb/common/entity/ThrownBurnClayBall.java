/*
 * A burning thrown projectile that sets fire to what it hits. Each m_8119_ call reapplies
 * m_7311_(10) to the ball and emits one particle near it. Striking an entity whose m_5825_() is
 * false applies m_20254_(5) and damages it by the BURN config amount, and striking a block places
 * fire in the empty cell in front of the struck face. The shared hit handler then drops one
 * BURN_CLAY_BALL item and removes the ball, without playing a sound.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownBurnClayBall extends ThrowableItemProjectile{
    public ThrownBurnClayBall(EntityType<? extends ThrownBurnClayBall> type, Level level) {
        super(type, level);
    }


    public ThrownBurnClayBall(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_BURN_CLAY_BALL.get(), entity, level);
    }

    public ThrownBurnClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_BURN_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.BURN_CLAY_BALL.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.m_7311_(10);
        this.f_19853_.m_7106_(ParticleTypes.f_123755_, this.m_20208_(0.6), this.m_20187_(), this.m_20262_(0.6), 0.0, 0.0, 0.0);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        if (!this.f_19853_.f_46443_) {
            Entity entity = result.m_82443_();
            if (!entity.m_5825_()) {
                Entity shooter = this.m_37282_();
                // fireTicks is read before m_20254_(5) changes it, so that when the damage call
                // returns false the target gets its old value back through m_7311_ and a refused
                // hit leaves no new fire; a target at 0 that refuses damage returns to 0.
                int fireTicks = entity.m_20094_();
                entity.m_20254_(5);
                boolean attacked = entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.BURN.get());
                if (!attacked) {
                    entity.m_7311_(fireTicks);
                } else if (shooter instanceof LivingEntity) {
                    this.m_19970_((LivingEntity)shooter, entity);
                }
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult blockHit) {
        super.m_8060_(blockHit);
        if (!this.f_19853_.f_46443_) {
            // blockpos is the cell beside the struck face. Fire goes there only when m_46859_ is
            // true for that cell, using the state BaseFireBlock.m_49245_ gives for that position.
            BlockPos blockpos = blockHit.m_82425_().m_142300_(blockHit.m_82434_());
            if (this.f_19853_.m_46859_(blockpos)) {
                this.f_19853_.m_46597_(blockpos, BaseFireBlock.m_49245_(this.f_19853_, blockpos));
            }
        }

    }

    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            this.m_19998_(ItemRegistry.BURN_CLAY_BALL.get());
            this.m_146870_();
        }

    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
