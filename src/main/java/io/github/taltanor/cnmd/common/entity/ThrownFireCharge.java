/*
 * Throws a fire charge that is set burning and weightless on every m_8119_ call. It ignites and
 * damages an entity it hits, and it places fire beside the block face it strikes. Each hit handler
 * acts only when f_46443_ is false, and m_6532_ removes the projectile under the same guard after
 * the superclass step. Unlike the clay balls, it drops no item and plays no sound.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownFireCharge extends ThrowableItemProjectile {
    public ThrownFireCharge(EntityType<? extends ThrownFireCharge> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownFireCharge(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.thrownFireCharge.get(), shooter, level);
    }

    public ThrownFireCharge(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.thrownFireCharge.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42613_;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Both values are set again on every call, after the superclass step.
        this.m_7311_(10);
        this.m_20242_(true);
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        if (!this.f_19853_.f_46443_) {
            var target = hitResult.m_82443_();
            // Targets for which m_5825_() is true are skipped entirely: they get no fire and no
            // damage.
            if (!target.m_5825_()) {
                var owner = this.m_37282_();
                // The value from m_20094_ is saved before m_20254_(5) changes it. If the 5.0F
                // attack returns false, m_7311_ restores the saved value, so a blocked hit leaves
                // the target as it was.
                int fireTick = target.m_20094_();
                target.m_20254_(5);
                boolean attacked = target.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 5.0F);
                if (!attacked) {
                    target.m_7311_(fireTick);
                } else if (owner instanceof LivingEntity livingEntity) {
                    this.m_19970_(livingEntity, target);
                }
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);
        if (!this.f_19853_.f_46443_) {
            // The fire position is the neighbour of the struck block, from m_142300_ applied with
            // the hit face's direction. Fire is placed only when m_46859_ returns true for that
            // spot.
            var pos = hitResult.m_82425_().m_142300_(hitResult.m_82434_());
            if (this.f_19853_.m_46859_(pos)) {
                this.f_19853_.m_46597_(pos, BaseFireBlock.m_49245_(this.f_19853_, pos));
            }
        }
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
