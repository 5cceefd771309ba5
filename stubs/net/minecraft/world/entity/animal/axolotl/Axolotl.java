// Stand-in for Minecraft 1.18.2 (not Mojang's code): the vanilla axolotl and its colour variant.
package net.minecraft.world.entity.animal.axolotl;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class Axolotl extends Animal {
    private Variant variant = Variant.LUCY;

    public Axolotl(EntityType<? extends Axolotl> type, Level level) {
        super(type, level);
    }

    public Variant m_149179_() { return variant; }
    public void m_149118_(Variant variant) { this.variant = variant; }

    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // The baby stays LUCY here, while the game takes a parent's variant or, rarely, blue.
        return EntityType.AXOLOTL.m_20615_(level);
    }

    public enum Variant { LUCY, WILD, GOLD, CYAN, BLUE }
}
