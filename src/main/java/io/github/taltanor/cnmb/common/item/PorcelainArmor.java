/*
 * Armor item that adds nothing to ArmorItem; its stats come entirely from the material, slot and
 * properties passed in.
 */
package io.github.taltanor.cnmb.common.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class PorcelainArmor extends ArmorItem {

    public PorcelainArmor(ArmorMaterial mat, EquipmentSlot equipmentSlot, Properties properties){
        super(mat, equipmentSlot, properties);
    }
}
