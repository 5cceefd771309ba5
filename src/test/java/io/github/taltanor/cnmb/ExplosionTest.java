/*
 * Tests the mod's explosive, lightning and burning balls by throwing them in fresh test worlds and
 * then checking explosions, bolts, fire and health. Each test builds its own TestWorld. throwAt
 * and throwWatching aim, use the item and settle the world, and throwWatching also collects each
 * entity reported while settling. Tests that flip config keys rely on the instance fields
 * capturing the values when JUnit builds the test instance, and on restoreConfig putting them back
 * after every test.
 */
package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import io.github.taltanor.cnmb.common.entity.ThrownAdvancedLightningClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownExplodeClayBall;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;

/** Explosive, lightning and burning balls thrown by the player at a zombie 4 blocks ahead. */
class ExplosionTest {
    static {
        // Loads the mod when the class initialises, before any instance exists, so the config read
        // by the field initialisers below is already set up.
        ModLoader.load();
    }

    /**
     * These are the four blast keys the tests may flip. They pair by index with saved, so both
     * lists must keep the same order.
     */
    private final List<ForgeConfigSpec.BooleanValue> keys = List.of(Config.CONFIG.EXPLODE, Config.CONFIG.ADVANCED,
            Config.CONFIG.ULTIMATE, Config.CONFIG.TNT);
    private final List<Boolean> saved = keys.stream().map(ForgeConfigSpec.ConfigValue::get).toList();
    /**
     * LIGHTING is an int value, so it is saved apart from the boolean keys.
     */
    private final int savedLighting = Config.CONFIG.LIGHTING.get();

    @AfterEach
    void restoreConfig() {
        // Puts each key back to the value it had when this instance was built, undoing whatever
        // assertBlast or a test left set.
        for (int i = 0; i < keys.size(); i++) keys.get(i).set(saved.get(i));
        Config.CONFIG.LIGHTING.set(savedLighting);
    }

    /** Throws the item at the target point and settles the world; answers every entity seen on the way. */
    private static List<Entity> throwWatching(TestWorld w, Item item, double x, double y, double z) {
        // A list of what was seen, rather than the level's entities at the end, so entities
        // removed during settling, such as a spent ball or a finished bolt, are still returned.
        // The contains check keeps each entity once, however often the callback reports it.
        List<Entity> seen = new ArrayList<>();
        Main.aim(w.player, x, y, z);
        w.useOnly(new ItemStack(item));
        Main.settle(w.level, w.player, (e, t) -> { if (!seen.contains(e)) seen.add(e); });
        return seen;
    }

    /**
     * One blast at a zombie standing behind a stone block: power, and whether the stone broke. The key
     * is left true, so a later tier also shows it ignores the earlier tiers' keys.
     */
    private static void assertBlast(Item ball, ForgeConfigSpec.BooleanValue key, float power) {
        // Runs false first and true second, with a fresh world each time. The stone sits at
        // (0,0,3), between the player at z 0.5 and the zombie at z 4.5.
        for (boolean breaks : new boolean[]{false, true}) {
            key.set(breaks);
            TestWorld w = new TestWorld();
            BlockPos stone = w.place(Blocks.f_50353_.m_49966_());
            Zombie zombie = w.spawn(EntityType.f_20501_);
            w.throwAt(ball, zombie);
            // Exactly one explosion is expected, so a ball that blasts twice fails here.
            assertEquals(1, w.level.explosions().size(), ball + " blasts once");
            Explosion blast = w.level.explosions().get(0);
            assertEquals(power, blast.radius(), ball + " power");
            assertTrue(zombie.m_21223_() < zombie.m_21233_(), "zombie hurt by " + ball);
            // The stone must count as broken exactly when breaks is true.
            assertEquals(breaks, w.level.m_8055_(stone).m_60795_(), ball + " breaks with its key " + breaks);
        }
    }

    @Test
    void explodeTiersBlastWithTheirPowerAndBreakOnlyWithTheirOwnKey() {
        // Power doubles with each tier: 4, then 8, then 16.
        assertBlast(ItemRegistry.EXPLODE_CLAY_BALL.get(), Config.CONFIG.EXPLODE, 4.0F);
        assertBlast(ItemRegistry.ADVANCED_EXPLODE_CLAY_BALL.get(), Config.CONFIG.ADVANCED, 8.0F);
        assertBlast(ItemRegistry.ULTIMATE_EXPLODE_CLAY_BALL.get(), Config.CONFIG.ULTIMATE, 16.0F);
    }

