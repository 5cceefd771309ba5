// Stand-in for Minecraft 1.18.2 (not Mojang's code): math helpers.
package net.minecraft.util;

public class Mth {
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    /**
     * These use exact Math.sin and Math.cos; the game's Mth reads a 65536-entry lookup table, so
     * its results can differ slightly.
     */
    public static float m_14031_(float v) { return (float) Math.sin(v); }
    public static float m_14089_(float v) { return (float) Math.cos(v); }
    public static int m_14107_(double v) { return (int) Math.floor(v); }
}
