/*
 * Axe item that hands every constructor argument straight to AxeItem unchanged.
 */
package io.github.taltanor.cnmb.common.item.tools.base;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;

public class ClayAxe extends AxeItem {

    public ClayAxe(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    /**
     * Returns true only when getItemStackLimit reports one for the stack, so a limit of 64 gives
     * false.
     */
    @Override
    public boolean m_8120_(ItemStack pStack) {
        return getItemStackLimit(pStack) == 1;
    }
}
