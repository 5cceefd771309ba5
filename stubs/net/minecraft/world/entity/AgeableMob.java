// Stand-in for Minecraft 1.18.2 (not Mojang's code): a mob that grows up; a negative age is a baby.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
    private int age;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Nullable
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);

    public int m_146764_() { return age; }
    /**
     * This only stores the value; when the age crosses between baby and adult, the game's setAge
     * also updates the synced baby flag and calls ageBoundaryReached.
     */
    public void m_146762_(int age) { this.age = age; }
    public boolean m_6162_() { return age < 0; }

    public void m_8107_() {
        super.m_8107_();
        if (this.m_6084_()) {
            if (age < 0) ++age;
            else if (age > 0) --age;
        }
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", age);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.age = tag.m_128451_("Age");
    }
}
