/*
 * A throwable clay ball that converts husks and zombies into other entity types, hurts whatever it
 * hits, and changes blocks by tag. It breaks blocks in one tag, turns blocks in a second tag into
 * one fixed block, and turns that fixed block into another. There is no m_6532_ override, so
 * sound, item drop and discarding happen inside m_5790_ and m_8060_ themselves. Most hits return
 * the ball as a dropped item. The exception is the block-breaking branch, which neither drops the
 * ball nor discards the projectile.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownLeavesClayBall extends ThrowableItemProjectile {

    public ThrownLeavesClayBall(EntityType<? extends ThrownLeavesClayBall> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Thrower constructor. The thrower becomes the owner used for damage attribution.
     */
    public ThrownLeavesClayBall(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_LEAVES_CLAY_BALL.get(), entity, level);
    }

    public ThrownLeavesClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_LEAVES_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.LEAVES_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        // Husk is tested before Zombie because a husk is also a zombie. In the reverse order every
        // husk would take the zombie branch. Both conversions pass true as the second argument.
        if (result.m_82443_() instanceof Husk) {
            ((Husk)result.m_82443_()).m_21406_(EntityType.f_20501_, true);
        } else if (result.m_82443_() instanceof Zombie) {
            ((Zombie)result.m_82443_()).m_21406_(EntityType.f_20562_, true);
        }
        // Damage uses the LEAVES config value and is applied whether or not a conversion happened.
        Entity entity = result.m_82443_();
        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.LEAVES.get());
        // Entity hits have no f_46443_ check, so the sound, item drop and discard run on whichever
        // side handles the hit.
        this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
        this.m_19998_(ItemRegistry.LEAVES_CLAY_BALL.get());
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        BlockPos pos=result.m_82425_();
        // All block effects are limited to the server side. On the client this handler changes
        // nothing.
        if (!this.f_19853_.f_46443_) {
            // Blocks in the first tag are broken with their resources dropped. The particle id is
            // read before the block is set to air, so it matches the broken block.
            if (f_19853_.m_8055_(pos).m_204336_(BlockTags.f_13035_)) {
                this.m_5496_(SoundEvents.f_11988_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                Block.m_49892_(this.f_19853_.m_8055_(pos), this.f_19853_, pos,null);
                f_19853_.m_46796_(2001, pos, Block.m_49956_(f_19853_.m_8055_(pos)));
                // This branch neither drops the ball nor discards the projectile, so the
                // projectile stays in the world after the block is removed.
                f_19853_.m_7731_(pos,Blocks.f_50016_.m_49966_(),3);
            } else {
                // Tag membership is tested before the exact-block comparison, so a block that
                // satisfies both takes this branch.
                if (f_19853_.m_8055_(pos).m_204336_(BlockTags.f_13029_)) {
                    this.m_5496_(SoundEvents.f_11993_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                    f_19853_.m_7731_(pos,Blocks.f_50493_.m_49966_(),3);
                    f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_50493_.m_49966_()));
                } else if (f_19853_.m_8055_(pos).m_60734_() == Blocks.f_50493_) {
                    this.m_5496_(SoundEvents.f_11988_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                    f_19853_.m_7731_(pos,Blocks.f_50440_.m_49966_(),3);
                    f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_50440_.m_49966_()));
                }
                // Reached for every block outside the first tag, including blocks neither branch
                // above changed. The ball always comes back as an item and the projectile is
                // discarded.
                this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                this.m_19998_(ItemRegistry.LEAVES_CLAY_BALL.get());
                this.m_146870_();
            }
        }
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
