// Stand-in for Minecraft 1.18.2 (not Mojang's code): a mob; its goals are stored, not run.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.f_46443_) this.m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        // Follow range stays at its default here. Minecraft sets it to 16 and also adds attack
        // knockback.
        return LivingEntity.m_21183_().m_22266_(Attributes.f_22277_);
    }

    protected void m_8099_() {
    }

    public void m_21441_(BlockPathTypes type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    public float m_21439_(BlockPathTypes type) {
        // Unset types give 0. Minecraft falls back to the type's own malus.
        return pathfindingMalus.getOrDefault(type, 0.0F);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    protected boolean m_142039_() {
        return false;
    }

    protected void m_142043_() {
    }

    /**
     * Replaces this mob by a new one of the given type in its place (equipment moved over when
     * asked), and removes this one.
     */
    @Nullable
    public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
        if (this.m_146910_()) return null;
        T mob = type.m_20615_(f_19853_);
        mob.m_20359_(this);
        if (mob instanceof AgeableMob ageable && this.m_6162_()) ageable.m_146762_(-24000);
        if (keepEquipment) {
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                mob.m_8061_(slot, this.m_6844_(slot).m_41777_());
                this.m_8061_(slot, net.minecraft.world.item.ItemStack.f_41583_);
            }
        }
        f_19853_.m_7967_(mob);
        Entity vehicle = this.m_20202_();
        this.m_146870_();
        if (vehicle != null) mob.m_20329_(vehicle);
        return mob;
    }
}
