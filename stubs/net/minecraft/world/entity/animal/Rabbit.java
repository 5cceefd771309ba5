// Stand-in for Minecraft 1.18.2 (not Mojang's code): the vanilla rabbit; type 99 is the killer bunny.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Rabbit extends Animal {
    private int rabbitType;

    public Rabbit(EntityType<? extends Rabbit> type, Level level) {
        super(type, level);
    }

    public int m_29719_() { return rabbitType; }
    public void m_29733_(int type) { this.rabbitType = type; }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // The child keeps type 0 here, while Minecraft mostly copies a parent's type.
        return EntityType.RABBIT.m_20615_(level);
    }
}
