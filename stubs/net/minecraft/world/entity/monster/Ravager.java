// Stand-in for Minecraft 1.18.2 (not Mojang's code): the vanilla ravager; a stunned one has a
// stun timer above zero that runs down each tick.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Ravager extends Monster {
    private int stunnedTick;

    public Ravager(EntityType<? extends Ravager> type, Level level) {
        super(type, level);
    }

    public int m_33364_() {
        return stunnedTick;
    }

    /** What a blocked charge does in the game: stuns the ravager for 40 ticks. */
    public void stun() {
        this.stunnedTick = 40;
    }

    public void m_8107_() {
        super.m_8107_();
        if (stunnedTick > 0) --stunnedTick;
    }
}
