package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The slips mended in place: each of these failed before its mend. */
class SlipTest {
    @Test
    void boneBallDealsItsOwnBoneDamage() {
        TestWorld world = new TestWorld();
        Zombie zombie = world.spawn(EntityType.f_20501_);
        Config.CONFIG.BONE.set(7);
        try {
            world.throwAt(ItemRegistry.BONE_CLAY_BALL.get(), zombie);
        } finally {
            Config.CONFIG.BONE.set(Config.CONFIG.BONE.getDefault());
        }
        assertEquals(13.0F, zombie.m_21223_());
    }

    @Test
    void torchOnAnUndersideDropsTheThrowableTorch() {
        TestWorld world = new TestWorld();
        // A ceiling over the whole throw, so every scattered throw meets its underside.
        for (int x = -1; x <= 1; x++) {
            for (int z = 0; z <= 7; z++) world.level.m_46597_(new BlockPos(x, 3, z), Blocks.f_50353_.m_49966_());
        }
        Main.aim(world.player, 0.5D, 3.0D, 3.5D);
        world.use(ItemRegistry.THROWABLE_TORCH.get());
        assertEquals(1, world.drops(ItemRegistry.THROWABLE_TORCH.get()).size());
        // No torch is placed under the ceiling: the ceiling's stone is all that changed.
        assertTrue(world.level.changedBlocks().values().stream().allMatch(s -> s.m_60713_(Blocks.f_50353_)));
    }
}
