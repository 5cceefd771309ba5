// Stand-in for Minecraft 1.18.2 (not Mojang's code): a family of statistics.
package net.minecraft.stats;

public class StatType<T> {
    /**
     * This makes a new Stat on each call and relies on equals; Minecraft caches one Stat per
     * value.
     */
    public Stat<T> m_12902_(T value) {
        return new Stat<>(this, value);
    }
}
