package io.github.taltanor.cnmb.common.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Adds nothing to ArmorItem; material, slot and properties are passed straight through.
 */
public class ClayArmor extends ArmorItem {

    // Constructor that sets the armor material, armor slot, and item properties
    public ClayArmor(ArmorMaterial mat, EquipmentSlot equipmentSlot, Properties properties) {
        super(mat, equipmentSlot, properties);
        // Call the parent class (ArmorItem) constructor to initialize the armor item
    }

}
