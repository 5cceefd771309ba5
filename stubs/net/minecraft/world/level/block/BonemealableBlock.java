// Stand-in for Minecraft 1.18.2 (not Mojang's code): a block that bone meal grows.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {
    void m_7719_(ServerLevel level, Random random, BlockPos pos, BlockState state);
}
