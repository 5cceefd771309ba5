/*
 * Handles a projectile that copies the block it lands on. Each m_8119_ call adds a trail particle,
 * and an entity hit calls m_6469_ with an amount of zero. A block hit, where f_46443_ is false,
 * either calls Block.m_49892_ for a state that reports a block entity or spawns an ItemEntity
 * holding that block's item, and the block itself is never changed here. m_6532_, also only where
 * f_46443_ is false, plays a sound, passes DUPLICATE_CLAY_BALL to m_19998_ and calls m_146870_.
 * This happens for entity and block hits alike.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownDuplicateClayBall extends ThrowableItemProjectile {
    public ThrownDuplicateClayBall(EntityType<? extends ThrownDuplicateClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownDuplicateClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_DUPLICATE_CLAY_BALL.get(), shooter, level);
    }

    public ThrownDuplicateClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_DUPLICATE_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.DUPLICATE_CLAY_BALL.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Adds one f_123771_ particle per call with zero velocity, next to the entity.
        this.f_19853_.m_7106_(ParticleTypes.f_123771_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0.0D, 0.0D, 0.0D);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Passes 0.0F as the amount, and does so without checking f_46443_.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 0.0F);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        BlockPos pos = pResult.m_82425_();
        // The state is read before the f_46443_ check and reused for the m_155947_ test, the
        // m_49892_ call and the ItemStack.
        BlockState blockstate = this.f_19853_.m_8055_(pos);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_12442_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // m_7702_ is queried only when m_155947_ is true. Otherwise blockEntity stays null,
            // and the else branch does not use it.
            BlockEntity blockEntity = blockstate.m_155947_() ? this.f_19853_.m_7702_(pos) : null;
            if(blockstate.m_155947_()) Block.m_49892_(blockstate, this.f_19853_, pos, blockEntity);
            else{
                // The ItemEntity is placed at the block's integer corner, so pos (10, 64, -3)
                // gives (10.0, 64.0, -3.0). The stack holds one item of the block from m_60734_().
                ItemEntity entityToSpawn = new ItemEntity(this.f_19853_, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), new ItemStack(blockstate.m_60734_()));
                entityToSpawn.m_32060_();
                this.f_19853_.m_7967_(entityToSpawn);
            }
            // Both branches fire level event 2001, using the state read fresh from pos.
            this.f_19853_.m_46796_(2001, pos, Block.m_49956_(this.f_19853_.m_8055_(pos)));
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_12447_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // This happens for every landing handled where f_46443_ is false.
            this.m_19998_(ItemRegistry.DUPLICATE_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
