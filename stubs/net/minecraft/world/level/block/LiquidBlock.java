// Stand-in for Minecraft 1.18.2 (not Mojang's code): a water source block; a bucket takes it up.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public class LiquidBlock extends Block implements BucketPickup {
    public LiquidBlock(Properties properties) {
        super(properties);
    }

    public FluidState fluidState() {
        return Fluid.WATER.m_76145_();
    }

    public ItemStack m_142598_(LevelAccessor level, BlockPos pos, BlockState state) {
        // Always empties the cell and gives a bucket, where Minecraft does so only for a source
        // block.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
        return new ItemStack(Items.WATER_BUCKET);
    }
}
