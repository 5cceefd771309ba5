/*
 * Makes a thrown clay ball that, on striking a Villager or IronGolem, calls m_21406_ to swap it
 * for another EntityType, then damages the struck entity by the RAVAGER config value. For any hit
 * with f_46443_ false it plays a sound, hands the ravager clay ball item to m_19998_ and calls
 * m_146870_.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownRavagerClayBall extends ThrowableItemProjectile {
    public ThrownRavagerClayBall(EntityType<? extends ThrownRavagerClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownRavagerClayBall(Level level, LivingEntity livingEntity) {
        super(EntityTypeRegistry.thrownRavagerClayBall.get(), livingEntity, level);
    }

    public ThrownRavagerClayBall(Level level, double posX, double posY, double posZ) {
        super(EntityTypeRegistry.thrownRavagerClayBall.get(), posX, posY, posZ, level);
    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.ravagerClayBall.get();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Villagers turn into a random illager, iron golems into a ravager
        if (pResult.m_82443_() instanceof Villager) {
            // nextInt(5) gives 0 to 4, one chance in five each, so the five outcomes below are
            // equally likely. The first three also put a MAINHAND item on the entity that m_21406_
            // returns. Iron golems get a single fixed type with no roll.
            int n = this.f_19796_.nextInt(5);
            if (n < 1) {
                ((Villager) pResult.m_82443_()).m_21406_(EntityType.f_20459_, false).m_8061_(EquipmentSlot.MAINHAND, Items.f_42411_.m_7968_());
            } else if (n < 2) {
                ((Villager) pResult.m_82443_()).m_21406_(EntityType.f_20513_, false).m_8061_(EquipmentSlot.MAINHAND, Items.f_42717_.m_7968_());
            } else if (n < 3) {
                ((Villager) pResult.m_82443_()).m_21406_(EntityType.f_20493_, false).m_8061_(EquipmentSlot.MAINHAND, Items.f_42386_.m_7968_());
            } else if (n < 4) {
                ((Villager) pResult.m_82443_()).m_21406_(EntityType.f_20568_, false);
            } else {
                ((Villager) pResult.m_82443_()).m_21406_(EntityType.f_20495_, false);
            }
        } else if (pResult.m_82443_() instanceof IronGolem) {
            ((IronGolem) pResult.m_82443_()).m_21406_(EntityType.f_20518_, false);
        }

        // Damage goes to the entity from the hit result, not to the one m_21406_ returned, and it
        // is applied to every struck entity, swapped or not.
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.RAVAGER.get());
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);

        if (!this.f_19853_.f_46443_) {
            // Pitch is 1.2 over a value in [0.9, 1.1), so about 1.09 to 1.33.
            this.m_5496_(SoundEvents.f_12062_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));

            this.m_19998_(ItemRegistry.ravagerClayBall.get());
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet for this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
