/*
 * Throws a gilded clay ball that turns a piglin aside or damages anything else it hits, then drops
 * itself back. A piglin without the f_19604_ effect gets an item placed in its off hand and that
 * effect for 200 ticks. Every other target, including a piglin already under the effect, takes
 * Config.CONFIG.GILDED damage. Landing, when f_46443_ is false, plays a sound, drops
 * gildedClayBall and removes the entity.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownGildedClayBall extends ThrowableItemProjectile {
    public ThrownGildedClayBall(EntityType<? extends ThrownGildedClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownGildedClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.thrownGildedClayBall.get(), shooter, level);
    }

    public ThrownGildedClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.thrownGildedClayBall.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.gildedClayBall.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        var target = hitResult.m_82443_();
        // Because of the m_21023_ check, further balls that hit a piglin while it has the effect
        // fall through to the damage branch instead.
        if (target instanceof Piglin piglin && !piglin.m_21023_(MobEffects.f_19604_)) {
            // The off-hand item is a new stack made by m_7968_ from Items.f_42417_; it is not the
            // ball's own item.
            piglin.m_21008_(InteractionHand.OFF_HAND, Items.f_42417_.m_7968_());
            // The effect lasts 200 ticks at amplifier 0, the lowest level.
            piglin.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
        } else {
            // A non-living target still reaches this call, since the branch only tests for Piglin.
            target.m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.GILDED.get());
        }
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.f_19853_.f_46443_) {
            // Pitch is 1.2 / (0.9 to 1.1), about 1.09 to 1.33; a nextFloat of 0 gives the top
            // value, 1.2 / 0.9 ≈ 1.33.
            this.m_5496_(SoundEvents.f_12447_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.gildedClayBall.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
