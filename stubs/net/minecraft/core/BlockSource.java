// Stand-in for Minecraft 1.18.2 (not Mojang's code): the dispenser that is firing.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;

public record BlockSource(ServerLevel level, BlockPos pos, Direction facing) implements Position {
    public double m_7096_() { return pos.m_123341_() + 0.5D; }
    public double m_7098_() { return pos.m_123342_() + 0.5D; }
    public double m_7094_() { return pos.m_123343_() + 0.5D; }
}
