// Stand-in for Minecraft 1.18.2 (not Mojang's code): the enchantments the mod reads.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment BINDING_CURSE = new Enchantment(true);
    public static final Enchantment SHARPNESS = new Enchantment(false);
}
