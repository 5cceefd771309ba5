// Stand-in for Minecraft 1.18.2 (not Mojang's code): what a dispenser does with an item.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    /** Fires one of the stack and answers what is left. */
    ItemStack dispense(BlockSource source, ItemStack stack);
}
