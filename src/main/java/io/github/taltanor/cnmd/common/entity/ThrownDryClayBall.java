/*
 * Dry clay ball that calls m_21406_ on zombies and drowned it hits and reshapes blocks on impact.
 * Every entity hit deals the DRY config damage, plays a sound, yields dryClayBall and calls
 * m_146870_. Block hits act only on the server and branch on two block tags and the block type. A
 * block in f_13035_ is replaced instead of yielding the ball. m_6532_ is not overridden.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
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

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownDryClayBall extends ThrowableItemProjectile {
    public ThrownDryClayBall(EntityType<? extends ThrownDryClayBall> entityType, Level level){super(entityType,level);}
    public ThrownDryClayBall(Level level, LivingEntity entity){super(EntityTypeRegistry.thrownDryClayBall.get(),entity,level);}
    public ThrownDryClayBall(Level level, double xPos, double yPos, double zPos){super(EntityTypeRegistry.thrownDryClayBall.get(),xPos,yPos,zPos,level);}

    @Override
    protected Item m_7881_() {
        // The ball shows as dryClayBall, the same item m_19998_ yields on hits.
        return ItemRegistry.dryClayBall.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Drowned is tested first because Drowned extends Zombie; with the order swapped, a
        // drowned would take the Zombie branch.
        if(pResult.m_82443_() instanceof Drowned){
            ((Drowned)pResult.m_82443_()).m_21406_(EntityType.f_20501_,true);
        }else if(pResult.m_82443_() instanceof Zombie){
            ((Zombie)pResult.m_82443_()).m_21406_(EntityType.f_20458_,true);

        }
        // The hit entity still takes DRY damage from this ball and its owner after m_21406_.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.DRY.get());
        this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
        this.m_19998_(ItemRegistry.dryClayBall.get());
        this.m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);

        // 获取方块位置
        BlockPos pos = pResult.m_82425_();

        // 在服务器端执行相关操作
        if (!this.f_19853_.f_46443_) {
            // The state at pos is read afresh at each test, but nothing is set before the tests,
            // so all three see the block as it stood at impact.
            if (!this.f_19853_.m_8055_(pos).m_204336_(BlockTags.f_13035_)) {
                // Within f_144274_, a Blocks.f_50493_ block becomes f_49992_ and any other tagged
                // block becomes f_50493_. Each swap uses the new block's default state and reports
                // event 2001 with that state's id from Block.m_49956_.
                if (this.f_19853_.m_8055_(pos).m_204336_(BlockTags.f_144274_)) {
                    if(this.f_19853_.m_8055_(pos).m_60734_()== Blocks.f_50493_) { // 设置方块为默认状态
                        this.m_5496_(SoundEvents.f_11993_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                        this.f_19853_.m_7731_(pos, Blocks.f_49992_.m_49966_(), 3);
                        this.f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_49992_.m_49966_()));
                    }else{
                        this.m_5496_(SoundEvents.f_11988_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                        this.f_19853_.m_7731_(pos, Blocks.f_50493_.m_49966_(), 3);
                        this.f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_50493_.m_49966_()));
                    }
                }
                // Whether or not f_144274_ matched, a block outside f_13035_ ends with this sound,
                // one dryClayBall and m_146870_.
                this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                this.m_19998_(ItemRegistry.dryClayBall.get());
                this.m_146870_();
            } else {
                // A block in f_13035_ is set to f_50016_'s default state, and f_50036_'s state
                // goes to Block.m_49892_ with no block entity. This branch yields no dryClayBall
                // and does not call m_146870_.
                this.m_5496_(SoundEvents.f_11988_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                this.f_19853_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                Block.m_49892_(Blocks.f_50036_.m_49966_(), this.f_19853_, pos, null);
                this.f_19853_.m_46796_(2001, pos, Block.m_49956_(Blocks.f_50036_.m_49966_()));
            }
        }
    }

    /**
     * Forge's spawning packet lets clients create this modded entity type.
     */
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
