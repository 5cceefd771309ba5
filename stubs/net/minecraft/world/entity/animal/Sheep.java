// Stand-in for Minecraft 1.18.2 (not Mojang's code): the vanilla sheep and its wool colour.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class Sheep extends Animal {
    private DyeColor color = DyeColor.WHITE;

    public Sheep(EntityType<? extends Sheep> type, Level level) {
        super(type, level);
    }

    public DyeColor m_29874_() { return color; }
    public void m_29855_(DyeColor color) { this.color = color; }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // The lamb keeps white wool here, while the game mixes the parents' colours.
        return EntityType.SHEEP.m_20615_(level);
    }
}
