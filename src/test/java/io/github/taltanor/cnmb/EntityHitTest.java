/*
 * Checks what each ball does when it strikes an entity: damage set by Config IntValue keys, the
 * items that drop, and mobs that turn into items or into other mobs. hit builds a fresh TestWorld
 * into w, spawns the mob, lets the caller prepare it and throws, so the assertions that follow
 * read from that newest world. Config amounts are changed only through set, which records each
 * key's value before its first change. restoreConfig writes those values back after every test, so
 * one test's settings do not carry into another.
 */
package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import io.github.taltanor.cnmb.config.Config;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec.IntValue;

import static io.github.taltanor.cnmb.common.registry.ItemRegistry.*;

/** Projectiles hitting entities: damage from config keys, drops, and mob conversions. */
class EntityHitTest {
    /**
     * The map lives on the test instance, so a new, empty one starts with each test.
     */
    private final Map<IntValue, Integer> saved = new HashMap<>();
    private TestWorld w;

    @AfterEach
    void restoreConfig() {
        saved.forEach(IntValue::set);
    }

    private void set(IntValue key, int value) {
        // putIfAbsent keeps the first saved value, so setting the same key twice in one test still
        // restores the value from before it.
        saved.putIfAbsent(key, key.get());
        key.set(value);
    }

    /** In a fresh world the player throws one ball at a mob of the type, prepared first. */
    private <T extends LivingEntity> T hit(Supplier<? extends Item> ball, EntityType<T> type, Consumer<T> prep) {
        // w is replaced on every call: assertions after a hit read the newest world, and drops
        // from earlier hits in the same test are no longer seen.
        w = new TestWorld();
        T mob = w.spawn(type);
        prep.accept(mob);
        w.throwAt(ball.get(), mob);
        return mob;
    }

    private <T extends LivingEntity> T hit(Supplier<? extends Item> ball, EntityType<T> type) {
        return hit(ball, type, m -> { });
    }

    private int dropCount() {
        return w.entities(ItemEntity.class).size();
    }

    private void assertTurnsInto(LivingEntity mob, Item... drops) {
        // The mob must be gone, each listed item must drop exactly once, and the count of item
        // entities must equal the list's length; the stunned ravager, for example, must leave
        // exactly two.
        assertTrue(mob.m_146910_(), mob + " gone");
        for (Item drop : drops) assertEquals(1, w.drops(drop).size(), "drop " + drop);
        assertEquals(drops.length, dropCount(), "nothing else dropped");
    }

    private void assertConverts(Supplier<? extends Item> ball, EntityType<? extends Mob> from, EntityType<?> to) {
        LivingEntity old = hit(ball, from);
        List<Mob> mobs = w.entities(Mob.class);
        // Exactly one Mob may remain: of the target type, with m_21233_ equal to m_21223_.
        assertTrue(old.m_146910_());
        assertEquals(1, mobs.size());
        assertEquals(to, mobs.get(0).m_6095_(), from + " -> " + to);
        assertEquals(mobs.get(0).m_21233_(), mobs.get(0).m_21223_(), "converted mob unhurt");
    }

    @Test
    void clayBallCatchesEachAxolotlVariant() {
        Map<Axolotl.Variant, Supplier<Item>> balls = Map.of(Axolotl.Variant.BLUE, AXOLOTL_CLAY_BALL_BLUE,
                Axolotl.Variant.WILD, AXOLOTL_CLAY_BALL_WILD, Axolotl.Variant.GOLD, AXOLOTL_CLAY_BALL_GOLD,
                Axolotl.Variant.LUCY, AXOLOTL_CLAY_BALL_LUCY, Axolotl.Variant.CYAN, AXOLOTL_CLAY_BALL_CYAN);
        // Walks every Variant constant, so each one must have an entry in balls.
        for (Axolotl.Variant v : Axolotl.Variant.values()) {
            assertTurnsInto(hit(THROWABLE_CLAY_BALL, EntityType.AXOLOTL, a -> a.m_149118_(v)), balls.get(v).get());
        }
    }

