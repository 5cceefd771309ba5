/*
 * Handles a projectile whose hits change what they strike. For an entity hit, m_5790_ calls
 * m_21406_ on a Drowned or Zombie target with a different EntityType. It then calls m_6469_ with
 * the DRY config value, plays a sound, passes DRY_CLAY_BALL to m_19998_ and calls m_146870_. For a
 * block hit, m_8060_ acts only where f_46443_ is false and branches on the block's tags. Blocks in
 * f_13035_ become f_50016_, and blocks in f_144274_ switch between f_50493_ and f_49992_. Any
 * block outside f_13035_ also gets the sound, m_19998_ and m_146870_ steps.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownDryClayBall extends ThrowableItemProjectile {
    public ThrownDryClayBall(EntityType<? extends ThrownDryClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownDryClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_DRY_CLAY_BALL.get(), shooter, level);
    }

    public ThrownDryClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_DRY_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.DRY_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Drowned is tested before Zombie because in the game's class hierarchy Drowned extends
        // Zombie. Swapping the tests would send drowned down the Zombie branch.
        if(pResult.m_82443_() instanceof Drowned) {
            ((Drowned)pResult.m_82443_()).m_21406_(EntityType.f_20501_, true);
        }
        else if(pResult.m_82443_() instanceof Zombie) {
            ((Zombie)pResult.m_82443_()).m_21406_(EntityType.f_20458_, true);
        }
        // This step and the three after it run for every entity hit, whether or not m_21406_ was
        // called, and without any f_46443_ check.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.DRY.get());
        this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
        this.m_19998_(ItemRegistry.DRY_CLAY_BALL.get());
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        BlockPos pos = pResult.m_82425_();
        if (!this.f_19853_.f_46443_) {
            // Each test reads the state from the level again. Because f_13035_ is tested first, a
            // block in both f_13035_ and f_144274_ takes the final else.
            if(!this.f_19853_.m_8055_(pos).m_204336_(BlockTags.f_13035_)) {
                if(this.f_19853_.m_8055_(pos).m_204336_(BlockTags.f_144274_)) {
                    // Inside f_144274_, an f_50493_ block becomes f_49992_ and any other member
                    // becomes f_50493_. Each change plays its own sound and fires level event 2001
                    // with the new state's id from Block.m_49956_.
                    if(this.f_19853_.m_8055_(pos).m_60734_() == Blocks.f_50493_) {
                        this.m_5496_(SoundEvents.f_11993_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                        this.f_19853_.m_7731_(pos, Blocks.f_49992_.m_49966_(), 3);
                        this.f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_49992_.m_49966_()));
                    }
                    else {
                        this.m_5496_(SoundEvents.f_11988_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                        this.f_19853_.m_7731_(pos, Blocks.f_50493_.m_49966_(), 3);
                        this.f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_50493_.m_49966_()));
                    }
                }
                // Reached for every block outside f_13035_, whether or not it was converted.
                this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                this.m_19998_(ItemRegistry.DRY_CLAY_BALL.get());
                this.m_146870_();
            }
            else {
                this.m_5496_(SoundEvents.f_11988_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                this.f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                // The position already holds f_50016_ by this point, so m_49892_ gets the f_50036_
                // state and a null block entity rather than the original block.
                Block.m_49892_(Blocks.f_50036_.m_49966_(), this.f_19853_, pos, null);
                this.f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_50036_.m_49966_()));
            }
        }
    }

    @Override public Packet<?> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
}
