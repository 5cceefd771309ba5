/*
 * A thrown stone ball that damages entities by the configured STONE amount. When it strikes a
 * block tagged forge:ores or forge:storage_blocks, it may remove that block; any other block
 * leaves the world unchanged and the ball item is dropped back. For every hit with f_46443_ false,
 * m_6532_ plays a sound whose pitch varies slightly and calls m_146870_, so each ball acts once.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownStoneClayBall extends ThrowableItemProjectile {

    public ThrownStoneClayBall(EntityType<? extends ThrownStoneClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownStoneClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_STONE_CLAY_BALL.get(), shooter, level);
    }

    public ThrownStoneClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_STONE_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.STONE_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Damage comes from Config.CONFIG.STONE, and the ball item is dropped on every entity hit.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.STONE.get());
        this.m_19998_(ItemRegistry.STONE_CLAY_BALL.get());
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        BlockPos blockpos = pResult.m_82425_();
        if (!this.f_19853_.f_46443_) {
            // Both tags are built from their names on each block hit. A block in neither tag stays
            // in place and the ball is dropped back.
            if (!this.f_19853_.m_8055_(blockpos).m_204336_(BlockTags.create(new ResourceLocation("forge:ores"))) && !this.f_19853_.m_8055_(blockpos).m_204336_(BlockTags.create(new ResourceLocation("forge:storage_blocks")))) {
                this.m_19998_(ItemRegistry.STONE_CLAY_BALL.get());
            } else {
                // nextInt() with no bound can return any int value, and the test passes for zero
                // and for all negatives. That is 2^31 + 1 of the 2^32 outcomes, so each branch
                // runs about half the time.
                if (this.f_19796_.nextInt() <= 0) {
                    this.m_5496_(SoundEvents.f_12275_, 1.0F, 1.0F);
                    // This branch drops the block's loot, plays the break effect and removes the
                    // block, but does not return the ball.
                    Block.m_49892_(this.f_19853_.m_8055_(blockpos), this.f_19853_, blockpos, null);
                    // This reads the block state before m_7731_ replaces it, because after the
                    // replacement the position no longer holds the hit block.
                    this.f_19853_.m_46796_(2001, blockpos, Block.m_49956_(this.f_19853_.m_8055_(blockpos)));
                    this.f_19853_.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                } else {
                    // Here the effect passed to m_46796_ uses the default state of Blocks.f_50353_
                    // instead of the hit block, so it can run after the replacement. Unlike the
                    // other branch, this one returns the ball.
                    this.f_19853_.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
                    this.m_5496_(SoundEvents.f_12018_, 1.0F, 1.0F);
                    this.m_19998_(ItemRegistry.STONE_CLAY_BALL.get());
                    this.f_19853_.m_46796_(2001, blockpos, Block.m_49956_(Blocks.f_50353_.m_49966_()));
                }
            }
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // The pitch is 1.2 divided by a value in [0.9, 1.1). A draw of 0.5 gives exactly 1.2,
            // and the full range runs from about 1.09 to 1.33.
            this.m_5496_(SoundEvents.f_12447_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