    @Test
    void clayBallTurnsVexBatLovedBurningChickenAndStunnedRavagerIntoItems() {
        assertTurnsInto(hit(THROWABLE_CLAY_BALL, EntityType.VEX), TINY_VEX_CLAY_BALL.get());
        assertTurnsInto(hit(THROWABLE_CLAY_BALL, EntityType.BAT), BAT_CLAY_BALL.get());
        // The chicken gets both m_27595_(null) and m_20254_(5); a later test shows m_27595_ alone
        // leaves it an ordinary target.
        assertTurnsInto(hit(THROWABLE_CLAY_BALL, EntityType.CHICKEN, c -> { c.m_27595_(null); c.m_20254_(5); }), CHICKEN_CHOP.get());
        assertTurnsInto(hit(THROWABLE_CLAY_BALL, EntityType.f_20518_, r -> r.stun()), RAVAGER_METAL_PARTS.get(), Items.f_42450_);
    }

    @Test
    void clayBallMakesRabbitTheKillerBunny() {
        Rabbit rabbit = hit(THROWABLE_CLAY_BALL, EntityType.RABBIT);
        // The rabbit keeps its health, and its m_29719_ value must become 99.
        assertEquals(99, rabbit.m_29719_());
        assertEquals(rabbit.m_21233_(), rabbit.m_21223_());
    }

    @Test
    void clayBallHurtsOtherMobsByClayAndDropsBack() {
        set(Config.CONFIG.CLAY, 3);
        // With CLAY set to 3, the zombie goes from 20 to 17 and the ball comes back.
        assertEquals(17.0F, hit(THROWABLE_CLAY_BALL, EntityType.f_20501_).m_21223_());
        assertEquals(1, w.drops(THROWABLE_CLAY_BALL.get()).size());
        // a chicken only in love (not burning) is treated like any other mob
        LivingEntity chicken = hit(THROWABLE_CLAY_BALL, EntityType.CHICKEN, c -> c.m_27595_(null));
        // The chicken ends at 1.0 after the same 3 damage, and the ball is the only drop.
        assertEquals(1.0F, chicken.m_21223_());
        assertEquals(1, w.drops(THROWABLE_CLAY_BALL.get()).size());
        assertEquals(1, dropCount());
    }

    @Test
    void plainBallsHurtByTheirOwnKeyAndDropBack() {
        Map<Supplier<Item>, IntValue> balls = new LinkedHashMap<>();
        balls.put(BASE_CLAY_BALL, Config.CONFIG.BASE);
        balls.put(STONE_CLAY_BALL, Config.CONFIG.STONE);
        balls.put(THROWABLE_BRICK, Config.CONFIG.BRICK);
        balls.put(THROWABLE_IRON_INGOT, Config.CONFIG.IRON);
        balls.put(THROWABLE_GOLD_INGOT, Config.CONFIG.GOLD);
        balls.put(THROWABLE_NETHERITE_INGOT, Config.CONFIG.NETHERITE);
        balls.put(FLINT_CLAY_BALL, Config.CONFIG.FLINT);
        balls.put(QUARTZ_CLAY_BALL, Config.CONFIG.QUARTZ);
        balls.put(OBSIDIAN_CLAY_BALL, Config.CONFIG.OBSIDIAN);
        balls.put(LAZULI_CLAY_BALL, Config.CONFIG.LAZULI);
        balls.put(GLOWSTONE_CLAY_BALL, Config.CONFIG.GLOWSTONE);
        balls.put(PRISMARINE_CLAY_BALL, Config.CONFIG.PRISMARINE);
        balls.put(BONE_CLAY_BALL, Config.CONFIG.BONE);
        int damage = 1;
        // Keys receive 1 to 13 in insertion order, which LinkedHashMap keeps: BASE 1, STONE 2 and
        // so on to BONE 13. A ball reading the wrong key leaves the wrong health; BONE, for
        // example, must leave 20 - 13 = 7.
        for (IntValue key : balls.values()) set(key, damage++); // a distinct amount per key
        for (Map.Entry<Supplier<Item>, IntValue> ball : balls.entrySet()) {
            Item item = ball.getKey().get();
            assertEquals(20.0F - ball.getValue().get(), hit(ball.getKey(), EntityType.f_20501_).m_21223_(), item.toString());
            assertEquals(1, w.drops(item).size(), item + " back");
            assertEquals(1, dropCount(), item + " drops only itself");
        }
    }

