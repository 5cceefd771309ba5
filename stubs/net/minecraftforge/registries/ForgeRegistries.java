// Stand-in for Forge (not its code): the registries mods add to.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Only four registries exist here; Forge's ForgeRegistries holds many more.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(Registry.BLOCK);
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(Registry.f_122827_);
    public static final IForgeRegistry<EntityType<?>> ENTITIES = new IForgeRegistry<>(Registry.ENTITY_TYPE);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new IForgeRegistry<>(Registry.SOUND_EVENT);
}
