/*
 * A throwable ingot projectile that hurts the entity it strikes by the configured NETHERITE
 * amount. On any impact it comes back as a throwable item drop. m_6532_ calls the superclass
 * first, which runs m_5790_ for entity hits. Then, on the server, it plays a sound, drops the item
 * and discards the projectile. Block hits get no extra effect beyond that.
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
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownNetheriteIngot extends ThrowableItemProjectile {


    public ThrownNetheriteIngot(EntityType<? extends ThrownNetheriteIngot> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Thrower constructor. The thrower is stored as owner for damage attribution.
     */
    public ThrownNetheriteIngot(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_NETHERITE_INGOT.get(), entity, level);
    }

    public ThrownNetheriteIngot(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_NETHERITE_INGOT.get(), x, y, z, level);
    }

    /**
     * Item used to render the projectile when no stack was assigned. It comes from vanilla Items,
     * while the impact drop comes from ItemRegistry.
     */
    @Override
    protected Item m_7881_() {
        return Items.f_42418_;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // Damage is attributed to the thrower via m_37282_, or to no owner when the projectile was
        // created at coordinates.
        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.NETHERITE.get());
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Runs only on the server side, where f_46443_ is false.
        if (!this.f_19853_.f_46443_){
            // The pitch is 1.2 divided by a value in [0.9, 1.1). For example, nextFloat 0 gives
            // 1.2 / 0.9, about 1.33.
            this.m_5496_(SoundEvents.f_12200_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.THROWABLE_NETHERITE_INGOT.get());
            this.m_146870_();
        }
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
