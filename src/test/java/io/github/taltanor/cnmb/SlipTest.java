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
        BlockPos ceiling = new BlockPos(0, 3, 3);
        world.level.m_46597_(ceiling, Blocks.f_50353_.m_49966_());
        Main.aim(world.player, 0.5D, 3.0D, 3.5D);
        world.use(ItemRegistry.THROWABLE_TORCH.get());
        assertEquals(1, world.drops(ItemRegistry.THROWABLE_TORCH.get()).size());
        assertTrue(world.level.m_46859_(ceiling.m_7495_()));
    }
}
