// Stand-in for Minecraft 1.18.2 (not Mojang's code): an item made of a tool material.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.m_41499_(tier.m_6609_()));
        this.tier = tier;
    }

    public Tier m_43314_() {
        return tier;
    }

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return this.tier.m_6282_().test(repair) || super.m_6832_(toRepair, repair);
    }
}
