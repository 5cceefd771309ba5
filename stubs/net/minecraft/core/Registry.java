// Stand-in for Minecraft 1.18.2 (not Mojang's code): the id -> object registries. The vanilla
// content fills them when its classes load (see Bootstrap); Forge's registry events add the mods'.
package net.minecraft.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Registry<T extends ForgeRegistryEntry<?>> {
    public static final Registry<Item> f_122827_ = new Registry<>("air");
    public static final Registry<Block> BLOCK = new Registry<>("air");
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(null);
    public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(null);

    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final ResourceLocation defaultKey;

    private Registry(String defaultKey) {
        this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
    }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        value.setRegistryName(id);
        byId.put(id, value);
        return value;
    }

    /** The object under the id; a defaulted registry (items, blocks) answers air when there is none. */
    public T m_7745_(ResourceLocation id) {
        T value = byId.get(id);
        return value != null || defaultKey == null ? value : byId.get(defaultKey);
    }

    public boolean m_7804_(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<ResourceLocation> m_6566_() {
        return Collections.unmodifiableSet(byId.keySet());
    }
}