    /** Thrown straight up it meets nothing; once drag has all but stopped it, it is gone without a blast. */
    @Test
    void explodeBallThatStopsFizzles() {
        TestWorld w = new TestWorld();
        // Aimed at (0.5, 100, 0.5), straight above the thrower standing at (0.5, 0, 0.5).
        List<Entity> seen = throwWatching(w, ItemRegistry.EXPLODE_CLAY_BALL.get(), 0.5D, 100.0D, 0.5D);
        assertTrue(seen.stream().anyMatch(e -> e instanceof ThrownExplodeClayBall && e.m_146910_()), "ball gone");
        assertTrue(w.level.explosions().isEmpty());
    }

    @Test
    void tntBallBlastsWithPowerThreeAndBreaksOnlyWithItsKey() {
        // The TNT ball reuses assertBlast, so its key is also left true until restoreConfig runs.
        assertBlast(ItemRegistry.TNT_CLAY_BALL.get(), Config.CONFIG.TNT, 3.0F);
    }

    /** LIGHTING above the bolt's own 5 damage, so the hit's amount is what the zombie loses. */
    @Test
    void lightingBallStrikesABoltAtTheImpactAndDealsLightingDamage() {
        Config.CONFIG.LIGHTING.set(7);
        TestWorld w = new TestWorld();
        Zombie zombie = w.spawn(EntityType.f_20501_);
        List<Entity> seen = throwWatching(w, ItemRegistry.LIGHTING_CLAY_BALL.get(), 0.5D, 1.0D, 4.5D);
        // A zombie starts at 20, so a 7-point hit leaves 20 - 7 = 13. The bolt's own 5 would leave
        // 15, so 13 shows that LIGHTING set the loss.
        assertEquals(13.0F, zombie.m_21223_());
        List<Entity> bolts = seen.stream().filter(e -> e instanceof LightningBolt).toList();
        assertEquals(1, bolts.size());
        // The bolt must land by the zombie, not back at the thrower.
        assertTrue(bolts.get(0).m_20275_(zombie.m_20185_(), zombie.m_20186_(), zombie.m_20189_()) < 4.0D, "bolt at the zombie");
    }

    @Test
    void advancedLightningBallStrikesOnEveryHitUntilGoneAfter100Ticks() {
        TestWorld w = new TestWorld();
        Zombie zombie = w.spawn(EntityType.f_20501_);
        List<Entity> seen = throwWatching(w, ItemRegistry.ADVANCED_LIGHTNING_CLAY_BALL.get(), 0.5D, 1.0D, 4.5D);
        // The ball is found in seen because it has left the level by the time settling ends.
        Entity ball = seen.stream().filter(e -> e instanceof ThrownAdvancedLightningClayBall).findFirst().orElseThrow();
        assertTrue(ball.m_146910_());
        // The ball's counter ends at 101, in line with the removal after 100 ticks named in the
        // test. Changing that lifetime changes this number.
        assertEquals(101, ball.f_19797_);
        // More than 2 bolts, at a pair per hit, means at least two hits.
        assertTrue(seen.stream().filter(e -> e instanceof LightningBolt).count() > 2, "a bolt pair per hit");
        assertTrue(zombie.m_21223_() < zombie.m_21233_() && zombie.m_6060_(), "struck near the zombie");
    }

    @Test
    void burnBallFireChargeAndTorchSetTheTargetOnFire() {
        // Each item gets a fresh world and zombie, so fire from one throw cannot satisfy the next
        // item's check.
        for (Item ball : List.of(ItemRegistry.BURN_CLAY_BALL.get(), ItemRegistry.THROWABLE_FIRE_CHARGE.get(),
                ItemRegistry.THROWABLE_TORCH.get())) {
            TestWorld w = new TestWorld();
            Zombie zombie = w.spawn(EntityType.f_20501_);
            w.throwAt(ball, zombie);
            assertTrue(zombie.m_6060_(), ball + " sets it alight");
        }
    }
}
