/*
 * A breedable chicken-like animal. Eight AI goals are registered at fixed priorities. A per-tick
 * update drives a wing-flap animation and damps falling, and on the server it counts down a timer
 * after which adults produce an egg item. Save and load code keeps that timer across reloads.
 * FOOD_ITEMS feeds both the tempt goal and the breeding-food check, so editing it changes both.
 */
package io.github.taltanor.cnmb.common.entity;

import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

public class ClayChicken extends Animal {
    /**
     * Four fixed items; TemptGoal at priority 3 and m_6898_ both test stacks against this single
     * ingredient.
     */
    private static final Ingredient FOOD_ITEMS = Ingredient.m_43929_(Items.f_42404_, Items.f_42578_, Items.f_42577_, Items.f_42733_);

    public float flap;
    public float flapSpeed;
    public float oFlapSpeed;
    public float oFlap;
    /**
     * While f_19861_ is false this is reset to 1 and then scaled by 0.9 in the same tick, so it
     * sits at 0.9; once f_19861_ is true it decays 0.81, 0.729 and so on toward zero, and flap
     * grows by twice this each tick.
     */
    public float flapping = 1.0F;

    private float nextFlap = 1.0F;

    /**
     * Ticks until the next egg, drawn from 6000 to 11999; m_8107_ redraws from the same range
     * after each egg.
     */
    public int eggTime = this.f_19796_.nextInt(6000) + 6000;

    public ClayChicken(EntityType<? extends ClayChicken> type, Level level) {
        super(type, level);
        m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.4D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new TemptGoal(this, 1.0D, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(4, new FollowParentGoal(this, 1.1D));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Uses 0.85 of the size's f_20378_ when m_6162_ is true and 0.92 otherwise, so f_20378_ =
        // 0.7 gives 0.595 versus 0.644.
        return this.m_6162_() ? pSize.f_20378_ * 0.85F : pSize.f_20378_ * 0.92F;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 4.0D)
                .m_22268_(Attributes.f_22279_, 0.25D);
    }

    public void m_8107_() {
        super.m_8107_();
        this.oFlap = this.flap;
        this.oFlapSpeed = this.flapSpeed;
        // The speed rises by 1.2 per tick while f_19861_ is false and falls by 0.3 while it is
        // true, then is clamped to [0, 1]. Starting from 1 with f_19861_ true, it goes 0.7, 0.4,
        // 0.1, 0.
        this.flapSpeed += (this.f_19861_ ? -1.0F : 4.0F) * 0.3F;
        this.flapSpeed = Mth.m_14036_(this.flapSpeed, 0.0F, 1.0F);

        if (!this.f_19861_ && this.flapping < 1.0F) {
            this.flapping = 1.0F;
        }

        this.flapping *= 0.9F;
        Vec3 vec3 = this.m_20184_();

        // While f_19861_ is false, a negative f_82480_ component is multiplied by 0.6, so -0.5
        // becomes -0.3; the other two factors are 1.
        if (!this.f_19861_ && vec3.f_82480_ < 0.0D) {
            this.m_20256_(vec3.m_82542_(1.0D, 0.6D, 1.0D));
        }

        this.flap += this.flapping * 2.0F;

        // Adult chickens periodically lay an egg on the server side
        if (!this.f_19853_.f_46443_ && this.m_6084_() && !this.m_6162_() && --this.eggTime <= 0) {
            // Because of short-circuiting, the countdown advances only when every earlier
            // condition holds, so a client copy, a dead entity or one with m_6162_ true never
            // advances it. The third sound argument falls between 0.8 and 1.2.
            this.m_5496_(SoundEvents.f_11752_, 1.0F, (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F + 1.0F);
            this.m_19998_(ItemRegistry.SCLAME_EGG.get());
            this.eggTime = this.f_19796_.nextInt(6000) + 6000;
        }
    }

    /**
     * Suppose m_142043_ ran with f_146794_ at 10 and flapSpeed at 1. Then nextFlap is 10.5, and
     * this stays false until f_146794_ exceeds 10.5.
     */
    protected boolean m_142039_() {
        return this.f_146794_ > this.nextFlap;
    }

    protected void m_142043_() {
        this.nextFlap = this.f_146794_ + this.flapSpeed / 2.0F;
    }

    public boolean m_142535_(float pFallDistance, float pMultiplier, DamageSource pSource) {
        return false;
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_11750_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11753_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11751_;
    }

    protected void m_7355_(BlockPos pPos, BlockState pBlock) {
        this.m_5496_(SoundEvents.f_11754_, 0.15F, 1.0F);
    }

    public ClayChicken getBreedOffspring(ServerLevel level, AgeableMob mob) {
        // The other parent is never consulted; m_142606_ forwards here, so both paths produce a
        // fresh entity of the registered CLAY_CHICKEN type.
        return EntityTypeRegistry.CLAY_CHICKEN.get().m_20615_(level);
    }

    public boolean m_6898_(ItemStack pStack) {
        return FOOD_ITEMS.test(pStack);
    }

    protected int m_6552_(Player pPlayer) {
        return super.m_6552_(pPlayer);
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Data saved without EggLayTime keeps the random value set at construction; m_7380_ writes
        // the same key.
        if (pCompound.m_128441_("EggLayTime")) {
            this.eggTime = pCompound.m_128451_("EggLayTime");
        }
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("EggLayTime", this.eggTime);
    }

    public boolean m_6785_(double pDistanceToClosestPlayer) {
        return false;
    }

    public void m_7332_(Entity pPassenger) {
        super.m_7332_(pPassenger);
        // 0.017453292 converts f_20883_ from degrees to radians. The passenger shifts 0.1 along
        // (sin, -cos), so at 90 x gains 0.1 and z is unchanged.
        float sin = Mth.m_14031_(this.f_20883_ * 0.017453292F);
        float cos = Mth.m_14089_(this.f_20883_ * 0.017453292F);
        pPassenger.m_6034_(this.m_20185_() + 0.1F * sin, this.m_20227_(0.5D) + pPassenger.m_6049_(), this.m_20189_() - 0.1F * cos);

        if (pPassenger instanceof LivingEntity) {
            ((LivingEntity)pPassenger).f_20883_ = this.f_20883_;
        }
    }

    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        return this.getBreedOffspring(pLevel, pOtherParent);
    }
}
