/*
 * Makes a thrown clay ball that spawns a particle on every m_8119_ call and deals zero damage to
 * any entity it strikes. On any hit with f_46443_ false, it creates an explosion of power 3 at its
 * position, plays a registry sound and calls m_146870_. No item is passed to m_19998_ anywhere in
 * this class, so the ball does not come back.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.common.registry.SoundEventRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownTNTClayBall extends ThrowableItemProjectile {
    public ThrownTNTClayBall(EntityType<? extends ThrownTNTClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownTNTClayBall(Level level, LivingEntity livingEntity) {
        super(EntityTypeRegistry.thrownTNTClayBall.get(), livingEntity, level);
    }

    public ThrownTNTClayBall(Level level, double posX, double posY, double posZ) {
        super(EntityTypeRegistry.thrownTNTClayBall.get(), posX, posY, posZ, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.TNTClayBall.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs after super.m_8119_, with the x and z offsets from m_20208_ and m_20262_ at 0.6 and
        // zero speed on all three axes.
        this.f_19853_.m_7106_(ParticleTypes.f_123762_, this.m_20208_(0.6), this.m_20187_(), this.m_20262_(0.6), 0, 0, 0);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The zero-damage hit still goes through m_6469_ with the owner-based source.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 0.0f);
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);

        if (!this.f_19853_.f_46443_) {
            // The TNT config value picks BREAK when true and NONE when false, so blocks are broken
            // only when it is enabled.
            boolean griefing = Config.CONFIG.TNT.get();

            // Explosion power stays at 3.0 whatever the config says, and the y position comes from
            // m_20227_(0.0625).
            this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20227_(0.0625), this.m_20189_(), 3.0f, griefing ? Explosion.BlockInteraction.BREAK : Explosion.BlockInteraction.NONE);
            this.m_5496_(SoundEventRegistry.TNT_EXPLODE.get(), 1.0F, 1.0F);

            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet for this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
