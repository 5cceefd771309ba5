/*
 * A throwable projectile that, when it strikes a Piglin without the f_19604_ effect, passes
 * OFF_HAND and an Items.f_42417_ stack to m_21008_ and adds that effect instead of dealing damage.
 * Any other struck entity, or a Piglin that already has the effect, takes the configured GILDED
 * damage through a DamageSource built from this projectile and its m_37282_ owner. On every hit,
 * m_6532_ runs on the side where f_46443_ is false: it plays a sound, passes the gilded clay ball
 * item to m_19998_ and calls m_146870_.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownGildedClayBall extends ThrowableItemProjectile {

    public ThrownGildedClayBall(EntityType<? extends ThrownGildedClayBall> type, Level world) {
        super(type, world);
    }

    public ThrownGildedClayBall(Level world, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_GILDED_CLAY_BALL.get(), shooter, world);
    }
    public ThrownGildedClayBall(Level world, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_GILDED_CLAY_BALL.get(), x, y, z, world);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.GILDED_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        if(pResult.m_82443_() instanceof Piglin piglin) {
            // The effect check sends a repeat hit during the effect window to the damage branch,
            // so the Piglin is not handed another stack while the effect lasts.
            if (!piglin.m_21023_(MobEffects.f_19604_)) {
            	piglin.m_21008_(InteractionHand.OFF_HAND, Items.f_42417_.m_7968_());
                // The duration is 200 ticks at amplifier 0, so for that time further hits on this
                // Piglin deal damage.
                piglin.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 0));
            } else
            	pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.GILDED.get());
        } else
        	pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.GILDED.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // The pitch is 1.2 divided by a value in [0.9, 1.1), so it falls in (1.09, 1.33]; a
            // draw of 0.5 gives 1.2 / 1.0 = 1.2.
            this.m_5496_(SoundEvents.f_12447_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.GILDED_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's spawn packet lets clients create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
