// Stand-in for Minecraft 1.18.2 (not Mojang's code): anything that lives in a level, with its
// position, motion, fire and frost, riding and saving.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final EntityType<?> type;
    public Level f_19853_;
    protected final Random f_19796_ = new Random();
    public int f_19797_;
    public boolean f_19861_;
    public float f_146794_;
    public float f_19789_;
    public boolean f_19794_;
    public int f_19802_;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed;
    private int remainingFireTicks;
    private int ticksFrozen;
    private boolean isInPowderSnow;
    private boolean noGravity;
    @Nullable
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    // ---- identity and life
    public int m_142049_() { return id; }
    public EntityType<?> m_6095_() { return type; }
    public Level m_183503_() { return f_19853_; }
    public boolean m_146910_() { return removed; }
    public boolean m_6084_() { return !removed; }

    public void m_146870_() {
        this.m_142687_();
    }

    /** Removes the entity from its level; riders get off and it leaves its vehicle. */
    public void m_142687_() {
        if (removed) return;
        this.removed = true;
        for (Entity p : new ArrayList<>(passengers)) p.m_8127_();
        this.m_8127_();
    }

    // ---- position and rotation
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_142538_() { return new BlockPos(x, y, z); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float v) { this.yRot = v; }
    public void m_146926_(float v) { this.xRot = v; }
    public float m_20205_() { return type.m_20680_().f_20377_; }
    public float m_20206_() { return type.m_20680_().f_20378_; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) {
        this.m_7678_(x, y, z, yRot, xRot);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_20359_(Entity other) {
        this.m_7678_(other.x, other.y, other.z, other.yRot, other.xRot);
    }

    public double m_20187_() { return y + this.m_20192_(); }
    public float m_20192_() { return this.m_6380_(Pose.STANDING, type.m_20680_()); }

    protected float m_6380_(Pose pose, EntityDimensions size) {
        return size.f_20378_ * 0.85F;
    }

    public double m_20227_(double scale) { return y + this.m_20206_() * scale; }
    public double m_20208_(double scale) { return x + this.m_20205_() * (2.0D * f_19796_.nextDouble() - 1.0D) * scale; }
    public double m_20262_(double scale) { return z + this.m_20205_() * (2.0D * f_19796_.nextDouble() - 1.0D) * scale; }
    public BlockPos m_20097_() { return new BlockPos(x, y - 0.2D, z); }
    public void m_183634_() { this.f_19789_ = 0.0F; }

    public AABB m_20191_() {
        double w = this.m_20205_() / 2.0D;
        return new AABB(x - w, y, z - w, x + w, y + this.m_20206_(), z + w);
    }

    public double m_20280_(Entity other) { return this.m_20275_(other.x, other.y, other.z); }
    public double m_20275_(double ox, double oy, double oz) {
        return (x - ox) * (x - ox) + (y - oy) * (y - oy) + (z - oz) * (z - oz);
    }

    // ---- motion
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 v) { this.deltaMovement = v; }
    public void m_20334_(double dx, double dy, double dz) { this.deltaMovement = new Vec3(dx, dy, dz); }
    public void m_5997_(double dx, double dy, double dz) { this.deltaMovement = deltaMovement.m_82520_(dx, dy, dz); }
    public void m_20242_(boolean v) { this.noGravity = v; }
    public boolean m_20068_() { return noGravity; }

    /**
     * Moves by the step; with physics the entity lands on the first cell below that stops motion,
     * and a landing ends the fall (with fall damage for living entities).
     */
    public void m_6478_(MoverType type, Vec3 step) {
        double nx = x + step.f_82479_, ny = y + step.f_82480_, nz = z + step.f_82481_;
        boolean landed = false;
        // Only the column under the destination is checked, and only when not moving up; unlike
        // the game's move there is no sideways or upward collision, and any blocking material
        // counts as a full cube.
        if (!f_19794_ && step.f_82480_ <= 0.0D) {
            for (int by = (int) Math.floor(y - 1.0E-7D); by >= (int) Math.floor(ny); by--) {
                if (f_19853_.m_8055_(new BlockPos(nx, by, nz)).m_60767_().m_76334_()) {
                    ny = by + 1;
                    landed = true;
                    break;
                }
            }
        }
        this.f_146794_ += (float) Math.sqrt(step.f_82479_ * step.f_82479_ + step.f_82481_ * step.f_82481_);
        this.m_6034_(nx, ny, nz);
        this.f_19861_ = landed;
        if (landed) {
            if (f_19789_ > 0.0F) this.m_142535_(f_19789_, 1.0F, DamageSource.f_19315_);
            this.f_19789_ = 0.0F;
            this.deltaMovement = new Vec3(deltaMovement.f_82479_, 0.0D, deltaMovement.f_82481_);
        } else if (step.f_82480_ < 0.0D) {
            this.f_19789_ -= (float) step.f_82480_;
        }
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    public boolean m_20069_() {
        return f_19853_.m_6425_(this.m_142538_()).m_205070_(FluidTags.f_13131_);
    }

    // ---- ticking
    public void m_8119_() {
        this.m_6075_();
    }

    /** Fire burns down (and hurts each second), frost is re-checked, and falling out of the world ends it. */
    public void m_6075_() {
        if (f_19802_ > 0) --f_19802_;
        this.isInPowderSnow = false;
        // Water never puts the fire out here, while in the game an entity loses its fire in water.
        if (remainingFireTicks > 0) {
            if (this.m_5825_()) {
                this.remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            } else {
                if (remainingFireTicks % 20 == 0) this.m_6469_(DamageSource.f_19307_, 1.0F);
                --remainingFireTicks;
            }
        }
        if (y < f_19853_.m_141937_() - 64) this.m_146870_();
    }

    public void m_6083_() {
        this.m_20256_(Vec3.ZERO);
        this.m_8119_();
        if (vehicle != null) vehicle.m_7332_(this);
    }

    public void m_7822_(byte id) {
    }

    public abstract Packet<?> m_5654_();

    // ---- damage, fire and frost
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_6087_() { return false; }
    public boolean m_5825_() { return type.m_20672_(); }
    public boolean m_6060_() { return !this.m_5825_() && remainingFireTicks > 0; }
    public void m_7311_(int ticks) { this.remainingFireTicks = ticks; }
    public int m_20094_() { return remainingFireTicks; }

    /**
     * No Fire Protection reduction is applied here; in the game a living entity's burn time is
     * first cut by that enchantment on its armour.
     */
    public void m_20254_(int seconds) {
        int ticks = seconds * 20;
        if (remainingFireTicks < ticks) this.m_7311_(ticks);
    }

    public void m_146924_(boolean v) { this.isInPowderSnow = v; }
    public boolean isInPowderSnow() { return isInPowderSnow; }
    public void m_146917_(int ticks) { this.ticksFrozen = ticks; }
    public int m_146888_() { return ticksFrozen; }
    public int m_146891_() { return 140; }
    public boolean m_146890_() { return ticksFrozen >= this.m_146891_(); }
    /**
     * Always true here; the game returns false for entity types in the freeze-immune tag.
     */
    public boolean m_142079_() { return true; }

    public void m_19970_(net.minecraft.world.entity.LivingEntity attacker, Entity target) {
    }

    // ---- sounds and drops
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // This plays even for a silent entity, while the game skips the sound for a silent one.
        f_19853_.m_6263_(null, x, y, z, sound, this.m_5720_(), volume, pitch);
    }

    public net.minecraft.sounds.SoundSource m_5720_() {
        return net.minecraft.sounds.SoundSource.NEUTRAL;
    }

    @Nullable
    public ItemEntity m_19998_(ItemLike item) {
        return this.m_19983_(new ItemStack(item));
    }

    @Nullable
    public ItemEntity m_19983_(ItemStack stack) {
        return this.m_19984_(stack, 0.0F);
    }

    @Nullable
    public ItemEntity m_19984_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || f_19853_.f_46443_) return null;
        ItemEntity drop = new ItemEntity(f_19853_, x, y + yOffset, z, stack);
        drop.m_32060_();
        f_19853_.m_7967_(drop);
        return drop;
    }

    public SlotAccess m_141942_(int slot) {
        return SlotAccess.f_147290_;
    }

    // ---- riding
    public boolean m_20159_() { return vehicle != null; }
    @Nullable
    public Entity m_20202_() { return vehicle; }
    public List<Entity> m_20197_() { return passengers; }

    public boolean m_20329_(Entity mount) {
        // Only loops and the current vehicle are refused; the game also asks the rider and the
        // vehicle whether riding is allowed.
        for (Entity v = mount; v != null; v = v.vehicle) if (v == this) return false;
        if (mount == vehicle) return false;
        this.m_8127_();
        this.vehicle = mount;
        mount.passengers.add(this);
        mount.m_7332_(this);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            this.vehicle = null;
        }
    }

    public double m_6049_() { return 0.0D; }
    public double m_6048_() { return this.m_20206_() * 0.75D; }

    public void m_7332_(Entity passenger) {
        if (passengers.contains(passenger)) {
            passenger.m_6034_(x, y + this.m_6048_() + passenger.m_6049_(), z);
        }
    }

    // ---- dimensions (Forge)
    @Nullable
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        // This moves the same instance, keeps its position and leaves the teleporter unused; the
        // game builds a copy in the destination, places it by the teleporter's portal info and
        // removes the old entity.
        if (destination == f_19853_) return this;
        this.m_142687_();
        this.removed = false;
        this.f_19853_ = destination;
        destination.m_7967_(this);
        return this;
    }

    // ---- saving
    public CompoundTag m_20240_(CompoundTag tag) {
        // These are flat keys, not the game's Pos, Motion and Rotation lists, and no UUID, air or
        // fall distance is saved, so this data doesn't match saved worlds.
        tag.m_128347_("PosX", x);
        tag.m_128347_("PosY", y);
        tag.m_128347_("PosZ", z);
        tag.m_128347_("MotionX", deltaMovement.f_82479_);
        tag.m_128347_("MotionY", deltaMovement.f_82480_);
        tag.m_128347_("MotionZ", deltaMovement.f_82481_);
        tag.m_128350_("Yaw", yRot);
        tag.m_128350_("Pitch", xRot);
        tag.m_128405_("Fire", remainingFireTicks);
        tag.m_128405_("TicksFrozen", ticksFrozen);
        tag.m_128379_("OnGround", f_19861_);
        tag.m_128379_("NoGravity", noGravity);
        this.m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        this.m_7678_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), tag.m_128457_("Yaw"), tag.m_128457_("Pitch"));
        this.m_20334_(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
        this.remainingFireTicks = tag.m_128451_("Fire");
        this.ticksFrozen = tag.m_128451_("TicksFrozen");
        this.f_19861_ = tag.m_128471_("OnGround");
        this.noGravity = tag.m_128471_("NoGravity");
        this.m_7378_(tag);
    }

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    @Override
    public String toString() {
        return type.getRegistryName() + "#" + id;
    }
}
