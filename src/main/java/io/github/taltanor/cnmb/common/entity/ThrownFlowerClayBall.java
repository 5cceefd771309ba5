/*
 * A thrown flower clay ball that adds particles each tick. When it hits an animal, it calls
 * m_27595_ on that animal with the player who threw it, or with null if there is none. A sheep
 * that is hit also gets a random colour from the 16 dye ids. On any hit, the server plays a sound
 * with a slightly random pitch, drops a flower clay ball item and removes the projectile.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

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

public class ThrownFlowerClayBall extends ThrowableItemProjectile {

    public ThrownFlowerClayBall(EntityType<? extends ThrownFlowerClayBall> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public ThrownFlowerClayBall(Level level, LivingEntity thrower) {
        super(EntityTypeRegistry.THROWN_FLOWER_CLAY_BALL.get(), thrower, level);
    }

    public ThrownFlowerClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_FLOWER_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_()  {
        return ItemRegistry.FLOWER_CLAY_BALL.get();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.f_19853_.m_7106_(ParticleTypes.f_175833_, this.m_20208_(0.6D), this.m_20187_(), this.m_20262_(0.6D), 0, 0, 0);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // The animal effect has no server check, unlike the sound, drop and removal in the general
        // hit handler below.
        if (pResult.m_82443_() instanceof Animal animal) {
            // A thrower that is not a player is passed as null, so m_27595_ is still called.
            Player player = this.m_37282_() instanceof Player ? (Player) this.m_37282_() : null;
            animal.m_27595_(player);
            if(animal instanceof Sheep sheep){
                // Values range evenly over the 0 to 15 dye ids.
                int random = (int) (Math.random() * 16);
                sheep.m_29855_(DyeColor.m_41053_(random));
            }
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // This uses the same pitch formula as the flint ball, between about 1.09 and 1.33.
            this.m_5496_(SoundEvents.f_11991_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // The item is dropped on every server-side hit, including hits on blocks and on
            // entities that are not animals.
            this.m_19998_(ItemRegistry.FLOWER_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
