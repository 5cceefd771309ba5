// Stand-in for Minecraft 1.18.2 (not Mojang's code): a mob's spawn egg.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(EntityType<?> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    /**
     * Ignores the tag's EntityTag, unlike Minecraft.
     */
    public EntityType<?> m_43228_(net.minecraft.nbt.CompoundTag tag) {
        return type;
    }
}
