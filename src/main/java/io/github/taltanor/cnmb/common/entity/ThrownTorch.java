/*
 * A thrown torch that may set a hit entity alight. When it strikes a block, it places a torch in
 * the space next to the struck face, or drops the THROWABLE_TORCH item when it cannot. m_5790_ and
 * m_8060_ act only while f_46443_ is false, and under the same check m_6532_ removes the
 * projectile on every hit. m_7881_ returns Items.f_42000_; the registry's THROWABLE_TORCH is used
 * only for the dropped item.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.Packet;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownTorch extends ThrowableItemProjectile {

    public ThrownTorch(EntityType<? extends ThrownTorch> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownTorch(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_TORCH.get(), shooter, level);
    }

    public ThrownTorch(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_TORCH.get(), x, y, z, level);
    }


    @Override
    protected Item m_7881_() {
        return Items.f_42000_;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if (!this.f_19853_.f_46443_) {
            Entity entity = pResult.m_82443_();
            // An entity for which m_5825_() is true is skipped entirely.
            if (!entity.m_5825_()) {
                Entity shooter = this.m_37282_();
                // The old value is saved first, because m_20254_(5) changes it before the attack
                // result is known.
                int fireTicks = entity.m_20094_();
                entity.m_20254_(5);
                boolean attacked = entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 0.0F);
                // If the zero-amount attack is refused, m_7311_ puts the saved value back, so the
                // hit leaves the target as it was. If it succeeds, m_19970_ runs with the shooter.
                // A null shooter fails the instanceof test and gets neither.
                if (!attacked) {
                    entity.m_7311_(fireTicks);
                } else if (shooter instanceof LivingEntity) {
                    this.m_19970_((LivingEntity)shooter, entity);
                }
            }

        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if (!this.f_19853_.f_46443_) {
            // The target is the block next to the hit one, on the struck face; hitting the top of
            // a block at y 64 gives y 65.
            BlockPos blockpos = pResult.m_82425_().m_142300_(pResult.m_82434_());
            // A torch is placed only when that space passes m_46859_ or carries the f_198158_ tag.
            // A hit on the bottom face drops the item instead, even when the space is open.
            if ((!this.f_19853_.m_46859_(blockpos) && !this.f_19853_.m_8055_(blockpos).m_204336_(BlockTags.f_198158_)) || pResult.m_82434_() == Direction.DOWN) {
                this.m_19998_(ItemRegistry.THROWABLE_TORCH.get());
            } else if (pResult.m_82434_() == Direction.UP) {
                // The top face uses the f_50081_ block. The four side faces use f_50082_:
                // unrotated for NORTH and rotated for the other three.
                this.f_19853_.m_46597_(blockpos, Blocks.f_50081_.m_49966_());
            } else if (pResult.m_82434_() == Direction.NORTH) {
                this.f_19853_.m_46597_(blockpos, Blocks.f_50082_.m_49966_());
            } else if (pResult.m_82434_() == Direction.EAST) {
                // EAST turns the default state 90 degrees clockwise, WEST 90 degrees
                // counter-clockwise and SOUTH 180 degrees, each measured from the NORTH case.
                this.f_19853_.m_46597_(blockpos, Blocks.f_50082_.m_49966_().rotate(this.f_19853_, blockpos, Rotation.CLOCKWISE_90));
            } else if (pResult.m_82434_() == Direction.WEST) {
                this.f_19853_.m_46597_(blockpos, Blocks.f_50082_.m_49966_().rotate(this.f_19853_, blockpos, Rotation.COUNTERCLOCKWISE_90));
            } else if (pResult.m_82434_() == Direction.SOUTH) {
                this.f_19853_.m_46597_(blockpos, Blocks.f_50082_.m_49966_().rotate(this.f_19853_, blockpos, Rotation.CLOCKWISE_180));
            }

        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
