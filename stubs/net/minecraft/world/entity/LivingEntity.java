// Stand-in for Minecraft 1.18.2 (not Mojang's code): an entity with health, effects, equipment and
// simple physics (gravity, drag, landing).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    private boolean dead;
    private float lastHurt;
    @Nullable
    private DamageSource lastDamageSource;
    public float f_20883_;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand useHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = this.m_21233_();
        for (EquipmentSlot slot : EquipmentSlot.values()) equipment.put(slot, ItemStack.f_41583_);
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
    }

    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }

    // ---- health
    public float m_21223_() { return health; }
    public float m_21233_() { return (float) this.m_21133_(Attributes.f_22276_); }
    public void m_21153_(float h) { this.health = Math.max(0.0F, Math.min(h, this.m_21233_())); }
    public void m_5634_(float amount) { if (this.m_21223_() > 0.0F) this.m_21153_(this.m_21223_() + amount); }
    public boolean m_21224_() { return health <= 0.0F; }
    public boolean m_6084_() { return !this.m_146910_() && health > 0.0F; }
    public boolean m_6087_() { return !this.m_146910_(); }
    public Random m_21187_() { return f_19796_; }
    @Nullable
    public DamageSource m_21225_() { return lastDamageSource; }

    /**
     * Lowers health by the amount. For half a second after a hit only a larger blow counts, and
     * only by what it adds; at no health the entity dies and leaves the level.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (f_19853_.f_46443_ || this.m_146910_() || this.m_21224_()) return false;
        if (source.m_19384_() && this.m_5825_()) return false;
        float dealt = amount;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            dealt = amount - lastHurt;
        } else {
            this.f_19802_ = 20;
        }
        this.lastHurt = amount;
        this.lastDamageSource = source;
        // The full amount is taken. Minecraft first lowers it by armor, resistance, enchantments
        // and absorption.
        this.health = Math.max(0.0F, health - dealt);
        if (this.m_21224_()) this.m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) {
        if (dead) return;
        this.dead = true;
        // The entity leaves the level at once and drops nothing. In Minecraft the body stays for a
        // 20-tick death animation.
        this.m_142687_();
    }

    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        if (damage <= 0) return false;
        this.m_6469_(source, damage);
        return true;
    }

    /**
     * Both sounds are fixed at null. Minecraft's defaults are the generic hurt and death sounds.
     */
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected int m_6552_(Player player) { return 0; }

    // ---- effects
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.m_19544_());
        // Any effect that is not weaker replaces the old one, even with a shorter duration.
        // Minecraft merges the two and keeps the longer duration at equal strength.
        if (old != null && old.m_19564_() > effect.m_19564_()) return false;
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    // ---- equipment
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.get(slot); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) {
        return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        this.m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** Slots 98 and 99 are the hands, 100 + index the armor. */
    public SlotAccess m_141942_(int slot) {
        for (EquipmentSlot s : EquipmentSlot.values()) {
            int id = s.m_20743_() == EquipmentSlot.Type.HAND ? 98 + s.m_20749_() : 100 + s.m_20749_();
            if (id == slot) return stack -> { this.m_8061_(s, stack); return true; };
        }
        return super.m_141942_(slot);
    }

    // ---- eating and using items
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && !this.m_6117_()) {
            this.useItem = stack;
            this.useHand = hand;
            // The duration is fixed at 32 ticks. Minecraft uses the stack's own use duration.
            this.useItemRemaining = 32;
        }
    }

    public boolean m_6117_() { return !useItem.m_41619_() && useItemRemaining > 0; }

    private void updateUsingItem() {
        if (this.m_6117_() && --useItemRemaining == 0) {
            ItemStack used = useItem;
            this.useItem = ItemStack.f_41583_;
            this.m_21008_(useHand, used.m_41720_().m_5922_(used, f_19853_, this));
        }
    }

    public ItemStack m_5584_(Level level, ItemStack food) {
        // This only shrinks the stack. Minecraft also plays the eating sound and applies the
        // food's effects.
        if (!(this instanceof Player player) || !player.m_150110_().f_35937_) food.m_41774_(1);
        return food;
    }

    /**
     * Picks a standing place at the target: down from it to the first cell over a solid block,
     * which must be free for the body.
     */
    public boolean m_20984_(double tx, double ty, double tz, boolean effects) {
        BlockPos pos = new BlockPos(tx, ty, tz);
        while (pos.m_123342_() > f_19853_.m_141937_() && !f_19853_.m_8055_(pos.m_7495_()).m_60767_().m_76334_()) {
            pos = pos.m_7495_();
        }
        if (pos.m_123342_() <= f_19853_.m_141937_()) return false;
        for (int dy = 0; dy < Math.ceil(this.m_20206_()); dy++) {
            if (f_19853_.m_8055_(pos.m_142082_(0, dy, 0)).m_60767_().m_76334_()) return false;
        }
        // The effects flag is ignored and liquid is not checked. Minecraft rejects spots in liquid
        // and can broadcast teleport particles.
        this.m_6021_(tx, pos.m_123342_(), tz);
        this.m_20256_(Vec3.ZERO);
        return true;
    }

    protected float m_6431_(Pose pose, EntityDimensions size) {
        return size.f_20378_ * 0.85F;
    }

    protected float m_6380_(Pose pose, EntityDimensions size) {
        return this.m_6431_(pose, size);
    }

    protected void m_7355_(BlockPos pos, BlockState state) {
    }

    public boolean m_6162_() { return false; }

    // ---- ticking
    public void m_8119_() {
        super.m_8119_();
        this.updateUsingItem();
        if (!this.m_146910_()) this.m_8107_();
    }

    /** Effects run down, frost builds in powder snow (and hurts when full), and the body moves. */
    public void m_8107_() {
        for (MobEffectInstance e : new ArrayList<>(effects.values())) {
            if (!e.m_19552_()) effects.remove(e.m_19544_());
        }
        if (this.isInPowderSnow() && this.m_142079_()) {
            this.m_146917_(Math.min(this.m_146891_(), this.m_146888_() + 1));
        } else {
            this.m_146917_(Math.max(0, this.m_146888_() - 2));
        }
        // The damage is always 1. Minecraft deals 5 to types tagged as hurt extra by freezing.
        if (this.m_146890_() && f_19797_ % 40 == 0) this.m_6469_(DamageSource.f_146701_, 1.0F);
        if (this.m_20159_()) return;
        Vec3 d = this.m_20184_();
        if (!this.m_20068_()) d = d.m_82520_(0.0D, -0.08D, 0.0D);
        this.m_20256_(d);
        this.m_6478_(MoverType.SELF, d);
        Vec3 after = this.m_20184_();
        // Ground friction is fixed at 0.6 times 0.91. Minecraft uses each block's own
        // slipperiness, so entities slide on ice.
        double friction = this.f_19861_ ? 0.546D : 0.91D;
        this.m_20334_(after.f_82479_ * friction, after.f_82480_ * 0.98D, after.f_82481_ * friction);
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", health);
    }

    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Health")) this.health = tag.m_128457_("Health");
    }
}
