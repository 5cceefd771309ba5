// Stand-in for Minecraft 1.18.2 (not Mojang's code): a grass block; bone meal grows grass on the
// free grass blocks around it.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public class GrassBlock extends Block implements BonemealableBlock {
    public GrassBlock(Properties properties) {
        super(properties);
    }

    public void m_7719_(ServerLevel level, Random random, BlockPos pos, BlockState state) {
        // Minecraft instead walks randomly and may place flowers.
        for (BlockPos p : BlockPos.m_121925_(pos, 2, 0, 2)) {
            if (level.m_8055_(p).m_60713_(this) && level.m_46859_(p.m_7494_()) && random.nextInt(2) == 0) {
                level.m_7731_(p.m_7494_(), Blocks.GRASS.m_49966_(), 3);
            }
        }
    }
}
