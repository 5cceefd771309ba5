/*
 * Throws a flower clay ball that trails particles, acts on animals it hits and then drops itself
 * back. An Animal target goes through m_27595_ with the thrower when the thrower is a Player, and
 * with null otherwise. A Sheep target also gets a random dye colour. Targets that are not animals
 * get no damage or effect here. Landing, when f_46443_ is false, plays a sound, drops
 * flowerClayBall and removes the entity.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownFlowerClayBall extends ThrowableItemProjectile {
    public ThrownFlowerClayBall(EntityType<? extends ThrownFlowerClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownFlowerClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.thrownFlowerClayBall.get(), shooter, level);
    }

    public ThrownFlowerClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.thrownFlowerClayBall.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.flowerClayBall.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // A particle spawns on each call with zero velocity, offset horizontally by m_20208_(0.6)
        // and m_20262_(0.6).
        this.f_19853_.m_7106_(ParticleTypes.f_175833_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0.0D, 0.0D, 0.0D);
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        // The entity handler has no f_46443_ guard, so its effects run on both sides.
        var entity = hitResult.m_82443_();
        if (entity instanceof Animal animal) {
            // An owner that is not a Player, or no owner at all, is passed on as null.
            Player player = this.m_37282_() instanceof Player player1 ? player1 : null;
            animal.m_27595_(player);
            if (animal instanceof Sheep sheep) {
                // Math.random() * 16 truncates to a dye id from 0 to 15, each equally likely.
                int color = (int) (Math.random() * 16.0D);
                // Example: a Math.random() of 0.40 gives 6.4, which truncates to 6 and is passed
                // to DyeColor.m_41053_.
                sheep.m_29855_(DyeColor.m_41053_(color));
            }

        }
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            // Pitch uses the same 1.2 / (0.9 to 1.1) formula as the other clay balls, so it falls
            // between about 1.09 and 1.33.
            this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // The item is dropped for entity and block hits alike, after the sound and before
            // removal.
            this.m_19998_(ItemRegistry.flowerClayBall.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
