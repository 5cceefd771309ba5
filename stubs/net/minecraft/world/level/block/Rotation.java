// Stand-in for Minecraft 1.18.2 (not Mojang's code): a turn about the vertical axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE(0), CLOCKWISE_90(1), CLOCKWISE_180(2), COUNTERCLOCKWISE_90(3);

    private final int quarters;

    Rotation(int quarters) {
        this.quarters = quarters;
    }

    public Direction m_55954_(Direction d) {
        for (int i = 0; i < quarters; i++) d = d.m_122427_();
        return d;
    }
}
