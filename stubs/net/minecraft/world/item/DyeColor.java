// Stand-in for Minecraft 1.18.2 (not Mojang's code): the sixteen dye colours.
package net.minecraft.world.item;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    /** The colour with this id; out of range gives white. */
    public static DyeColor m_41053_(int id) {
        return id < 0 || id >= values().length ? WHITE : values()[id];
    }
}
