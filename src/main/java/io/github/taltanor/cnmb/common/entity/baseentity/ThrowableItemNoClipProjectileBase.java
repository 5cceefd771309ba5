package io.github.taltanor.cnmb.common.entity.baseentity;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * A thrown item that flies straight through blocks, as a vex does: no gravity, and only an entity
 * stops it, after which its item drops back. Subclasses say what the entity hit does.
 */
public abstract class ThrowableItemNoClipProjectileBase extends ThrowableItemProjectile {

    protected ThrowableItemNoClipProjectileBase(EntityType<? extends ThrowableItemNoClipProjectileBase> type, Level level) {
        super(type, level);
        // Without gravity the ball keeps a straight line, also on the client's copy.
        this.m_20242_(true);
    }

    protected ThrowableItemNoClipProjectileBase(EntityType<? extends ThrowableItemNoClipProjectileBase> type, LivingEntity shooter, Level level) {
        super(type, shooter, level);
        this.m_20242_(true);
    }

    protected ThrowableItemNoClipProjectileBase(EntityType<? extends ThrowableItemNoClipProjectileBase> type, double x, double y, double z, Level level) {
        super(type, x, y, z, level);
        this.m_20242_(true);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // A ball still flying after 100 ticks is discarded, so a missed throw cannot fly forever.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }
    }

    /**
     * Block hits are ignored, so the ball passes through blocks; an entity hit is handled as
     * usual, then the ball drops back.
     */
    @Override
    protected void m_6532_(HitResult pResult) {
        // Block hits skip the parent too, so no block handler runs and the ball keeps its motion.
        if (pResult.m_6662_() == HitResult.Type.ENTITY) {
            // The parent passes the hit to the subclass's entity handler, so damage lands before
            // the drop.
            super.m_6532_(pResult);
            if (!this.f_19853_.f_46443_) {
                // Pitch is 1.2 divided by a number in [0.9, 1.1), so about 1.09 to 1.33.
                this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                // Drops a fresh item of the subclass's own kind.
                this.m_19998_(this.m_7881_());
                this.m_146870_();
            }
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Needed so the client builds each subclass for a modded type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
