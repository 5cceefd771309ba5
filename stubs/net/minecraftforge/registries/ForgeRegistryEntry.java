// Stand-in for Forge (not its code): a registered object that knows its id.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    /**
     * Forge also accepts a String name; only ResourceLocation is taken here.
     */
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) throw new IllegalStateException("Already named " + registryName);
        this.registryName = name;
        return (V) this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    @Override
    public String toString() {
        return registryName == null ? super.toString() : registryName.toString();
    }
}
