/*
 * Checks balls whose hit leaves a lasting effect on a mob, and balls whose flight differs from an
 * ordinary throw. Each test instance owns a TestWorld w with a zombie spawned in it, and hurt
 * measures that zombie's lost health against a Config amount. Tests that must run the world for a
 * set time spawn the ball with throwOnly and then tick; the others use TestWorld.throwAt. Tests
 * covering several items build a new world per item instead of reusing the zombie field.
 */
package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import io.github.taltanor.cnmb.common.entity.ThrownClayBallFromBow;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** Balls that leave an effect on the mob they hit (or fly past mobs and blocks in their own way). */
class EntityEffectTest {
    private final TestWorld w = new TestWorld();
    /**
     * Field initialisers run in textual order, so w exists before this line spawns the zombie into
     * it.
     */
    private final Zombie zombie = w.spawn(EntityType.f_20501_);

    /** The player throws the item along its current aim, without running the world; answers the ball. */
    static Projectile throwOnly(TestWorld w, Item item) {
        w.useOnly(new ItemStack(item));
        List<Projectile> balls = w.entities(Projectile.class);
        // The last Projectile listed is taken as the one just thrown, which relies on entities
        // keeping spawn order.
        return balls.get(balls.size() - 1);
    }

    private float hurt() {
        // m_21233_ minus m_21223_, compared below with the Config amount each ball deals.
        return zombie.m_21233_() - zombie.m_21223_();
    }

    @Test
    void glowBallMakesTheTargetGlowFor600Ticks() {
        w.throwAt(ItemRegistry.GLOW_CLAY_BALL.get(), zombie);
        int left = zombie.m_21124_(MobEffects.f_19619_).m_19557_();
        // Accepts 561 to 600, so some ticks may pass between the effect being set and the check.
        assertTrue(left > 560 && left <= 600, "glowing left " + left);
    }

    @Test
    void honeyBallReleasesThreeBeesAndSparesBees() {
        Bee bee = w.spawn(EntityType.f_20550_);
        zombie.m_146870_();
        w.throwAt(ItemRegistry.HONEY_CLAY_BALL.get(), bee);
        // The struck bee plus three released ones make four, and its m_21223_ must still equal its
        // m_21233_.
        assertEquals(4, w.entities(Bee.class).size());
        assertEquals(bee.m_21233_(), bee.m_21223_());
    }

    @Test
    void cactusBallRidesTheTargetAndKeepsPricking() {
        // Aimed at y 1.0 in the zombie's column so the ball meets the body; the 40 ticks give it
        // time to keep pricking.
        Main.aim(w.player, 0.5D, 1.0D, 4.5D);
        Projectile ball = throwOnly(w, ItemRegistry.CACTUS_CLAY_BALL.get());
        w.tick(40);
        assertSame(zombie, ball.m_20202_());
        // Damage above CACTUS + 1 shows the zombie was hurt by more than a single CACTUS amount.
        assertTrue(hurt() > Config.CONFIG.CACTUS.get() + 1, "hurt " + hurt());
    }

    @Test
    void snowBallRidesTheTargetAndFreezesIt() {
        Main.aim(w.player, 0.5D, 1.0D, 4.5D);
        Projectile ball = throwOnly(w, ItemRegistry.SNOW_CLAY_BALL.get());
        w.tick(200);
        assertSame(zombie, ball.m_20202_());
        assertTrue(zombie.m_146890_(), "frozen " + zombie.m_146888_());
    }

    @Test
    void freezingBallFreezesTheTarget() {
        w.throwAt(ItemRegistry.FREEZING_CLAY_BALL.get(), zombie);
        assertTrue(zombie.m_146890_(), "frozen " + zombie.m_146888_());
    }

    @Test
    void flowerBallMakesAnAnimalFallInLoveAndRecoloursASheep() {
        Sheep sheep = w.spawn(EntityType.SHEEP);
        zombie.m_146870_();
        // One colour pick in thirty gives white again: a few throws make the test certain.
        for (int i = 0; i < 5 && sheep.m_29874_() == DyeColor.WHITE; i++) {
            w.throwAt(ItemRegistry.FLOWER_CLAY_BALL.get(), sheep);
        }
        // Throws stop once the colour leaves WHITE. At one chance in thirty per throw, five white
        // picks in a row happen once in 30^5 = 24,300,000 runs.
        assertTrue(sheep.m_27593_());
        assertNotEquals(DyeColor.WHITE, sheep.m_29874_());
    }

    @Test
    void phantomBallPassesThroughMobsWithMagicAndStopsAtTheGround() {
        Zombie behind = w.spawn(EntityType.f_20501_);
        // A second zombie further along the same line at z 6.5, so a ball passing through the
        // first meets it too.
        behind.m_6034_(0.5D, 0.0D, 6.5D);
        w.throwAt(ItemRegistry.PHANTOM_CLAY_BALL.get(), zombie);
        for (Zombie z : List.of(zombie, behind)) {
            assertEquals((float) Config.CONFIG.PHANTOM.get(), z.m_21233_() - z.m_21223_());
            assertTrue(z.m_21225_().m_19387_());
        }
        // The only dropped item must lie beyond z 6.5, past both zombies, and be the phantom ball.
        ItemEntity drop = w.entities(ItemEntity.class).get(0);
        assertTrue(drop.m_20189_() > 6.5D && drop.m_32055_().m_150930_(ItemRegistry.PHANTOM_CLAY_BALL.get()), "drop at " + drop.m_20182_());
    }