    @Test
    void dispensedFlintHasNoPlayerSoDoesNoDamage() {
        w = new TestWorld();
        Zombie zombie = w.spawn(EntityType.f_20501_);
        // Fired through dispense instead of by the player: the zombie keeps 20, and the flint is
        // returned.
        w.dispense(FLINT_CLAY_BALL.get());
        assertEquals(20.0F, zombie.m_21223_());
        assertEquals(1, w.drops(FLINT_CLAY_BALL.get()).size());
    }

    @Test
    void ironIngotHealsIronGolemWithoutDrop() {
        // Set to 50 first, the golem must end at 75, a gain of 25, with nothing dropped.
        LivingEntity golem = hit(THROWABLE_IRON_INGOT, EntityType.IRON_GOLEM, g -> g.m_21153_(50.0F));
        assertEquals(75.0F, golem.m_21223_());
        assertEquals(0, dropCount());
    }

    @Test
    void goldenBallCuresZombifiedMobs() {
        assertConverts(GOLDEN_CLAY_BALL, EntityType.ZOMBIE_VILLAGER, EntityType.f_20492_);
        assertConverts(GOLDEN_CLAY_BALL, EntityType.ZOMBIFIED_PIGLIN, EntityType.f_20511_);
        assertConverts(GOLDEN_CLAY_BALL, EntityType.ZOGLIN, EntityType.f_20456_);
    }

    @Test
    void gildedBallGivesPiglinGoldAndNauseaAndHurtsOthers() {
        set(Config.CONFIG.GILDED, 7);
        // GILDED 7 leaves a zombie at 20 - 7 = 13. A piglin takes no damage and instead holds
        // Items.f_42417_ in its offhand and has MobEffects.f_19604_.
        LivingEntity piglin = hit(GILDED_CLAY_BALL, EntityType.f_20511_);
        assertEquals(Items.f_42417_, piglin.m_6844_(EquipmentSlot.OFFHAND).m_41720_());
        assertTrue(piglin.m_21023_(MobEffects.f_19604_));
        assertEquals(piglin.m_21233_(), piglin.m_21223_());
        assertEquals(13.0F, hit(GILDED_CLAY_BALL, EntityType.f_20501_).m_21223_());
    }

    @Test
    void dryAndLeavesBallsSwapZombieKinds() {
        // Dry and leaves balls move the same zombie kinds in opposite directions: DRY goes
        // f_20562_ to f_20501_ to f_20458_, and LEAVES goes back from f_20458_ to f_20501_ to
        // f_20562_.
        assertConverts(DRY_CLAY_BALL, EntityType.f_20562_, EntityType.f_20501_);
        assertConverts(DRY_CLAY_BALL, EntityType.f_20501_, EntityType.f_20458_);
        assertConverts(LEAVES_CLAY_BALL, EntityType.f_20458_, EntityType.f_20501_);
        assertConverts(LEAVES_CLAY_BALL, EntityType.f_20501_, EntityType.f_20562_);
    }

    @Test
    void ravagerBallTurnsVillagerIntoIllagersAndGolemIntoRavager() {
        // The five possible results of converting f_20492_, each with the item expected in its
        // main hand; two types share Items.f_41852_.
        Map<EntityType<?>, Item> armed = Map.of(EntityType.f_20459_, Items.f_42411_, EntityType.f_20513_, Items.f_42717_,
                EntityType.f_20493_, Items.f_42386_, EntityType.f_20568_, Items.f_41852_, EntityType.f_20495_, Items.f_41852_);
        Set<EntityType<?>> seen = new HashSet<>();
        // Up to 200 conversions, stopping early once all five types have been seen. Each result
        // must be one of them and hold its matching item.
        for (int i = 0; i < 200 && seen.size() < armed.size(); i++) {
            hit(RAVAGER_CLAY_BALL, EntityType.f_20492_);
            Mob mob = w.entities(Mob.class).get(0);
            assertTrue(armed.containsKey(mob.m_6095_()), "villager -> " + mob);
            assertEquals(armed.get(mob.m_6095_()), mob.m_6844_(EquipmentSlot.MAINHAND).m_41720_(), mob + " weapon");
            seen.add(mob.m_6095_());
        }
        assertEquals(armed.keySet(), seen, "all five outcomes");
        assertConverts(RAVAGER_CLAY_BALL, EntityType.IRON_GOLEM, EntityType.f_20518_);
    }

