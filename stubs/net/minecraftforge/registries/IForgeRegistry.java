// Stand-in for Forge (not its code): one of the game's registries as Forge shows it.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry<?>> {
    private final Registry<V> registry;

    IForgeRegistry(Registry<V> registry) {
        this.registry = registry;
    }

    /**
     * Real Forge takes the id from the value's registry name instead.
     */
    public void register(ResourceLocation id, V value) {
        registry.register(id, value);
    }

    public V getValue(ResourceLocation id) {
        return registry.m_7745_(id);
    }

    public boolean containsKey(ResourceLocation id) {
        return registry.m_7804_(id);
    }

    public Set<ResourceLocation> getKeys() {
        return registry.m_6566_();
    }
}
