// Stand-in for Minecraft 1.18.2 (not Mojang's code): fluid tags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    /**
     * Holds only minecraft:water; vanilla's water tag also holds minecraft:flowing_water.
     */
    public static final TagKey<Fluid> f_13131_ = new TagKey<>("fluids", new ResourceLocation("minecraft:water"), "minecraft:water");
}