    @Test
    void clayBallFromBowDealsFiveTimesClayAndIsUsedUp() {
        Main.aim(w.player, 0.5D, 1.0D, 4.5D);
        ThrownClayBallFromBow ball = new ThrownClayBallFromBow(w.level, w.player);
        // Built and launched by hand instead of through an item, then added to the level and
        // settled. It must deal five times CLAY and leave no item behind.
        ball.m_37251_(w.player, w.player.m_146909_(), w.player.m_146908_(), 0.0F, 1.5F, 1.0F);
        w.level.m_7967_(ball);
        w.settle();
        assertEquals(5 * Config.CONFIG.CLAY.get(), hurt());
        assertTrue(w.entities(ItemEntity.class).isEmpty());
    }

    @Test
    void amethystFamilyDealsAmethystAndDropsItsOwnItem() {
        for (Item item : List.of(ItemRegistry.AMETHYST_CLAY_BALL.get(), ItemRegistry.ROSE_QUARTZ_CLAY_BALL.get(),
                ItemRegistry.EARTH_SLIME_CLAY_BALL.get(), ItemRegistry.SKY_SLIME_CLAY_BALL.get(),
                ItemRegistry.ICHOR_SLIME_CLAY_BALL.get(), ItemRegistry.ENDER_SLIME_CLAY_BALL.get())) {
            // A new world and zombie per item, so one ball's damage and drop never count towards
            // the next.
            TestWorld world = new TestWorld();
            Zombie target = world.spawn(EntityType.f_20501_);
            world.throwAt(item, target);
            assertEquals((float) Config.CONFIG.AMETHYST.get(), target.m_21233_() - target.m_21223_(), item.toString());
            assertEquals(1, world.drops(item).size(), item.toString());
        }
    }

    @Test
    void trackingBallThrownOffToTheSideStillHits() {
        // Aimed four blocks to the side of the zombie; the ball must still deal exactly CLAY.
        Main.aim(w.player, 4.5D, 1.0D, 4.5D);
        w.use(ItemRegistry.TRACKING_CLAY_BALL.get());
        assertEquals((float) Config.CONFIG.CLAY.get(), hurt());
    }

    @Test
    void recallBallComesBackToTheThrower() {
        // With the zombie moved to z 12.5, the returned ball must lie within 3 blocks of (0.5, 0,
        // 0.5), measured as the square root of m_20275_.
        zombie.m_6034_(0.5D, 0.0D, 12.5D);
        w.throwAt(ItemRegistry.RECALL_CLAY_BALL.get(), zombie);
        ItemEntity drop = w.entities(ItemEntity.class).get(0);
        assertTrue(drop.m_32055_().m_150930_(ItemRegistry.RECALL_CLAY_BALL.get()));
        assertTrue(Math.sqrt(drop.m_20275_(0.5D, 0.0D, 0.5D)) < 3.0D, "drop at " + drop.m_20182_());
    }

    @Test
    void vexAndVoidBallsFlyThroughAWallToHitTheMob() {
        List<Item> items = List.of(ItemRegistry.VEX_CLAY_BALL.get(), ItemRegistry.VOID_CLAY_BALL.get());
        List<Integer> damage = List.of(Config.CONFIG.CLAY.get(), Config.CONFIG.VOID.get());
        for (int i = 0; i < 2; i++) {
            TestWorld world = new TestWorld();
            Zombie target = world.spawn(EntityType.f_20501_);
            // Two cobblestone blocks at (0, 0, 3) and (0, 1, 3) stand in the path; the upper one
            // must still be there afterwards.
            world.level.m_46597_(new BlockPos(0, 0, 3), Blocks.COBBLESTONE.m_49966_());
            world.level.m_46597_(new BlockPos(0, 1, 3), Blocks.COBBLESTONE.m_49966_());
            world.throwAt(items.get(i), target);
            assertEquals((float) damage.get(i), target.m_21233_() - target.m_21223_(), items.get(i).toString());
            assertEquals(1, world.drops(items.get(i)).size());
            assertTrue(world.level.m_8055_(new BlockPos(0, 1, 3)).m_60713_(Blocks.COBBLESTONE));
        }
    }

    @Test
    void vexAndVoidBallsFlyWithoutGravityAndAreGoneAfter100Ticks() {
        for (Item item : List.of(ItemRegistry.VEX_CLAY_BALL.get(), ItemRegistry.VOID_CLAY_BALL.get())) {
            TestWorld world = new TestWorld();
            // Aimed 50 blocks ahead at the player's own m_20187_ height, so the throw is nearly
            // level.
            Main.aim(world.player, 0.5D, world.player.m_20187_(), 50.5D);
            Projectile ball = throwOnly(world, item);
            double y = ball.m_20186_();
            // Without gravity the ball rises or falls no further than its throw's own slope, scattered as
            // it is, carries it in 100 ticks.
            double slope = Math.abs(ball.m_20184_().f_82480_) * 100;
            // After 100 ticks the ball must still exist, with its height within slope of the
            // start. One more tick must remove it and drop nothing.
            world.tick(100);
            assertFalse(ball.m_146910_(), item.toString());
            assertEquals(y, ball.m_20186_(), slope, item.toString());
            world.level.tick();
            assertTrue(ball.m_146910_(), item.toString());
            assertTrue(world.entities(ItemEntity.class).isEmpty());
        }
    }
}
