/*
 * Obsidian clay ball projectile. Hitting an entity hurts it by the configured OBSIDIAN amount, and
 * any hit then plays a sound, drops the ball item and removes the projectile. m_5790_ adds the
 * damage after the parent's entity handling, and m_6532_ runs the parent first and then the
 * cleanup.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownObsidianClayBall extends ThrowableItemProjectile {

    public ThrownObsidianClayBall(EntityType<? extends ThrownObsidianClayBall> type, Level level){
        super(type, level);
    }

    public ThrownObsidianClayBall(Level level, LivingEntity entity){
        super(EntityTypeRegistry.THROWN_OBSIDIAN_CLAY_BALL.get(), entity, level);
    }

    public ThrownObsidianClayBall(Level level, double x, double y, double z){
        super(EntityTypeRegistry.THROWN_OBSIDIAN_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_(){
        // m_6532_ drops this same registry item again, so the thrown item and the recovered item
        // match.
        return ItemRegistry.OBSIDIAN_CLAY_BALL.get();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult){
        super.m_5790_(hitResult);
        // Only a Player owner is credited as a player attack. Any other owner, or none, gets the
        // thrown source, since a player source without a player cannot name the killer.
        hitResult.m_82443_().m_6469_(m_37282_() instanceof Player player ? DamageSource.m_19344_(player) : DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.OBSIDIAN.get());
    }

    @Override
    protected void m_6532_(HitResult hitResult){
        super.m_6532_(hitResult);
        // The sound, the drop and the removal happen only while the level's f_46443_ flag is
        // false.
        if (!this.f_19853_.f_46443_) {
            // The divisor lies in [0.9, 1.1), so pitch runs from about 1.09 to 1.33; a draw of 0.5
            // gives 1.2 / 1.0 = 1.2.
            this.m_5496_(SoundEvents.f_12369_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.m_19998_(ItemRegistry.OBSIDIAN_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_(){
        // Forge's NetworkHooks builds the spawn packet in place of the parent's.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
