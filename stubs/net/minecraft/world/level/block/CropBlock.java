// Stand-in for Minecraft 1.18.2 (not Mojang's code): wheat, which grows through ages 0 to 7.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public class CropBlock extends Block implements BonemealableBlock {
    public CropBlock(Properties properties) {
        super(properties);
    }

    protected Map<String, Object> defaultValues() {
        return Map.of("age", 0);
    }

    /** Bone meal adds two to five ages, up to the ripe age 7. */
    public void m_7719_(ServerLevel level, Random random, BlockPos pos, BlockState state) {
        int age = Math.min(7, (Integer) state.getValue("age") + 2 + random.nextInt(4));
        level.m_7731_(pos, state.setValue("age", age), 2);
    }
}
