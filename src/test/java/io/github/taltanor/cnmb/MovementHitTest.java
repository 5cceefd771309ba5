package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Projectile;

/** Balls that move the mob they hit, or the thrower. */
class MovementHitTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh world and zombie.
     */
    private final TestWorld w = new TestWorld();
    private final Zombie zombie = w.spawn(EntityType.f_20501_);

    @Test
    void pullBallPullsTheTargetTowardTheThrower() {
        w.throwAt(ItemRegistry.PULL_CLAY_BALL.get(), zombie);
        // half the offset on each axis brings the zombie, 4 blocks ahead on z, to the thrower
        assertEquals(0.5D, zombie.m_20189_(), 1.0D, "zombie at " + zombie.m_20182_());
    }

    @Test
    void basketBallPushesTheTargetAway() {
        w.throwAt(ItemRegistry.BASKET_CLAY_BALL.get(), zombie);
        assertTrue(zombie.m_20189_() > 5.5D, "zombie at " + zombie.m_20182_());
    }

    @Test
    void chorusBallTeleportsTheTargetSomewhereWithin16Blocks() {
        // A fixed roll: an unlucky one puts all 16 tries in the ground, or lands the target where it stood.
        zombie.m_21187_().setSeed(16L);
        w.throwAt(ItemRegistry.CHORUS_CLAY_BALL.get(), zombie);
        // The zombie started at (0.5, 4.5); it must stay within 16 on each axis yet end more than
        // 0.1 blocks from its start.
        double dx = zombie.m_20185_() - 0.5D, dz = zombie.m_20189_() - 4.5D;
        assertTrue(Math.abs(dx) <= 16.0D && Math.abs(dz) <= 16.0D && dx * dx + dz * dz > 0.01D, "zombie at " + zombie.m_20182_());
        assertEquals(0.0D, zombie.m_20186_(), 1.0E-9D);
    }

    @Test
    void enderBallTeleportsTheThrowerToTheImpact() {
        w.throwAt(ItemRegistry.ENDER_CLAY_BALL.get(), zombie);
        // Compared against 1.5 squared, around the impact point where the zombie stood.
        assertTrue(w.player.m_20275_(0.5D, 0.0D, 4.5D) < 1.5D * 1.5D, "player at " + w.player.m_20182_());
        // The zombie's lost health, cut to an int, must equal the ENDER key.
        assertEquals(Config.CONFIG.ENDER.get(), (int) (zombie.m_21233_() - zombie.m_21223_()));
        assertEquals(1, w.drops(ItemRegistry.ENDER_CLAY_BALL.get()).size());
    }

    @Test
    void endBallVanishesWhenItStopsWithoutTeleporting() {
        Projectile ball = EntityEffectTest.throwOnly(w, ItemRegistry.END_CLAY_BALL.get());
        ball.m_20334_(0.0D, 0.03D, 0.0D); // the top of a throw straight up: gravity stops it this tick
        w.level.tick();
        assertTrue(ball.m_146910_());
        assertEquals(1, w.drops(ItemRegistry.END_CLAY_BALL.get()).size());
        // The player stays exactly where it started.
        assertEquals(0.0D, w.player.m_20275_(0.5D, 0.0D, 0.5D), 1.0E-9D);
    }

    @Test
    void exchangeBallSwapsThrowerAndTarget() {
        w.throwAt(ItemRegistry.EXCHANGE_CLAY_BALL.get(), zombie);
        assertEquals(0.0D, zombie.m_20275_(0.5D, 0.0D, 0.5D), 1.0E-9D);
        assertEquals(0.0D, w.player.m_20275_(0.0D, 0.0D, 4.0D), 1.0E-9D);
        // The swap also deals the EXCHANGE key's amount of damage to the target.
        assertEquals(Config.CONFIG.EXCHANGE.get(), (int) (zombie.m_21233_() - zombie.m_21223_()));
    }
}
