// Stand-in for Minecraft 1.18.2 (not Mojang's code): an integer block position.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

public class BlockPos {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }

    public BlockPos m_142082_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_142300_(Direction d) {
        return m_142082_(d.m_122429_(), d.m_122430_(), d.m_122431_());
    }

    public BlockPos m_7494_() { return m_142082_(0, 1, 0); }
    public BlockPos m_7495_() { return m_142082_(0, -1, 0); }

    /** Every position within the given Manhattan distances of the centre, nearest first. */
    public static Iterable<BlockPos> m_121925_(BlockPos c, int rx, int ry, int rz) {
        // Builds a list of separate positions, where Minecraft's version yields them lazily
        // through one reused mutable position.
        List<BlockPos> out = new ArrayList<>();
        for (int d = 0; d <= rx + ry + rz; d++)
            for (int dx = -rx; dx <= rx; dx++)
                for (int dy = -ry; dy <= ry; dy++)
                    for (int dz = -rz; dz <= rz; dz++)
                        if (Math.abs(dx) + Math.abs(dy) + Math.abs(dz) == d) out.add(c.m_142082_(dx, dy, dz));
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints (x, y, z), where Minecraft's BlockPos prints BlockPos{x=..., y=..., z=...}.
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
