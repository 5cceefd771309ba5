/*
 * A thrown projectile that damages the entity it strikes by the BONE config amount, or, when it
 * strikes a block, applies one m_7719_ growth step to a bonemealable block there. The block beside
 * the struck face is tried first, and the struck block only when that neighbour is not
 * bonemealable, so at most one block grows per hit. Each handler finishes on its own by playing a
 * sound, dropping one BONE_CLAY_BALL item and removing the ball.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownBoneClayBall extends ThrowableItemProjectile {
    public ThrownBoneClayBall(EntityType<? extends ThrownBoneClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownBoneClayBall(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_BONE_CLAY_BALL.get(),entity,level);
    }

    public ThrownBoneClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_BONE_CLAY_BALL.get(),x, y, z, level);
    }


    @Override
    protected Item m_7881_() {
        return ItemRegistry.BONE_CLAY_BALL.get();
    }

    protected void m_5790_(EntityHitResult entityHit) {
        super.m_5790_(entityHit);
        // The damage amount reads the BONE config entry, the one the bone ball's tooltip shows.
        entityHit.m_82443_().m_6469_(DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.BONE.get());
        // Unlike the block handler, this sound, item drop and removal are not behind the
        // f_19853_.f_46443_ check, so they run on whichever side calls this handler.
        this.m_5496_(SoundEvents.f_144048_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
        this.m_19998_(ItemRegistry.BONE_CLAY_BALL.get());
        this.m_146870_();

    }

    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);

        // facingBlock is the hit position moved one step out along the struck face, the space in
        // front of that face; striking the top of a grass block makes facingBlock the block above
        // it, where a plant would stand.
        BlockPos facingBlock = hitResult.m_82425_().m_142300_(hitResult.m_82434_());
        BlockPos hitBlock = hitResult.m_82425_();
        if (!this.f_19853_.f_46443_) {
            if (f_19853_.m_8055_(facingBlock).m_60734_() instanceof BonemealableBlock) {
                // The instanceof check guards the ServerLevel cast that m_7719_ needs, and m_7719_
                // uses the level's f_46441_ random source; level event 2005 is then raised at the
                // same position that received the growth step.
                if (f_19853_ instanceof ServerLevel) {
                    BonemealableBlock bonemealableblock = (BonemealableBlock) (f_19853_.m_8055_(facingBlock).m_60734_());
                    bonemealableblock.m_7719_((ServerLevel) f_19853_, f_19853_.f_46441_, facingBlock, f_19853_.m_8055_(facingBlock));
                    f_19853_.m_46796_(2005, facingBlock, 0);
                }
            }
            else if (f_19853_.m_8055_(hitBlock).m_60734_() instanceof BonemealableBlock) {
                if (f_19853_ instanceof ServerLevel) {
                    BonemealableBlock bonemealableblock = (BonemealableBlock) (f_19853_.m_8055_(hitBlock).m_60734_());
                    bonemealableblock.m_7719_((ServerLevel) f_19853_, f_19853_.f_46441_, hitBlock, f_19853_.m_8055_(hitBlock));
                    f_19853_.m_46796_(2005, hitBlock, 0);
                }
            }
            this.m_5496_(SoundEvents.f_144074_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.BONE_CLAY_BALL.get());
            this.m_146870_();
        }



    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
