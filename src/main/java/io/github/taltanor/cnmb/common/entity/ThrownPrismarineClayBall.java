/*
 * Prismarine clay ball projectile built on ThrowableItemNoFrictionProjectileBase. An entity hit
 * deals the configured PRISMARINE damage with the thrown source. A block hit, when f_46443_ is
 * false, acts on four specific block kinds: three of them yield 1 to 4 of f_42695_ and the fourth
 * yields 1 to 5 of f_42696_, and the block is then set to f_50016_'s default state. Separately,
 * m_6532_ plays the sound, drops the ball item and removes the projectile.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.entity.baseentity.ThrowableItemNoFrictionProjectileBase;
import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownPrismarineClayBall extends ThrowableItemNoFrictionProjectileBase {

    public ThrownPrismarineClayBall(EntityType<? extends ThrownPrismarineClayBall> type, Level level){
        super(type, level);
    }

    public ThrownPrismarineClayBall(Level level, LivingEntity entity){
        super(EntityTypeRegistry.THROWN_PRISMARINE_CLAY_BALL.get(), entity, level);
    }

    public ThrownPrismarineClayBall(Level level, double x, double y, double z){
        super(EntityTypeRegistry.THROWN_PRISMARINE_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_(){
        return ItemRegistry.PRISMARINE_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult){
        super.m_5790_(hitResult);
        hitResult.m_82443_().m_6469_(DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.PRISMARINE.get());
    }

    @Override
    protected void m_8060_(BlockHitResult hitResult){
        super.m_8060_(hitResult);
        BlockPos blockpos = hitResult.m_82425_();
        if (!this.f_19853_.f_46443_) {
            Block hitBlock = this.f_19853_.m_8055_(blockpos).m_60734_();
            if(hitBlock == Blocks.f_50377_ || hitBlock == Blocks.f_50378_ || hitBlock == Blocks.f_50379_){
                // Math.random() gives [0, 1), so the value before rounding lies in [1, 4) and
                // rounds to 1 through 4, with 1 and 4 each half as likely as 2 or 3; a draw of 0.6
                // gives 2.8, so 3 items.
                int count = (int) Math.round(Math.random() * 3.0 + 1.0);
                for (int i = 0; i < count; i++) {
                    this.m_19998_(Items.f_42695_);
                }

                // The block state is read again here, so this call must stay before the m_7731_
                // replacement; otherwise it would pick up the new state instead of the hit block.
                this.f_19853_.m_46796_(2001, blockpos, Block.m_49956_(this.f_19853_.m_8055_(blockpos)));
                this.f_19853_.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
            }else if(hitBlock == Blocks.f_50386_){
                // Here the value lies in [1, 5) and rounds to 1 through 5; a draw of 0.9 gives
                // 4.6, so 5 items.
                int count = (int) Math.round(Math.random() * 4.0 + 1.0);
                for (int i = 0; i < count; i++) {
                    this.m_19998_(Items.f_42696_);
                }

                this.f_19853_.m_46796_(2001, blockpos, Block.m_49956_(this.f_19853_.m_8055_(blockpos)));
                this.f_19853_.m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);
            }
        }

    }

    @Override
    protected void m_6532_(HitResult hitResult){
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_12514_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.PRISMARINE_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_(){
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
