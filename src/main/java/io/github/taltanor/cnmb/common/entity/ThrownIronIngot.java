/*
 * A throwable iron ingot projectile that heals an iron golem it strikes, and hurts any other
 * entity and drops a throwable ingot item. Each impact goes through m_6532_. Its superclass call
 * first dispatches to m_5790_ for entities or m_8060_ for blocks. After that, on the server, an
 * impact sound plays and the projectile is discarded.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownIronIngot extends ThrowableItemProjectile {

    public ThrownIronIngot(EntityType<? extends ThrownIronIngot> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Creates the projectile from a thrower. The superclass positions it at that entity and
     * records it as owner, which m_37282_ later returns to attribute damage.
     */
    public ThrownIronIngot(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_IRON_INGOT.get(), entity, level);
    }

    /**
     * Creates an ownerless projectile at fixed coordinates, so damage it deals is not attributed
     * to any thrower.
     */
    public ThrownIronIngot(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_IRON_INGOT.get(), x, y, z, level);
    }

    /**
     * Item used to render the projectile when no item stack was assigned to it.
     */
    @Override
    protected Item m_7881_() {
        return Items.f_42416_;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // An iron golem is healed by 25 instead of hurt. This branch drops no ingot, so the thrown
        // ingot is used up.
        if(entity instanceof IronGolem ironGolem) {
            // Pitch is 1 ± 0.2. The difference of two nextFloat calls lies in (-1, 1), so the pitch
            // stays within (0.8, 1.2).
            float pitch = 1.0F + (f_19796_.nextFloat() - f_19796_.nextFloat()) * 0.2F;
            ironGolem.m_5634_(25.0F);
            this.m_5496_(SoundEvents.f_12009_,1.0F,pitch);
        } else {
            // Any other entity gets the ingot back as a dropped item, then takes the configured
            // IRON damage, attributed to the thrower through m_37282_.
            this.m_19998_(ItemRegistry.THROWABLE_IRON_INGOT.get());
            entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.IRON.get());
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
        // Dropping happens only where f_46443_ is false, that is on the server side.
        if (!this.f_19853_.f_46443_) {
            this.m_19998_(ItemRegistry.THROWABLE_IRON_INGOT.get());
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        // The superclass call runs m_5790_ or m_8060_ first, so the drop or golem heal happens
        // before the projectile is discarded.
        super.m_6532_(result);
        if (!this.f_19853_.f_46443_){
            // The denominator lies in [0.9, 1.1), so the pitch falls in about (1.09, 1.33]. For
            // example, nextFloat 0.5 gives 1.2 / 1.0 = 1.2.
            this.m_5496_(SoundEvents.f_12065_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_146870_();
        }
    }

    /**
     * Builds the spawn packet through Forge so clients can create this entity type when it
     * appears.
     */
    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
