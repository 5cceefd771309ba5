/*
 * Makes a thrown stone clay ball that damages entities by the STONE config value. On striking a
 * block in the forge:ores or forge:storage_blocks tag, it replaces that block, and about half the
 * time runs m_49892_ on it first. The m_6532_ override only plays a sound and calls m_146870_. The
 * entity and block handlers hand the stone clay ball item to m_19998_ themselves, except in the
 * branch that runs m_49892_.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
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

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownStoneClayBall extends ThrowableItemProjectile {
    public ThrownStoneClayBall(EntityType<? extends ThrownStoneClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownStoneClayBall(Level level, LivingEntity livingEntity) {
        super(EntityTypeRegistry.thrownStoneClayBall.get(), livingEntity, level);
    }

    public ThrownStoneClayBall(Level level, double posX, double posY, double posZ) {
        super(EntityTypeRegistry.thrownStoneClayBall.get(), posX, posY, posZ, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.stoneClayBall.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.STONE.get());

        // The item is handed back here because m_6532_ in this class does not do it.
        this.m_19998_(ItemRegistry.stoneClayBall.get());
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);

        BlockPos pos = pResult.m_82425_();

        if (!this.f_19853_.f_46443_) {
            // Ores and storage blocks are destroyed, with their loot or without it, at random
            if (this.f_19853_.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("forge:ores"))) ||
                    this.f_19853_.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("forge:storage_blocks")))) {
                // nextInt covers the full int range, so this branch, where the block drops loot
                // and is removed, is taken about half the time.
                if (this.f_19796_.nextInt() <= 0) {
                    this.m_5496_(SoundEvents.f_12275_, 1.0F, 1.0F);
                    // Both m_49892_ and the m_46796_ call read the block state before m_7731_
                    // replaces it. Moving m_7731_ earlier would pass them the replaced state
                    // instead.
                    Block.m_49892_(this.f_19853_.m_8055_(pos), this.f_19853_, pos, null);
                    this.f_19853_.m_46796_(2001, pos, Block.m_49956_(this.f_19853_.m_8055_(pos)));
                    this.f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                } else {
                    // Here the block is replaced without m_49892_, and the m_46796_ call below
                    // uses the state of Blocks.f_50353_ rather than the removed block's.
                    this.f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    this.m_5496_(SoundEvents.f_12018_, 1.0F, 1.0F);

                    this.m_19998_(ItemRegistry.stoneClayBall.get());
                    this.f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_50353_.m_49966_()));
                }
            } else {
                // Blocks outside both tags are left as they are, and only the item is handed back.
                this.m_19998_(ItemRegistry.stoneClayBall.get());
            }
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);

        if (!this.f_19853_.f_46443_) {
            // Pitch is 1.2 over a value in [0.9, 1.1), so about 1.09 to 1.33.
            this.m_5496_(SoundEvents.f_12447_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));

            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet for this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
