// Stand-in for Minecraft 1.18.2 (not Mojang's code): an enchantment.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    private final boolean curse;

    Enchantment(boolean curse) {
        this.curse = curse;
    }

    public boolean m_6589_() {
        return curse;
    }
}
