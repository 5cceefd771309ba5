/*
 * A throwable projectile that shows Items.f_42417_ as its item and deals the configured GOLD
 * damage to any entity it hits, credited to the projectile and its m_37282_ owner. On any hit,
 * where f_46443_ is false, m_6532_ plays a sound, passes THROWABLE_GOLD_INGOT to m_19998_ and
 * calls m_146870_.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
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

public class ThrownGoldIngot extends ThrowableItemProjectile {
    
    public ThrownGoldIngot(EntityType<? extends ThrownGoldIngot> type, Level world) {
        super(type, world);
    }

    public ThrownGoldIngot(Level world, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_GOLD_INGOT.get(), shooter, world);
    }
    public ThrownGoldIngot(Level world, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_GOLD_INGOT.get(), x, y, z,world);
    }

    @Override
    protected Item m_7881_() {
        // This item comes from the vanilla Items class, not from ItemRegistry like the one handed
        // to m_19998_ on impact.
        return Items.f_42417_;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.GOLD.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // The pitch is 1.2 divided by (nextFloat * 0.2 + 0.9): a draw of 0 gives about 1.33,
            // and a draw near 1 gives about 1.09.
            this.m_5496_(SoundEvents.f_12065_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.THROWABLE_GOLD_INGOT.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
