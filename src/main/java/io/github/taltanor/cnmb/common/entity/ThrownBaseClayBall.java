/*
 * A throwable clay ball. Hitting an entity damages it by the configured BASE amount and drops a
 * ball. On the server, hitting a block either runs the ore and storage-block path or gives a plain
 * ball back. The generic handler m_6532_ calls its parent first and then, on the server only,
 * plays a sound and removes the ball.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.BlockRegistry;
import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownBaseClayBall extends ThrowableItemProjectile {
    public ThrownBaseClayBall(EntityType<? extends ThrownBaseClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownBaseClayBall(Level level, LivingEntity livingEntity) {
        super(EntityTypeRegistry.THROWN_BASE_CLAY_BALL.get(), livingEntity, level);
    }

    public ThrownBaseClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_BASE_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.BASE_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult ent) {
        super.m_5790_(ent);
        // The amount comes from Config.CONFIG.BASE, with this ball and m_37282_ passed to
        // DamageSource.m_19361_. The ball item is dropped whatever m_6469_ returns.
        ent.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.BASE.get());
        this.m_19998_(ItemRegistry.BASE_CLAY_BALL.get());
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);
        BlockPos pos = hitResult.m_82425_();
        // Block effects run only when f_46443_ is false. The state at pos is re-read from the
        // level at each step rather than cached.
        if (!this.f_19853_.f_46443_) {
            // Ores and storage blocks drop their loot; clay blocks are consumed as well
            if (this.f_19853_.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))
                    || this.f_19853_.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("forge:storage_blocks")))) {
                this.m_5496_(SoundEvents.f_12275_, 1.0F, 1.0F);
                Block.m_49892_(this.f_19853_.m_8055_(pos), this.f_19853_, pos, null);
                this.f_19853_.m_46796_(2001, pos, Block.m_49956_(this.f_19853_.m_8055_(pos)));
                // This clay check sits inside the tag branch, so a clay block is consumed only if
                // it also carries one of the two forge tags. It runs after the loot and
                // level-event calls, which therefore still see the block in place.
                if (this.f_19853_.m_8055_(pos).m_60713_(BlockRegistry.CLAY_ROLL_BLOCK.get())
                        || this.f_19853_.m_8055_(pos).m_60713_(BlockRegistry.CLAY_BLOCK.get())) {
                    this.f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    ItemStack itemStack = ItemRegistry.BASE_CLAY_BALL.get().m_7968_();
                    // The stack spawned here carries the tip2 translatable text, unlike the bare
                    // ball items dropped on other hits.
                    itemStack.m_41714_(new TranslatableComponent("item.clay_no_more_balanced.base_clay_ball.tip2"));
                    this.m_19983_(itemStack);
                }
            } else {
                // Any block without either tag just returns one plain ball.
                this.m_19998_(ItemRegistry.BASE_CLAY_BALL.get());
            }
        }
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            // The third argument is 1.2 divided by a value in [0.9, 1.1), so it lies between about
            // 1.09 and 1.33; nextFloat 0.5 gives exactly 1.2.
            this.m_5496_(SoundEvents.f_12447_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_146870_();
        }
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
