/*
 * Checks the sclame egg thrown by the player and the ClayChicken mob: how many chicks hatch, and
 * the chicken's stats, timer, saving, food and breeding. Each test runs in the world held by w,
 * and JUnit's default lifecycle gives every test method a fresh instance and so a fresh world.
 * throwEgg makes hatching repeatable. It spawns the egg without running the world, reseeds the
 * egg's own Random through reflection, and only then lets the world settle, so the seeds NO_HATCH,
 * HATCH_ONE and HATCH_FOUR decide the outcome.
 */
package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import io.github.taltanor.cnmb.common.entity.ClayChicken;
import io.github.taltanor.cnmb.common.entity.ThrownSclameEgg;
import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ClayChickenTest {
    // First draws of java.util.Random for these seeds: nextInt(8) != 0; == 0 then nextInt(32) != 0; both 0.
    private static final long NO_HATCH = 0, HATCH_ONE = 4096, HATCH_FOUR = 4104;

    private final TestWorld w = new TestWorld();

    /** The player throws a sclame egg at (x, y, z); the egg's own random is seeded once in flight. */
    private void throwEgg(double x, double y, double z, long seed) throws ReflectiveOperationException {
        Main.aim(w.player, x, y, z);
        w.useOnly(new ItemStack(ItemRegistry.SCLAME_EGG.get()));
        // Reflection reaches the Random field f_19796_ declared on Entity. Seeding must happen
        // after useOnly has spawned the egg and before settle, or the draws that decide hatching
        // would already have been made.
        Field random = Entity.class.getDeclaredField("f_19796_");
        random.setAccessible(true);
        ((Random) random.get(w.entities(ThrownSclameEgg.class).get(0))).setSeed(seed);
        w.settle();
    }

    /** Hatchlings of an egg thrown at a stone block (it lands on the block or the ground before it). */
    private int hatchedAtTheStone(long seed) throws ReflectiveOperationException {
        w.place(Blocks.f_50353_.m_49966_());
        throwEgg(0.5D, 0.0D, 3.5D, seed);
        List<ClayChicken> chicks = w.entities(ClayChicken.class);
        // With zero chicks this passes trivially; otherwise every hatchling must pass m_6162_.
        assertTrue(chicks.stream().allMatch(ClayChicken::m_6162_), "hatchlings are babies");
        assertTrue(w.entities(ThrownSclameEgg.class).isEmpty());
        assertTrue(w.entities(ItemEntity.class).isEmpty(), "the egg breaks without a drop");
        return chicks.size();
    }

    @Test
    void sclameEggBreaksWithoutHatchingOnSevenHitsInEight() throws ReflectiveOperationException {
        assertEquals(0, hatchedAtTheStone(NO_HATCH));
    }

    @Test
    void sclameEggHatchesOneBabyClayChicken() throws ReflectiveOperationException {
        assertEquals(1, hatchedAtTheStone(HATCH_ONE));
    }

    @Test
    void sclameEggHatchesFourOnOneInThirtyTwoOfThose() throws ReflectiveOperationException {
        assertEquals(4, hatchedAtTheStone(HATCH_FOUR));
    }

    @Test
    void sclameEggDealsNoDamageToAMob() throws ReflectiveOperationException {
        Zombie zombie = w.spawn(EntityType.f_20501_);
        // Seeded with NO_HATCH so no chick appears; the zombie's m_21223_ must stay at 20.0 and
        // the egg must be gone.
        throwEgg(0.5D, 0.9D, 4.5D, NO_HATCH);
        assertEquals(20.0F, zombie.m_21223_());
        assertTrue(w.entities(ThrownSclameEgg.class).isEmpty(), "the egg hit and broke");
    }

    @Test
    void clayChickenLaysASclameEggWhenItsTimerRunsOut() {
        ClayChicken chicken = w.spawn(EntityTypeRegistry.CLAY_CHICKEN.get());
        assertEquals(4.0D, chicken.m_21233_());
        assertEquals(0.25D, chicken.m_21133_(Attributes.f_22279_));
        // eggTime 1 lets a single level tick run the timer out. Afterwards it must be re-armed to
        // between 6000 inclusive and 12000 exclusive.
        chicken.eggTime = 1;
        w.level.tick();
        assertEquals(1, w.drops(ItemRegistry.SCLAME_EGG.get()).size());
        assertTrue(chicken.eggTime >= 6000 && chicken.eggTime < 12000, "rearmed to " + chicken.eggTime);
    }

    @Test
    void clayChickenKeepsItsEggTimerAcrossSaveAndLoad() {
        ClayChicken chicken = w.spawn(EntityTypeRegistry.CLAY_CHICKEN.get());
        chicken.eggTime = 1234;
        // Round trip: the chicken writes itself into a new tag, and a fresh ClayChicken of the
        // same type reads it back; 1234 must survive.
        CompoundTag tag = chicken.m_20240_(new CompoundTag());
        ClayChicken loaded = EntityTypeRegistry.CLAY_CHICKEN.get().m_20615_(w.level);
        loaded.m_20258_(tag);
        assertEquals(1234, loaded.eggTime);
    }

    @Test
    void clayChickenTakesNoFallDamage() {
        ClayChicken chicken = w.spawn(EntityTypeRegistry.CLAY_CHICKEN.get());
        chicken.m_6034_(0.5D, 40.0D, 4.5D);
        // Allows up to 400 ticks for the fall from y 40, stopping once f_19861_ turns true. The
        // 4.0 afterwards equals the m_21233_ value asserted in the egg-laying test.
        for (int i = 0; i < 400 && !chicken.f_19861_; i++) w.level.tick();
        assertTrue(chicken.f_19861_, "landed");
        assertEquals(4.0F, chicken.m_21223_());
    }

    @Test
    void clayChickenNeverDespawnsAndEatsTheFourSeeds() {
        ClayChicken chicken = w.spawn(EntityTypeRegistry.CLAY_CHICKEN.get());
        assertFalse(chicken.m_6785_(1000.0D));
        // Each of the four Items must pass m_6898_, while Items.WHEAT must not.
        for (Item seed : List.of(Items.f_42404_, Items.f_42578_, Items.f_42577_, Items.f_42733_)) {
            assertTrue(chicken.m_6898_(new ItemStack(seed)), seed + " is food");
        }
        assertFalse(chicken.m_6898_(new ItemStack(Items.WHEAT)));
    }

    @Test
    void twoClayChickensInLoveBreedABabyClayChicken() {
        ClayChicken a = w.spawn(EntityTypeRegistry.CLAY_CHICKEN.get());
        ClayChicken b = w.spawn(EntityTypeRegistry.CLAY_CHICKEN.get());
        a.m_27595_(w.player);
        b.m_27595_(w.player);
        // Both parents are put in love by the player before a breeds with b. The list must then
        // hold three ClayChickens with the third passing m_6162_, which relies on entities listing
        // the newest last.
        a.m_27563_(w.level, b);
        List<ClayChicken> chickens = w.entities(ClayChicken.class);
        assertEquals(3, chickens.size());
        assertTrue(chickens.get(2).m_6162_());
    }
}
