/*
 * A throwable projectile that deals the configured GLOWSTONE damage to any entity it hits and
 * breaks blocks tagged forge:ores or forge:storage_blocks. For such a block, where f_46443_ is
 * false, a random draw picks one of two outcomes. One drops the block through Block.m_49892_,
 * fires event 2001 and then clears it. The other clears the block first, drops tiny base powder
 * and fires the event with the fixed f_50353_ state. After either outcome, m_6532_ plays a sound,
 * passes the glowstone clay ball item to m_19998_ and calls m_146870_.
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownGlowstoneClayBall extends ThrowableItemProjectile {
    
    public ThrownGlowstoneClayBall(EntityType<? extends ThrownGlowstoneClayBall> type, Level world) {
        super(type, world);
    }

    public ThrownGlowstoneClayBall(Level world, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_GLOWSTONE_CLAY_BALL.get(), shooter, world);
    }
    public ThrownGlowstoneClayBall(Level world, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_GLOWSTONE_CLAY_BALL.get(), x, y, z, world);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.GLOWSTONE_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.GLOWSTONE.get());
    }

    @Override
    protected void m_8060_(BlockHitResult blockHit) {
        super.m_8060_(blockHit);
        BlockPos pos = blockHit.m_82425_();
        // Both tag keys are built from strings on each block hit. A block in neither tag is left
        // untouched, and the projectile still ends through m_6532_.
        if(!this.f_19853_.f_46443_ && (this.f_19853_.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("forge:ores"))) || this.f_19853_.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("forge:storage_blocks"))))) 
            if (this.f_19796_.nextInt() <= 0) {
                this.m_5496_(SoundEvents.f_12275_, 1.0F, 1.0F);
                Block.m_49892_(this.f_19853_.m_8055_(pos), this.f_19853_, pos, null);
                // Event 2001 is the block break particle and sound event; it reads the state before
                // the block is set to air.
                this.f_19853_.m_46796_(2001, pos, Block.m_49956_(this.f_19853_.m_8055_(pos)));
                this.f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
            } else {
                // Here the block is replaced first, so event 2001 below cannot read it and uses
                // the f_50353_ state instead.
                this.f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                this.m_5496_(SoundEvents.f_12018_, 1.0F, 1.0F);
                // Only this branch hands out TINY_BASE_POWDER; the other branch hands the block
                // itself to m_49892_.
                this.m_19998_(ItemRegistry.TINY_BASE_POWDER.get());
                this.f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_50353_.m_49966_()));
            }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_12447_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.GLOWSTONE_CLAY_BALL.get());
            this.m_146870_();
        }
    }
    
    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
