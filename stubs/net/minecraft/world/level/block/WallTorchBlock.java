// Stand-in for Minecraft 1.18.2 (not Mojang's code): a torch on a wall, facing away from it.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class WallTorchBlock extends Block {
    public WallTorchBlock(Properties properties) {
        super(properties);
    }

    protected Map<String, Object> defaultValues() {
        return Map.of("facing", Direction.NORTH);
    }

    public BlockState rotate(BlockState state, Rotation rotation) {
        return state.setValue("facing", rotation.m_55954_((Direction) state.getValue("facing")));
    }
}
