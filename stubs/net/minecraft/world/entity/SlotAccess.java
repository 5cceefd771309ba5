// Stand-in for Minecraft 1.18.2 (not Mojang's code): a writable slot of an entity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    /** No slot: nothing is stored. */
    SlotAccess f_147290_ = stack -> false;

    boolean m_142104_(ItemStack stack);
}
