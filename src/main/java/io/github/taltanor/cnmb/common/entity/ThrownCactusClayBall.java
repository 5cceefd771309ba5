/*
 * A thrown projectile that, on its first entity hit, damages that entity by the CACTUS config
 * amount and attaches itself to it through m_20329_. While m_20159_ holds and m_20202_ is not
 * null, it then hurts that entity by 1.0 on each m_8119_ call. A block hit drops one
 * CACTUS_CLAY_BALL item and removes the ball.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownCactusClayBall extends ThrowableItemProjectile {
    public ThrownCactusClayBall(EntityType<? extends ThrownCactusClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownCactusClayBall(Level level, LivingEntity entity) {
        super(EntityTypeRegistry.THROWN_CACTUS_CLAY_BALL.get(), entity, level);
    }

    public ThrownCactusClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_CACTUS_CLAY_BALL.get(), x, y, z, level);
    }


    @Override
    protected Item m_7881_() {
        return ItemRegistry.CACTUS_CLAY_BALL.get();

    }
    /**
     * age counts m_8119_ calls since the ball was created, and used records that the ball has
     * already attached. Later entity hits still deal damage but never attach it again.
     */
    int age = 0;
    boolean used;
    @Override
    public void m_8119_() {
        super.m_8119_();
        // keep hurting the entity the ball is stuck to, and let go after 200 ticks
        if(this.m_20159_()&&this.m_20202_()!=null)this.m_20202_().m_6469_(DamageSource.f_19314_,1.0f);
        // Because age keeps growing past 200, m_8127_ is called on the 200th call and on every
        // call after it, not just once.
        if(++age >= 200)
            this.m_8127_();
    }

    @Override
    protected void m_5790_(EntityHitResult entityHit) {
        super.m_5790_(entityHit);
        if(!this.f_19853_.f_46443_) {
            Entity entity = entityHit.m_82443_();
            entity.m_6469_(DamageSource.m_19361_(this, m_37282_()), Config.CONFIG.CACTUS.get());
            if(!used) {
                this.m_20329_(entity);
                used = true;
            }
        }
    }

    protected void m_8060_(BlockHitResult blockResult){
        super.m_8060_(blockResult);
        if(!this.f_19853_.f_46443_){
            this.m_19998_(ItemRegistry.CACTUS_CLAY_BALL.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }


}
