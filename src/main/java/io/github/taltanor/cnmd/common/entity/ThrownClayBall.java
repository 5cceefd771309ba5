/*
 * Clay-ball projectile whose entity hits branch on the kind of mob struck, falling back to
 * owner-attributed damage. The base class routes a hit to m_5790_ for entities or m_8060_ for
 * blocks. Then m_6532_ plays a sound, sends entity event 3 through m_7605_ and calls m_146870_,
 * all on the server. That event id is the one m_7822_ checks before drawing a burst and a particle
 * ring. Server-only work is gated on f_46443_ being false.
 */
package io.github.taltanor.cnmd.common.entity;

import io.github.taltanor.cnmd.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;
import io.github.taltanor.cnmd.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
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

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class ThrownClayBall extends ThrowableItemProjectile {

    /**
     * The LivingEntity form makes that entity the owner that m_37282_ later returns for damage;
     * the x, y, z form starts the ball at a fixed point.
     */
    public ThrownClayBall(EntityType<? extends ThrownClayBall> entityType, Level level){super(entityType,level);}
    public ThrownClayBall(Level level, LivingEntity entity){super(EntityTypeRegistry.thrownClayBall.get(),entity,level);}
    public ThrownClayBall(Level level, double xPos, double yPos, double zPos){super(EntityTypeRegistry.thrownClayBall.get(),xPos,yPos,zPos,level);}

    protected Item m_7881_() {
        return Items.f_42461_;
    }

    public void m_7822_(byte pId) {
        if (pId == 3) {
            // Each velocity component is (nextFloat - 0.5) * 0.08, so it falls in [-0.04, 0.04); a
            // draw of 0.75 gives 0.02.
            double spread = 0.08D;

            for(int i = 0; i < 8; ++i) {
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_7846_()), this.m_20185_(), this.m_20186_(), this.m_20189_(), ((double)this.f_19796_.nextFloat() - 0.5D) * spread, ((double)this.f_19796_.nextFloat() - 0.5D) * spread, ((double)this.f_19796_.nextFloat() - 0.5D) * spread);
            }

            // ring of alternating particles around the impact point
            double radius = 2D;
            // The angle i / 32 * 90 * PI advances 2.8125 PI, or 13 PI / 16 modulo a full turn, per
            // step. Since 13 and 32 share no factor, the 32 points fill 32 distinct spots 11.25
            // degrees apart on the radius-2 circle, visited out of order.
            double amount = 32;
            for(int i=0;i<amount;i++){
                // Spot index is 13 * i mod 32, which has the same parity as i, so the two particle
                // types still alternate around the ring; i = 0 sits at z + 2 and i = 1 on spot 13.
                if(i%2 == 0) {
                    f_19853_.m_7106_(ParticleTypes.f_123803_, this.m_20185_() + radius * Math.sin((double) i / amount * 0.5 * 180 * Math.PI), this.m_20186_(), this.m_20189_() + radius * Math.cos((double) i / amount * 0.5 * 180 * Math.PI), 0, 0, 0);
                }else{
                    f_19853_.m_7106_(ParticleTypes.f_123800_, this.m_20185_() + radius * Math.sin((double) i / amount * 0.5 * 180 * Math.PI), this.m_20186_(), this.m_20189_() + radius * Math.cos((double) i / amount * 0.5 * 180 * Math.PI), 0, 0, 0);
                }
            }
        }
    }

    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        // Only the server changes or removes the entity hit.
        if (this.f_19853_.f_46443_) return;
        // A variant outside these five gets no item, but the axolotl still gets m_146870_ after
        // the chain.
        if(pResult.m_82443_() instanceof Axolotl axolotl) {
            if (axolotl.m_149179_() == Axolotl.Variant.BLUE) {
                this.m_19998_(ItemRegistry.axolotlClayBallBlue.get());
            } else if (axolotl.m_149179_() == Axolotl.Variant.WILD) {
                this.m_19998_(ItemRegistry.axolotlClayBallWild.get());
            } else if (axolotl.m_149179_() == Axolotl.Variant.GOLD) {
                this.m_19998_(ItemRegistry.axolotlClayBallGold.get());
            } else if (axolotl.m_149179_() == Axolotl.Variant.LUCY) {
                this.m_19998_(ItemRegistry.axolotlClayBallLucy.get());
            } else if (axolotl.m_149179_() == Axolotl.Variant.CYAN) {
                this.m_19998_(ItemRegistry.axolotlClayBallCyan.get());
            }
            pResult.m_82443_().m_146870_();
        }else if(pResult.m_82443_() instanceof Rabbit rabbit){
            // Rabbits only get m_29733_ with 99: no damage and no item.
            rabbit.m_29733_(99);
        }else if(pResult.m_82443_() instanceof Ravager ravager && ravager.m_33364_() != 0){
            this.m_5496_(SoundEvents.f_12363_, 1.0F, 1.0F);
            // Explosion.BlockInteraction.NONE keeps blocks intact; the blast sits at
            // m_20227_(0.0625D) height.
            this.f_19853_.m_46511_(this, this.m_20185_(), this.m_20227_(0.0625D), this.m_20189_(), 2.0F, Explosion.BlockInteraction.NONE);
            this.m_19998_(ItemRegistry.ravagerMetalParts.get());
            this.m_19998_(Items.f_42450_);
            ravager.m_146870_();
        }else if(pResult.m_82443_() instanceof Vex vex){
            this.m_19998_(ItemRegistry.tinyVexClayBall.get());
            vex.m_146870_();
        }else if(pResult.m_82443_() instanceof Bat bat){
            this.m_19998_(ItemRegistry.batClayBall.get());
            bat.m_146870_();
        }else if(pResult.m_82443_() instanceof Chicken chicken){
            // Both tests must hold; otherwise the chicken is treated exactly like the default
            // branch.
            if(chicken.m_27593_() && chicken.m_6060_()){
                this.m_19998_(ItemRegistry.chickenChop.get());
                chicken.m_146870_();
            }else{
                DamageSource dmg = DamageSource.m_19361_(this, this.m_37282_());
                pResult.m_82443_().m_6469_(dmg, Config.CONFIG.CLAY.get());
                this.m_19998_(ItemRegistry.throwableClayBall.get());
            }
        }else{
            // Any entity not matched above takes the CLAY config amount from this ball and its
            // owner.
            DamageSource dmg = DamageSource.m_19361_(this, this.m_37282_());
            pResult.m_82443_().m_6469_(dmg, Config.CONFIG.CLAY.get());
            this.m_19998_(ItemRegistry.throwableClayBall.get());
        }

    }

    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        if(!this.f_19853_.f_46443_) {
            this.m_19998_(ItemRegistry.throwableClayBall.get());
        }
    }

    protected void m_6532_(HitResult pResult) {
        // The base call comes first, so the entity or block handler has already acted. Pitch is
        // 1.2 / (nextFloat * 0.2 + 0.9), about 1.09 to 1.33; a draw of 0.5 gives 1.2.
        super.m_6532_(pResult);
        if (!this.f_19853_.f_46443_) {
            this.m_5496_(SoundEvents.f_11993_, 1.0F, 1.2F / (this.f_19796_.nextFloat() * 0.2F + 0.9F));
            this.f_19853_.m_7605_(this, (byte)3);
            this.m_146870_();
        }

    }

    /**
     * Forge's spawning packet lets clients create this modded entity type.
     */
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
