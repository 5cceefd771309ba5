/*
 * Clay ball that trails particles and hits entities for zero damage. On a block it either passes
 * the state and its block entity to Block.m_49892_ or spawns an ItemEntity holding that block,
 * never changing the block itself. Block hits reach m_8060_ through the base class. m_6532_ then
 * plays a sound, yields one duplicateClayBall and calls m_146870_, so the ball returns after each
 * server-side hit.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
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

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownDuplicateClayBall extends ThrowableItemProjectile {
    public ThrownDuplicateClayBall(EntityType<? extends ThrownDuplicateClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownDuplicateClayBall(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.thrownDuplicateClayBall.get(), entity, level);
    }

    public ThrownDuplicateClayBall(Level level, double xPos, double yPos, double zPos) {
        super(EntityTypeRegistry.thrownDuplicateClayBall.get(), xPos, yPos, zPos, level);
    }

    /**
     * The ball shows as duplicateClayBall, the item m_6532_ hands back.
     */
    protected Item m_7881_() {
        return ItemRegistry.duplicateClayBall.get();
    }

    @Override
    public void m_8119_(){
        super.m_8119_();
        // Runs after the base tick: one zero-velocity f_123771_ particle per call.
        this.f_19853_.m_7106_(ParticleTypes.f_123771_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0.0D, 0.0D, 0.0D);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);

        // An amount of 0.0F reports a hit attributed to this ball and its owner but asks for no
        // health loss.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 0.0F);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        BlockPos blockpos = pResult.m_82425_();
        // Read before the server check, this one state serves the m_155947_ test and the spawned
        // stack.
        BlockState blockstate = this.f_19853_.m_8055_(blockpos);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_12442_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // The null arm of this ternary never reaches Block.m_49892_, which sits under the same
            // test.
            BlockEntity blockentity = blockstate.m_155947_() ? this.f_19853_.m_7702_(blockpos) : null;
            if (blockstate.m_155947_()) {
                Block.m_49892_(blockstate, this.f_19853_, blockpos, blockentity);
            }else{
                // The stack holds one of the block, placed at the block's integer corner: pos (10,
                // 64, -3) spawns at exactly 10.0, 64.0, -3.0.
                ItemEntity entityToSpawn = new ItemEntity(this.f_19853_, blockpos.m_123341_(), blockpos.m_123342_(), blockpos.m_123343_(), new ItemStack(blockstate.m_60734_()));
                entityToSpawn.m_32060_();
                this.f_19853_.m_7967_(entityToSpawn);
            }
            // Nothing set the block, so this second lookup sees the same state read above.
            this.f_19853_.m_46796_(2001, blockpos, Block.m_49956_(this.f_19853_.m_8055_(blockpos)));
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        // Base dispatch runs first, so the block or entity handler above has already acted.
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_12447_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));

            this.m_19998_(ItemRegistry.duplicateClayBall.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
