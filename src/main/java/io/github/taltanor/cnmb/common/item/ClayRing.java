/*
 * A clay ring item that is always handed back after use in crafting: it reports a container item,
 * and that container is a fresh one-count clay ring.
 */
package io.github.taltanor.cnmb.common.item;

import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ClayRing extends Item {

//----------------------------CONSTRUCTOR--------------------------------
    public ClayRing(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        return new ItemStack(ItemRegistry.CLAY_RING.get(), 1);
    }

    @Override
    public boolean hasContainerItem(final ItemStack stack) {
        return true;
    }

}
