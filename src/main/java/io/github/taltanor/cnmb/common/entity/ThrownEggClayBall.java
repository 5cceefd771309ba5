/*
 * Handles a projectile that can turn a hit mob into an item. m_5790_ builds the id "<registry
 * name>_spawn_egg" and looks it up in Registry.f_122827_. If the result differs from the item of
 * ItemStack.f_41583_ and m_21223_() is at most 10.0, it passes that item to m_19998_, fires level
 * event 2009, and calls m_146870_ on both target and projectile. Otherwise it calls m_6469_ with
 * the CLAY config value, passes EGG_CLAY_BALL to m_19998_ and calls m_146870_. Block hits, only
 * where f_46443_ is false, pass EGG_CLAY_BALL to m_19998_ and call m_146870_.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import java.util.Objects;

import net.minecraft.core.Registry;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownEggClayBall extends ThrowableItemProjectile {
    public ThrownEggClayBall(EntityType<? extends ThrownEggClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownEggClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_EGG_CLAY_BALL.get(), shooter, level);
    }

    public ThrownEggClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_EGG_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.EGG_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // A target that is not a LivingEntity gets nothing beyond the superclass call. This method
        // has no f_46443_ check.
        if(pResult.m_82443_() instanceof LivingEntity living) {
            // requireNonNull throws NullPointerException when the type has no registry name. The
            // string keeps its namespace, so minecraft:pig yields minecraft:pig_spawn_egg.
            String livingName = Objects.requireNonNull(living.m_6095_().getRegistryName()).toString();
            // weakened mobs that have a matching spawn egg are turned into that egg
            if ((Registry.f_122827_.m_7745_(new ResourceLocation(livingName + "_spawn_egg")) == ItemStack.f_41583_.m_41720_()) || (living.m_21223_() > 10.0F)) {
                pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.CLAY.get());
                this.m_19998_(ItemRegistry.EGG_CLAY_BALL.get());
                this.m_146870_();
            }
            else {
                // The item is looked up again rather than reusing the first lookup, and the result
                // goes to m_19998_ unchanged.
                this.m_19998_(Registry.f_122827_.m_7745_(new ResourceLocation(livingName + "_spawn_egg")));
                Level level = this.m_183503_();
                // Fires level event 2009 at living.m_20097_() with data 0, before m_146870_ is
                // called on either entity.
                level.m_46796_(2009, living.m_20097_(), 0);
                this.m_5496_(SoundEvents.f_12291_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
                living.m_146870_();
                this.m_146870_();
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Block hits give back EGG_CLAY_BALL whatever the block is, but only where f_46443_ is
        // false.
        if (!this.f_19853_.f_46443_) {
            this.m_19998_(ItemRegistry.EGG_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
