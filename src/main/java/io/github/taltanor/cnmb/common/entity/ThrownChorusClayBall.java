/*
 * A thrown projectile whose entity handler, behind the f_19853_.f_46443_ guard, first tries to
 * relocate a living target and then damages whatever entity was hit by the CHORUS config amount,
 * so non-living targets are damaged without being moved. Its block handler resets a struck
 * Blocks.f_50491_ block to its default state. The shared hit handler then plays a sound, drops one
 * CHORUS_CLAY_BALL item and removes the ball.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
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
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.network.NetworkHooks;

/**
 * Thrown chorus clay ball: it teleports living targets to a random nearby spot the way chorus
 * fruit does, and it sets chorus flowers back to their first state.
 */
public class ThrownChorusClayBall extends ThrowableItemProjectile {
    public ThrownChorusClayBall(EntityType<? extends ThrownChorusClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownChorusClayBall(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_CHORUS_CLAY_BALL.get(), entity, level);
    }

    public ThrownChorusClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_CHORUS_CLAY_BALL.get(), x, y, z, level);
    }


    @Override
    protected Item m_7881_() {
        return ItemRegistry.CHORUS_CLAY_BALL.get();
    }


    @Override
    protected void m_5790_(EntityHitResult entityHit) {
        super.m_5790_(entityHit);
        if (!this.f_19853_.f_46443_) {
            if (entityHit.m_82443_() instanceof LivingEntity targetLivingEntity) {
                // try up to 16 random spots, like eating a chorus fruit
                for (int i = 0; i < 16; i++) {
                    // X and Z each shift by (nextDouble - 0.5) * 32, a range of [-16, 16); a draw
                    // of 0.75 moves the target point 8 blocks in the positive direction.
                    double randomTeleportX = targetLivingEntity.m_20185_() + (targetLivingEntity.m_21187_().nextDouble() - 0.5D) * 32.0D;
                    // Y shifts by nextInt(16) - 8, which is -8 to +7, and is then clamped into
                    // [m_141937_, m_141937_ + m_143344_ - 1]. If the lower bound is -64, a target
                    // at y -60 that draws 0 would ask for -68 and be held at -64.
                    double randomTeleportY = Mth.m_14008_(targetLivingEntity.m_20186_() + (targetLivingEntity.m_21187_().nextInt(16) - 8), f_19853_.m_141937_(), f_19853_.m_141937_() + ((ServerLevel) f_19853_).m_143344_() - 1);
                    double randomTeleportZ = targetLivingEntity.m_20189_() + (targetLivingEntity.m_21187_().nextDouble() - 0.5D) * 32.0D;
                    // The m_20159_ check and m_8127_ call run before every try, ahead of the
                    // event, so m_8127_ still runs even when every try fails.
                    if (targetLivingEntity.m_20159_()) {
                        targetLivingEntity.m_8127_();
                    }

                    // Forge listeners may change the target coordinates or cancel the move; a
                    // cancelled move ends the tries, else the event's values are used as given.
                    EntityTeleportEvent.ChorusFruit event = ForgeEventFactory.onChorusFruitTeleport(targetLivingEntity, randomTeleportX, randomTeleportY, randomTeleportZ);
                    if (event.isCanceled()) break;
                    // m_20984_ gets the event's coordinates and a true flag. The sound plays and
                    // the loop stops on the first try that returns true, so after 16 false results
                    // no sound plays.
                    if (targetLivingEntity.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true)) {
                        this.m_5496_(SoundEvents.f_11757_, 1.0F, 1.0F);
                        break;
                    }
                }
            }
            entityHit.m_82443_().m_6469_(DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.CHORUS.get());

        }
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);
        BlockPos pos = hitResult.m_82425_();
        if (!this.f_19853_.f_46443_) {
            // Only a block matching Blocks.f_50491_ is changed: it is set to that block's default
            // state with update flags 3, and level event 2001 is raised with the id of that
            // default state.
            if (f_19853_.m_8055_(pos).m_60713_(Blocks.f_50491_)) {
                f_19853_.m_7731_(pos, Blocks.f_50491_.m_49966_(), 3);
                f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_50491_.m_49966_()));
            }
        }
    }

    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_12630_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.CHORUS_CLAY_BALL.get());
            this.m_146870_();
        }

    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
