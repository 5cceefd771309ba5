// Stand-in for Minecraft 1.18.2 (not Mojang's code): seagrass and kelp, plants that stand in water.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class WaterPlantBlock extends Block {
    public WaterPlantBlock(Properties properties) {
        super(properties);
    }

    public FluidState fluidState() {
        return Fluid.WATER.m_76145_();
    }
}
