/*
 * A thrown egg that, when it hits something, may spawn ClayChicken entities where it lands and
 * then shows a burst of item particles. With f_46443_ false, m_6532_ does the spawning, sends
 * status byte 3 through m_7605_ and calls m_146870_. m_7822_ reacts to that same byte 3 by drawing
 * the particles, so the two values must stay in step. m_5790_ adds a zero-amount m_6469_ call on
 * the entity that was hit.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownSclameEgg extends ThrowableItemProjectile {

    public ThrownSclameEgg(EntityType<? extends ThrownSclameEgg> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownSclameEgg(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_SCLAME_EGG.get(), shooter, level);
    }

    public ThrownSclameEgg(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_SCLAME_EGG.get(), x, y, z, level);
    }


    @Override
    public void m_7822_(byte pId) {
        // Only byte 3, the value m_6532_ sends, draws the burst; any other byte does nothing here.
        if (pId == 3) {
            // Each velocity component is (nextFloat() - 0.5) * 0.08, so it lies in [-0.04, 0.04);
            // a draw of 0.75 gives 0.02.
            double spread = 0.08D;

            for(int i = 0; i < 8; ++i) {
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), ((double)this.f_19796_.nextFloat() - 0.5D) * spread, ((double)this.f_19796_.nextFloat() - 0.5D) * spread, ((double)this.f_19796_.nextFloat() - 0.5D) * spread);
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), 0.0F);
    }


    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // Spawning happens on one roll in 8. Within that, one roll in 32 raises the count from
            // 1 to 4, so four chickens appear on about 1 hit in 256.
            if (this.f_19796_.nextInt(8) == 0) {
                int i = 1;
                if (this.f_19796_.nextInt(32) == 0) {
                    i = 4;
                }

                for(int j = 0; j < i; ++j) {
                    ClayChicken clayChicken = EntityTypeRegistry.CLAY_CHICKEN.get().m_20615_(this.f_19853_);
                    clayChicken.m_146762_(-24000);
                    // Each chicken takes the egg's position and m_146908_ value, with the second
                    // angle set to 0.
                    clayChicken.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), 0.0F);
                    this.f_19853_.m_7967_(clayChicken);
                }
            }

            this.f_19853_.m_7605_(this, (byte)3);
            this.m_146870_();
        }

    }

    @Override
    protected Item m_7881_() {
        return ItemRegistry.SCLAME_EGG.get();
    }

}