    /**
     * A field rather than a local, because the anonymous boat class below increments it.
     */
    private int boatHits;

    /** A boat-sized target that throws can hit but that is not living; it counts the hits. */
    private Entity boat(Level level) {
        // A throwaway EntityType with a null factory, sized 1.375 by 0.5625 and named "boat".
        EntityType<Entity> type = EntityType.Builder.<Entity>m_20704_(null, MobCategory.MISC).m_20699_(1.375F, 0.5625F).m_20712_("boat");
        return new Entity(type, level) {
            // Returns true here so that throws can strike the boat.
            @Override public boolean m_6087_() { return true; }
            // Counts every damage call and answers false; the remaining overrides do nothing.
            @Override public boolean m_6469_(DamageSource source, float amount) { boatHits++; return false; }
            @Override public Packet<?> m_5654_() { return null; }
            @Override protected void m_7378_(CompoundTag tag) { }
            @Override protected void m_7380_(CompoundTag tag) { }
        };
    }

    @Test
    void duplicateBallBouncesOffAnEntityThatIsNotLiving() {
        w = new TestWorld();
        Entity boat = boat(w.level);
        // Placed at (0.5, 0, 4.5) and added to the level so that throwAt can aim at it.
        boat.m_6034_(0.5D, 0.0D, 4.5D);
        w.level.m_7967_(boat);
        w.throwAt(DUPLICATE_CLAY_BALL.get(), boat);
        // One counted hit, the ball returned, and no other item on the ground.
        assertEquals(1, boatHits);
        assertEquals(1, w.drops(DUPLICATE_CLAY_BALL.get()).size());
        assertEquals(1, dropCount(), "nothing else dropped");
    }

    @Test
    void pillagerBallStripsEquipmentToTheGroundButNotCursedItems() {
        ItemStack cursed = new ItemStack(CLAY_HELMET.get());
        // The helmet carries BINDING_CURSE, so it must stay on the zombie as the very same stack.
        cursed.m_41663_(Enchantments.BINDING_CURSE, 1);
        LivingEntity zombie = hit(PILLAGER_CLAY_BALL, EntityType.f_20501_, z -> {
            z.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42386_));
            z.m_8061_(EquipmentSlot.HEAD, cursed);
        });
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            // Only HEAD may be non-empty afterwards; every other slot, the main hand included,
            // must be cleared.
            assertEquals(slot == EquipmentSlot.HEAD, !zombie.m_6844_(slot).m_41619_(), slot + " kept");
        }
        assertSame(cursed, zombie.m_6844_(EquipmentSlot.HEAD));
        // The stripped main-hand item drops once; the cursed helmet does not drop.
        assertEquals(1, w.drops(Items.f_42386_).size());
        assertEquals(0, w.drops(CLAY_HELMET.get()).size());
    }

    @Test
    void eggBallTurnsWeakMobIntoItsSpawnEgg() {
        // At 10 health, the zombie turns into the item registered in Registry.f_122827_ as
        // "minecraft:zombie_spawn_egg", and nothing else drops.
        assertTurnsInto(hit(EGG_CLAY_BALL, EntityType.f_20501_, z -> z.m_21153_(10.0F)),
                Registry.f_122827_.m_7745_(new ResourceLocation("minecraft:zombie_spawn_egg")));
        set(Config.CONFIG.CLAY, 3);
        // At 11 it is only hurt: with CLAY 3 it drops to 8 and the ball comes back. The iron golem
        // at 10 likewise just falls to 7.
        assertEquals(8.0F, hit(EGG_CLAY_BALL, EntityType.f_20501_, z -> z.m_21153_(11.0F)).m_21223_());
        assertEquals(1, w.drops(EGG_CLAY_BALL.get()).size());
        // the iron golem has no spawn egg: it only takes damage
        assertEquals(7.0F, hit(EGG_CLAY_BALL, EntityType.IRON_GOLEM, g -> g.m_21153_(10.0F)).m_21223_());
    }
}
