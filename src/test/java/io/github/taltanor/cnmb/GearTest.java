/*
 * Checks the mod's tools, armour, ring, claymore, sclame chorus fruit and fuel, either through
 * direct item calls or by having the test player use items in a TestWorld. One listener on the
 * Forge event bus is added once in the static initialiser. It forwards chorus fruit teleport
 * events to onChorusTeleport, which a test may set to cancel or redirect the teleport and which
 * dropListener clears after each test. World tests use the instance field w, which JUnit rebuilds
 * for every test, so placed blocks, mobs and cooldowns stay within one test.
 */
package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import io.github.taltanor.cnmb.common.item.ItemTier;
import io.github.taltanor.cnmb.common.item.tools.base.ClaySword;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GearTest {
    /** What the test's one FORGE-bus listener does to chorus fruit teleports (the bus has no unregister). */
    private static Consumer<EntityTeleportEvent.ChorusFruit> onChorusTeleport;

    static {
        // Creating a world first runs TestWorld's ModLoader.load(), so the mod is loaded before
        // the listener is added.
        new TestWorld();
        MinecraftForge.EVENT_BUS.addListener(EntityTeleportEvent.ChorusFruit.class, e -> {
            // The field is null outside a test that sets it, so events then pass through
            // untouched.
            if (onChorusTeleport != null) onChorusTeleport.accept(e);
        });
    }

    private final TestWorld w = new TestWorld();

    @AfterEach
    void dropListener() {
        // The listener stays registered, so clearing the field is what keeps one test's handler
        // from acting in later tests.
        onChorusTeleport = null;
    }

    private static List<Item> items(List<RegistryObject<Item>> objects) {
        // Resolves each registry entry to its item. It is only called inside tests, after loading
        // has filled the entries.
        return objects.stream().map(RegistryObject::get).toList();
    }

    @Test
    void clayIngotAndPorcelainToolsAreEnchantableOnlyWhileTheStackLimitIsOne() {
        // Ten tools, five of each material, each checked at its normal stack limit.
        for (Item tool : items(List.of(ItemRegistry.CLAY_INGOT_SWORD, ItemRegistry.CLAY_INGOT_PICKAXE, ItemRegistry.CLAY_INGOT_AXE,
                ItemRegistry.CLAY_INGOT_SHOVEL, ItemRegistry.CLAY_INGOT_HOE, ItemRegistry.PORCELAIN_SWORD, ItemRegistry.PORCELAIN_PICKAXE,
                ItemRegistry.PORCELAIN_AXE, ItemRegistry.PORCELAIN_SHOVEL, ItemRegistry.PORCELAIN_HOE))) {
            assertTrue(tool.m_8120_(new ItemStack(tool)), tool + " enchantable");
        }
        // An anonymous ClaySword that stacks to 16 isolates the stack-limit rule. It has the same
        // tier and stats as a clay ingot sword, yet must not be enchantable.
        Item stacking = new ClaySword(ItemTier.ClayIngot, 3, -2.4F, new Item.Properties()) {
            public int getItemStackLimit(ItemStack stack) { return 16; }
        };
        assertFalse(stacking.m_8120_(new ItemStack(stacking)));
    }

    @Test
    void porcelainToolsRepairWithPorcelainBricks() {
        for (Item tool : items(List.of(ItemRegistry.PORCELAIN_SWORD, ItemRegistry.PORCELAIN_PICKAXE, ItemRegistry.PORCELAIN_AXE,
                ItemRegistry.PORCELAIN_SHOVEL, ItemRegistry.PORCELAIN_HOE))) {
            assertTrue(tool.m_6832_(new ItemStack(tool), new ItemStack(ItemRegistry.PORCELAIN_BRICK.get())), tool + " repairs");
            // Another vanilla item, f_42461_, must not repair these tools.
            assertFalse(tool.m_6832_(new ItemStack(tool), new ItemStack(Items.f_42461_)));
        }
    }

    @Test
    void claymoreCopyMinesObsidianAt114514AndTheRestAt6() {
        Item claymore = ItemRegistry.CLAYMORE_COPY.get();
        // The expected speed is 114514 for block f_50080_ and 6 for f_50353_, the block
        // ExplosionTest places as stone.
        assertEquals(114514.0F, claymore.m_8102_(new ItemStack(claymore), Blocks.f_50080_.m_49966_()));
        assertEquals(6.0F, claymore.m_8102_(new ItemStack(claymore), Blocks.f_50353_.m_49966_()));
    }

    @Test
    void claymoreCopyHitAddsWitherAndAFifthOfMaxHealth() {
        LivingEntity golem = w.spawn(EntityType.IRON_GOLEM);
        Item claymore = ItemRegistry.CLAYMORE_COPY.get();
        assertTrue(claymore.m_7579_(new ItemStack(claymore), golem, w.player));
        // The golem starts at full health, so losing a fifth and landing on 80 means a maximum of
        // 100: 100 - 100 / 5 = 80.
        assertEquals(80.0F, golem.m_21223_());
        MobEffectInstance wither = golem.m_21124_(MobEffects.f_19615_);
        // The wither instance is checked for the values 200 and 2.
        assertEquals(200, wither.m_19557_());
        assertEquals(2, wither.m_19564_());
        // right after the sword's own blow the fifth still lands in full
        LivingEntity struck = w.spawn(EntityType.IRON_GOLEM);
        struck.m_6469_(DamageSource.m_19344_(w.player), 7.0F);
        claymore.m_7579_(new ItemStack(claymore), struck, w.player);
        // 100 - 7 - 20 = 73. The fifth is worked out from the maximum, not from the 93 left, which
        // would give 74.4.
        assertEquals(73.0F, struck.m_21223_());
    }

    @Test
    void claymoreCopyHitDeals100MoreAt20HealthOrLess() {
        LivingEntity zombie = w.spawn(EntityType.f_20501_);
        Item claymore = ItemRegistry.CLAYMORE_COPY.get();
        claymore.m_7579_(new ItemStack(claymore), zombie, w.player);
        // A zombie starts at 20, so the extra 100 brings it to 0 and the next check expects it
        // gone.
        assertEquals(0.0F, zombie.m_21223_());
        assertTrue(zombie.m_146910_());
    }

    @Test
    void clayAndPorcelainArmorIsWornInItsSlot() {
        Map<RegistryObject<Item>, EquipmentSlot> armor = Map.of(
                ItemRegistry.CLAY_HELMET, EquipmentSlot.HEAD, ItemRegistry.CLAY_CHESTPLATE, EquipmentSlot.CHEST,
                ItemRegistry.CLAY_LEGGINGS, EquipmentSlot.LEGS, ItemRegistry.CLAY_BOOTS, EquipmentSlot.FEET,
                ItemRegistry.PORCELAIN_HELMET, EquipmentSlot.HEAD, ItemRegistry.PORCELAIN_CHESTPLATE, EquipmentSlot.CHEST,
                ItemRegistry.PORCELAIN_LEGGINGS, EquipmentSlot.LEGS, ItemRegistry.PORCELAIN_BOOTS, EquipmentSlot.FEET);
        // Each piece is put on in its own fresh world, so an earlier piece cannot already fill the
        // slot.
        armor.forEach((piece, slot) -> {
            TestWorld world = new TestWorld();
            world.use(piece.get());
            assertTrue(world.player.m_6844_(slot).m_150930_(piece.get()), piece.get() + " worn in " + slot);
        });
    }

    @Test
    void clayRingHandsBackAFreshRingFromCrafting() {
        Item ring = ItemRegistry.CLAY_RING.get();
        ItemStack used = new ItemStack(ring, 3);
        // Three rings with a custom name, so the returned stack can be told apart from a copy of
        // the input.
        used.m_41714_(new TextComponent("worn"));
        assertTrue(ring.hasContainerItem(used));
        ItemStack back = ring.getContainerItem(used);
        // The result must be a different object holding one ring, and the last check expects the
        // state set by the rename above to be absent.
        assertNotSame(used, back);
        assertTrue(back.m_150930_(ring));
        assertEquals(1, back.m_41613_());
        assertFalse(back.m_41788_());
    }

    /** The player eats the held sclame chorus fruit: uses it and the world ticks until it is eaten. */
    private void eatChorusFruit() {
        // useOnly starts eating without settling the world; the loop below drives the ticks
        // instead.
        w.useOnly(new ItemStack(ItemRegistry.SCLAME_CHORUS_FRUIT.get()));
        // The loop is capped at 100 ticks, so an eat that never ends fails the "eaten" check
        // instead of hanging.
        for (int i = 0; i < 100 && w.player.m_6117_(); i++) w.level.tick();
        assertTrue(w.player.m_21120_(InteractionHand.MAIN_HAND).m_41619_(), "eaten");
    }

    private boolean onCooldown() {
        return w.player.m_36335_().m_41519_(ItemRegistry.SCLAME_CHORUS_FRUIT.get());
    }

    @Test
    void sclameChorusFruitThrowsTheEaterFarThenTeleportsNearby() {
        eatChorusFruit();
        // Distances on x and z from the starting 0.5.
        double dx = Math.abs(w.player.m_20185_() - 0.5D), dz = Math.abs(w.player.m_20189_() - 0.5D);
        // Each axis must be within 16 of 1024: the jump moves the player 1024 on both axes, and
        // the teleport then lands within 16 of that point.
        assertTrue(dx >= 1024 - 16 && dx <= 1024 + 16 && dz >= 1024 - 16 && dz <= 1024 + 16, "at " + dx + ", " + dz);
        // Exactly 1024 on both axes would mean the teleport never moved the player after the jump.
        assertTrue(dx != 1024 || dz != 1024, "teleported on from the jump");
        assertTrue(onCooldown());
    }

    @Test
    void cancelledChorusTeleportStopsAfterTheJump() {
        onChorusTeleport = e -> e.setCanceled(true);
        eatChorusFruit();
        assertEquals(1024.0D, Math.abs(w.player.m_20185_() - 0.5D));
        assertEquals(1024.0D, Math.abs(w.player.m_20189_() - 0.5D));
        // A cancelled teleport is expected to skip both the cooldown and any block changes.
        assertFalse(onCooldown());
        assertTrue(w.level.changedBlocks().isEmpty());
    }

    @Test
    void sclameChorusFruitGivesAPlayerCooldownAndRoomToStand() {
        // Stone at (0,5,0) to stand on, and stone at (1,6,0) beside where the feet will be.
        w.level.m_46597_(new BlockPos(0, 5, 0), Blocks.f_50353_.m_49966_());
        w.level.m_46597_(new BlockPos(1, 6, 0), Blocks.f_50353_.m_49966_());
        // Redirects the landing to (0.5, 10, 0.5), above the stone column.
        onChorusTeleport = e -> {
            e.setTargetX(0.5D);
            e.setTargetY(10.0D);
            e.setTargetZ(0.5D);
        };
        eatChorusFruit();
        // Standing on top of the stone at y 5 puts the feet at y 6, below the target y of 10.
        assertEquals(6.0D, w.player.m_20186_());
        assertTrue(w.level.m_46859_(new BlockPos(1, 6, 0)), "air pocket at the feet");
        // The fruit is also expected to put block f_50259_ at (0,4,0), under the stone the player
        // stands on.
        assertTrue(w.level.m_8055_(new BlockPos(0, 4, 0)).m_60713_(Blocks.f_50259_), "block under the standing block");
        // The cooldown still holds after 18 more ticks, and two further ticks end it.
        w.tick(18);
        assertTrue(onCooldown());
        w.level.tick();
        w.level.tick();
        assertFalse(onCooldown());
    }

    @Test
    void absorbedNetheriteSpongeBurns20000TicksOtherFuelsKeepTheirs() {
        // getBurnTime is called with a null recipe type. Only the absorbed sponge gains a burn
        // time; coal keeps its vanilla 1600 and a porcelain brick stays at 0.
        assertEquals(20000, ForgeHooks.getBurnTime(new ItemStack(ItemRegistry.NETHERITE_SPONGE_ABSORBED.get()), null));
        assertEquals(1600, ForgeHooks.getBurnTime(new ItemStack(Items.COAL), null));
        assertEquals(0, ForgeHooks.getBurnTime(new ItemStack(ItemRegistry.PORCELAIN_BRICK.get()), null));
    }
}
