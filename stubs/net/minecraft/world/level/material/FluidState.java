// Stand-in for Minecraft 1.18.2 (not Mojang's code): the fluid in a block cell.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    private final Fluid fluid;

    public FluidState(Fluid fluid) {
        this.fluid = fluid;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return tag.contains(fluid.id());
    }

    public boolean m_76178_() {
        return fluid == Fluid.EMPTY;
    }
}
