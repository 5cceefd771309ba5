// Stand-in for Minecraft 1.18.2 (not Mojang's code): the server's level.
package net.minecraft.server.level;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    public ServerLevel(ResourceLocation dimension, Function<BlockPos, BlockState> generator) {
        super(false, dimension, generator);
    }

    /** A flat overworld: grass at y = -1 over dirt, down to bedrock at the bottom. */
    public static ServerLevel flat() {
        return new ServerLevel(new ResourceLocation("overworld"), pos -> {
            int y = pos.m_123342_();
            if (y == -1) return Blocks.f_50440_.m_49966_();
            if (y == -64) return Blocks.BEDROCK.m_49966_();
            return y < -1 && y > -64 ? Blocks.f_50493_.m_49966_() : Blocks.f_50016_.m_49966_();
        });
    }

    public int m_143344_() {
        return 384;
    }
}
