// Stand-in for Minecraft 1.18.2 (not Mojang's code): fire.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class BaseFireBlock extends Block {
    public BaseFireBlock(Properties properties) {
        super(properties);
    }

    /** The fire state to place at the position. */
    public static BlockState m_49245_(BlockGetter level, BlockPos pos) {
        // Always plain fire, unlike Minecraft's soul fire on soul blocks.
        return Blocks.FIRE.m_49966_();
    }
}
