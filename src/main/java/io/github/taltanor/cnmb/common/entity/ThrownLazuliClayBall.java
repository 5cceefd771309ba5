/*
 * A throwable clay ball that hurts entities it strikes and destroys a block it lands on when that
 * block carries the forge ores or storage_blocks tag. About half of those blocks drop their
 * resources and the rest vanish without drops. The superclass m_6532_ dispatches each impact to
 * m_5790_ or m_8060_. Afterwards, on the server, the override plays a sound, returns the ball as a
 * dropped item and discards the projectile, so the ball is recovered whatever it hit.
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
import net.minecraft.world.entity.Entity;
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

public class ThrownLazuliClayBall extends ThrowableItemProjectile {

    public ThrownLazuliClayBall(EntityType<? extends ThrownLazuliClayBall> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Thrower constructor. The thrower becomes the owner later used for damage attribution.
     */
    public ThrownLazuliClayBall(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_LAZULI_CLAY_BALL.get(), entity, level);
    }

    public ThrownLazuliClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_LAZULI_CLAY_BALL.get(), x, y, z, level);
    }


    /**
     * Item used to render the projectile when no stack was assigned. The same registry item is
     * dropped again on every impact.
     */
    @Override
    protected Item m_7881_() {
        return ItemRegistry.LAZULI_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // The damage amount comes from the LAZULI config value. It is attributed to the thrower,
        // or to no owner when the ball was created at coordinates.
        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.LAZULI.get());
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        BlockPos pos =  result.m_82425_();
        // Block changes run only on the server, and only for blocks in one of the two forge tags.
        // Any other block is left as it is.
        if (!this.f_19853_.f_46443_
                && (f_19853_.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("forge:ores")))
                ||
            f_19853_.m_8055_(pos).m_204336_(BlockTags.create(new ResourceLocation("forge:storage_blocks")))
            )) {
            // nextInt() is uniform over all 2^32 int values, and 2^31 - 1 of them are positive. So
            // this drop-free branch runs slightly less than half the time, and zero or a negative
            // value takes the other one.
            if (f_19796_.nextInt() > 0)  {
                this.m_5496_(SoundEvents.f_12018_, 1.0F, 1.0F);
                // The block becomes air without dropping anything. The particle event below uses a
                // fixed block state, not the one that was destroyed.
                f_19853_.m_7731_(pos,Blocks.f_50016_.m_49966_(),3);
                f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_50353_.m_49966_()));
            } else {
                this.m_5496_(SoundEvents.f_12275_, 1.0F, 1.0F);
                // The block's resources are spawned first, while its state is still in place. Only
                // afterwards is the block replaced by air.
                Block.m_49892_(this.f_19853_.m_8055_(pos), this.f_19853_, pos,null);
                // The state is read again before the block is set to air, so the particle id
                // reflects the broken block.
                f_19853_.m_46796_(2001, pos, Block.m_49956_(f_19853_.m_8055_(pos)));
                f_19853_.m_7731_(pos,Blocks.f_50016_.m_49966_(),3);
            }
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_){
            // The pitch is 1.2 over a value in [0.9, 1.1), so it ranges from about 1.09 to 1.33.
            this.m_5496_(SoundEvents.f_12447_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // The ball is dropped on every impact, after the superclass call above has applied the
            // block or entity effect.
            this.m_19998_(ItemRegistry.LAZULI_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
