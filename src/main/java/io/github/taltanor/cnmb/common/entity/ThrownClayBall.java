/*
 * Handles a thrown projectile that reacts differently depending on what it hits. When it lands,
 * m_6532_ runs only where f_46443_ is false: it plays a sound, passes byte 3 to m_7605_ and calls
 * m_146870_ on itself. m_7822_ answers id 3 with eight item particles and a 32-point particle
 * ring. Entity hits in m_5790_ choose a branch by the hit entity's class and state, and several
 * branches call m_146870_ on the target. Block hits in m_8060_ only pass THROWABLE_CLAY_BALL to
 * m_19998_.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class ThrownClayBall extends ThrowableItemProjectile {
    public ThrownClayBall(EntityType<? extends ThrownClayBall> entityType, Level level) {
        super(entityType, level);
    }

    public ThrownClayBall(Level level, LivingEntity shooter) {
        super(EntityTypeRegistry.THROWN_CLAY_BALL.get(), shooter, level);
    }

    public ThrownClayBall(Level level, double x, double y, double z) {
        super(EntityTypeRegistry.THROWN_CLAY_BALL.get(), x, y, z, level);
    }

    @Override
    protected Item m_7881_() {
        return Items.f_42461_;
    }

    @Override
    public void m_7822_(byte id) {
        if (id == 3) {
            // Each velocity component is (nextFloat - 0.5) * 0.08, so it falls in [-0.04, 0.04).
            // All eight particles use the item returned by m_7846_.
            double spread = 0.08;

            for(int i = 0; i < 8; ++i) {
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), ((double)this.f_19796_.nextFloat() - 0.5D) * spread, ((double)this.f_19796_.nextFloat() - 0.5D) * spread, ((double)this.f_19796_.nextFloat() - 0.5D) * spread);
            }

            // ring of alternating particles around the impact point
            double radius = 2.0;
            // points is a double, so the loop compares int i against 32.0 and runs for i = 0 to
            // 31.
            double points = 32.0;

            for (int i = 0; i < points; i++) {
                // The angle works out to i * 2.8125 * PI radians. For i = 0 the offset is x = 0, y
                // = 2.0, and for i = 2 it is about x = -1.85, y = 0.77, so every point sits at
                // distance radius from the centre.
                double x = radius * Math.sin(0.5*i/points*180.0*Math.PI);
                double y = radius * Math.cos(0.5*i/points*180.0*Math.PI);
                // Even i uses f_123803_ and odd i uses f_123800_, both with zero velocity. The y
                // offset is added to the z coordinate, so the ring lies flat at the entity's own
                // height.
                if(i%2==0)this.f_19853_.m_7106_(ParticleTypes.f_123803_, this.m_20185_() + x,this.m_20186_(),this.m_20189_() + y, 0, 0, 0);
                else this.f_19853_.m_7106_(ParticleTypes.f_123800_, this.m_20185_() + x,this.m_20186_(),this.m_20189_() + y, 0, 0, 0);
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Only the server changes or removes the entity hit.
        if (this.f_19853_.f_46443_) return;
        // Each of the five listed variants passes its own item to m_19998_. m_146870_ is called on
        // the target after the chain whichever branch matched, and THROWABLE_CLAY_BALL is not
        // passed on.
        if(pResult.m_82443_() instanceof Axolotl axolotl){
            if(axolotl.m_149179_() == Axolotl.Variant.BLUE) {
                this.m_19998_(ItemRegistry.AXOLOTL_CLAY_BALL_BLUE.get());
            }
            else if(axolotl.m_149179_() == Axolotl.Variant.WILD) {
                this.m_19998_(ItemRegistry.AXOLOTL_CLAY_BALL_WILD.get());
            }
            else if(axolotl.m_149179_() == Axolotl.Variant.GOLD) {
                this.m_19998_(ItemRegistry.AXOLOTL_CLAY_BALL_GOLD.get());
            }
            else if(axolotl.m_149179_() == Axolotl.Variant.LUCY) {
                this.m_19998_(ItemRegistry.AXOLOTL_CLAY_BALL_LUCY.get());
            }
            else if(axolotl.m_149179_() == Axolotl.Variant.CYAN) {
                this.m_19998_(ItemRegistry.AXOLOTL_CLAY_BALL_CYAN.get());
            }
            pResult.m_82443_().m_146870_();
        }
        else if(pResult.m_82443_() instanceof Rabbit rabbit) {
            // The rabbit stays in the world. This branch makes no m_6469_ call and no m_19998_
            // call.
            rabbit.m_29733_(99);
        }
        else if(pResult.m_82443_() instanceof Ravager ravager && ravager.m_33364_() != 0) {
            this.m_5496_(SoundEvents.f_12363_, 1.0F, 1.0F);
            // The explosion has strength 2.0 and is placed at the m_20227_(0.0625) height. It uses
            // BlockInteraction.NONE, so it breaks no blocks.
            this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20227_(0.0625D), this.m_20189_(), 2.0F, Explosion.BlockInteraction.NONE);
            this.m_19998_(ItemRegistry.RAVAGER_METAL_PARTS.get());
            this.m_19998_(Items.f_42450_);
            pResult.m_82443_().m_146870_();
        }
        else if(pResult.m_82443_() instanceof Vex) {
            this.m_19998_(ItemRegistry.TINY_VEX_CLAY_BALL.get());
            pResult.m_82443_().m_146870_();
        }
        else if(pResult.m_82443_() instanceof Bat) {
            this.m_19998_(ItemRegistry.BAT_CLAY_BALL.get());
            pResult.m_82443_().m_146870_();
        }
        else if(pResult.m_82443_() instanceof Chicken chicken) {
            // Both tests must be true for CHICKEN_CHOP. Otherwise the chicken gets the same
            // m_6469_ call and THROWABLE_CLAY_BALL as the final else.
            if(chicken.m_27593_() && chicken.m_6060_()){
                this.m_19998_(ItemRegistry.CHICKEN_CHOP.get());
                pResult.m_82443_().m_146870_();
            } else {
                pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.CLAY.get());
                this.m_19998_(ItemRegistry.THROWABLE_CLAY_BALL.get());
            }
        }
        else{
            // In the default case the amount comes from Config.CONFIG.CLAY, and the DamageSource
            // pairs this projectile with m_37282_().
            pResult.m_82443_().m_6469_(DamageSource.m_19361_(this, this.m_37282_()), Config.CONFIG.CLAY.get());
            this.m_19998_(ItemRegistry.THROWABLE_CLAY_BALL.get());
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Entity and block hits both drop only when f_46443_ is false.
        if (!this.f_19853_.f_46443_) {
            this.m_19998_(ItemRegistry.THROWABLE_CLAY_BALL.get());
        }
    }

    @Override
    protected void m_6532_(HitResult pResult) {
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            // The pitch is 1.2 / (nextFloat * 0.2 + 0.9), which ranges from about 1.09 up to about
            // 1.33.
            this.m_5496_(SoundEvents.f_11993_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            // Byte 3 is the id m_7822_ tests before it spawns particles. Changing one value
            // without the other stops the particles.
            this.f_19853_.m_7605_(this, (byte)3);
            this.m_146870_();
        }
    }

    @Override
    public Packet<?> m_5654_() {
        // The spawn packet is built through Forge's NetworkHooks.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
