package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * Thrown amethyst clay ball. The rose quartz and the four slime balls are this same projectile
 * with another type; the type decides only which item it is and drops back.
 */
public class ThrownAmethystClayBall extends ThrowableItemProjectile {
    /**
     * 粘土类型: 0 amethyst, 1 rose quartz, 2 earth slime, 3 sky slime, 4 ichor slime, 5 ender
     * slime. It is saved with the ball.
     */
    private int clayType = 0;

    public ThrownAmethystClayBall(EntityType<? extends ThrownAmethystClayBall> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Thrown by a living entity, which becomes the owner that damage is credited to.
     */
    public ThrownAmethystClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_AMETHYST_CLAY_BALL.get(), shooter, level);
    }

    /**
     * Placed at a point with no owner, so damage is credited to the ball alone.
     */
    public ThrownAmethystClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_AMETHYST_CLAY_BALL.get(), x, y, z, level);
    }

    /**
     * Sets the clay type; a number outside 0 to 5 acts as amethyst.
     */
    public void setType(int type) {
        this.clayType = type;
    }

    /**
     * Saved under ClayType next to the parent's data, so a reloaded ball keeps its type.
     */
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("ClayType", this.clayType);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // A tag without ClayType reads as 0, so such a ball loads as amethyst.
        this.clayType = pCompound.m_128451_("ClayType");
    }

    @Override
    protected Item m_7881_() {
        // The hit handler drops this same item, so a new type needs a case here.
        return switch (clayType) {
            case 1 -> ItemRegistry.ROSE_QUARTZ_CLAY_BALL.get();
            case 2 -> ItemRegistry.EARTH_SLIME_CLAY_BALL.get();
            case 3 -> ItemRegistry.SKY_SLIME_CLAY_BALL.get();
            case 4 -> ItemRegistry.ICHOR_SLIME_CLAY_BALL.get();
            case 5 -> ItemRegistry.ENDER_SLIME_CLAY_BALL.get();
            default -> ItemRegistry.AMETHYST_CLAY_BALL.get();
        };
    }

    /**
     * Damage is read from the config at each hit, so a changed value applies to balls already
     * flying.
     */
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Every type deals the same AMETHYST damage, credited to the ball and its owner.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.AMETHYST.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        // Any hit drops the ball's own item on the server and removes the ball.
        if (!this.f_19853_.f_46443_) {
            // Pitch is 1.2 divided by a number in [0.9, 1.1), so about 1.09 to 1.33.
            this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(this.m_7881_());
            // Without the removal the ball would keep flying and drop again on its next hit.
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // A modded entity type needs Forge's spawn packet so the client builds this class.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
