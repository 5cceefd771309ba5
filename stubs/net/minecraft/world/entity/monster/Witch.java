// Stand-in for Minecraft 1.18.2 (not Mojang's code): the vanilla witch, with only what the mod reads.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Witch extends Monster {
    public Witch(EntityType<? extends Witch> type, Level level) {
        super(type, level);
    }
}
