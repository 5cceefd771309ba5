// Stand-in for Minecraft 1.18.2 (not Mojang's code): a fluid, named by its id.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;

public class Fluid {
    public static final Fluid EMPTY = new Fluid("minecraft:empty");
    public static final Fluid WATER = new Fluid("minecraft:water");

    private final ResourceLocation id;

    private Fluid(String id) {
        this.id = new ResourceLocation(id);
    }

    public ResourceLocation id() {
        return id;
    }

    /**
     * A new state on each call, not Minecraft's shared one.
     */
    public FluidState m_76145_() {
        return new FluidState(this);
    }
}
