// Stand-in for Minecraft 1.18.2 (not Mojang's code): the vanilla hoglin, with only what the mod reads.
package net.minecraft.world.entity.monster.hoglin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Hoglin extends Animal {
    public Hoglin(EntityType<? extends Hoglin> type, Level level) {
        super(type, level);
    }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return (AgeableMob) this.m_6095_().m_20615_(level);
    }
}
