/*
 * Turns a thrown clay ball into a projectile that, on striking a block, clears fluid in the
 * FluidTags.f_13131_ tag from the cells around the struck position, walking outward step by step,
 * then plays a sound, hands the SPONGE_CLAY_BALL item to m_19998_ and calls m_146870_. The three
 * constructors differ only in where the EntityType comes from: passed in, or read from
 * EntityTypeRegistry for the LivingEntity and coordinate forms. Only m_8060_, which receives a
 * BlockHitResult, carries custom hit handling in this class.
 */
package io.github.taltanor.cnmb.common.entity;

import com.google.common.collect.Lists;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import java.util.Queue;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Tuple;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownSpongeClayBall extends ThrowableItemProjectile {
    public ThrownSpongeClayBall(EntityType<? extends ThrownSpongeClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownSpongeClayBall(Level level, LivingEntity livingEntity) {
        super(EntityTypeRegistry.THROWN_SPONGE_CLAY_BALL.get(), livingEntity, level);
    }

    public ThrownSpongeClayBall(Level level, double posX, double posY, double posZ) {
        super(EntityTypeRegistry.THROWN_SPONGE_CLAY_BALL.get(), posX, posY, posZ, level);
    }

    @Override
    protected Item m_7881_() {
        // The same registry item that m_19998_ receives once the drain finishes.
        return ItemRegistry.SPONGE_CLAY_BALL.get();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Nothing below runs when f_46443_ is true, so no cells are changed, no sound is played
        // and no item is produced in that case.
        if (!this.f_19853_.f_46443_) {
            // Breadth-first removal of nearby water, like a sponge
            Queue<Tuple<BlockPos, Integer>> queue = Lists.newLinkedList();
            // Each entry pairs a position with its step count from the struck block. The struck
            // block itself is never checked, only its neighbours along all six Direction values.
            queue.add(new Tuple<>(pResult.m_82425_(), 0));
            int drained = 0;
            while (!queue.isEmpty()) {
                Tuple<BlockPos, Integer> tuple = queue.poll();
                BlockPos blockpos = tuple.m_14418_();
                int distance = tuple.m_14419_();

                for (Direction direction : Direction.values()) {
                    BlockPos blockpos1 = blockpos.m_142300_(direction);
                    BlockState blockstate = this.f_19853_.m_8055_(blockpos1);
                    FluidState fluidstate = this.f_19853_.m_6425_(blockpos1);
                    Material material = blockstate.m_60767_();
                    // A matching cell is drained by one of three routes: a BucketPickup whose
                    // m_142598_ result is not m_41619_, a LiquidBlock replaced outright, or a
                    // block of either listed Material whose drops are spawned first. Anything else
                    // is left in place and not queued, so the walk cannot pass through it.
                    if (fluidstate.m_205070_(FluidTags.f_13131_)) {
                        if (blockstate.m_60734_() instanceof BucketPickup && !((BucketPickup) blockstate.m_60734_()).m_142598_(this.f_19853_, blockpos1, blockstate).m_41619_()) {
                            ++drained;
                            // Growth stops at distance 6: a cell polled at 6 still drains its
                            // neighbours at step 7 but queues none, so clearing reaches at most 7
                            // steps out.
                            if (distance < 6) {
                                queue.add(new Tuple<>(blockpos1, distance + 1));
                            }
                        } else if (blockstate.m_60734_() instanceof LiquidBlock) {
                            this.f_19853_.m_7731_(blockpos1, Blocks.f_50016_.m_49966_(), 3);
                            ++drained;
                            if (distance < 6) {
                                queue.add(new Tuple<>(blockpos1, distance + 1));
                            }
                        } else if (material == Material.f_76301_ || material == Material.f_76304_) {
                            // m_7702_ is only queried when m_155947_ is true; otherwise null goes
                            // to m_49892_.
                            BlockEntity blockentity = blockstate.m_155947_() ? this.f_19853_.m_7702_(blockpos1) : null;
                            Block.m_49892_(blockstate, this.f_19853_, blockpos1, blockentity);
                            this.f_19853_.m_7731_(blockpos1, Blocks.f_50016_.m_49966_(), 3);
                            ++drained;
                            if (distance < 6) {
                                queue.add(new Tuple<>(blockpos1, distance + 1));
                            }
                        }
                    }
                }

                // Checked once per polled cell, after all six neighbours, so the count can
                // overshoot: at 256 going in, six more drains give 262 before the loop stops.
                if (drained > 256) {
                    break;
                }
            }

            // Pitch is 1.2 over a value in [0.9, 1.1), so roughly 1.09 to 1.33.
            this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));

            this.m_19998_(ItemRegistry.SPONGE_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet for this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
