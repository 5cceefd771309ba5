// Stand-in for Minecraft 1.18.2 (not Mojang's code): enchantment queries.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static boolean m_44920_(ItemStack stack) {
        return stack.enchantments().containsKey(Enchantments.BINDING_CURSE);
    }
}
