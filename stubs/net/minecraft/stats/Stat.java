// Stand-in for Minecraft 1.18.2 (not Mojang's code): one counted statistic.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    /**
     * In the game StatType caches one Stat per value, so each lookup returns the same object; here
     * m_12902_ makes a new one on each call, and equality on type and value makes those copies
     * match.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Stat<?> s && s.type == type && s.value.equals(value);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + value.hashCode();
    }
}
