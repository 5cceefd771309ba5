/*
 * Fires every hand-throwable item and every mod dispenser binding once, each in its own TestWorld,
 * and inspects the projectile without settling the world. The first test picks throwables from
 * ItemRegistry's public fields by class or package. The second dispenses each bound item and uses
 * thrownType to compare the projectile's type with what a player throwing the same item produces.
 * It then checks the projectile's saved explosion data.
 */
package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import io.github.taltanor.cnmb.common.entity.ThrownAmethystClayBall;
import io.github.taltanor.cnmb.common.item.SclameEgg;
import io.github.taltanor.cnmb.common.item.ThrowableClayBallItem;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** Every throwable leaves a player's hand and every dispenser binding fires as its own projectile. */
class ThrowTest {
    @Test
    void eachThrowableItemThrownByHandSpawnsOneOfItsProjectiles() throws IllegalAccessException {
        // Counted so the closing check catches a throwable that the filter stops picking up.
        int throwables = 0;
        for (Field field : ItemRegistry.class.getFields()) {
            // Skips fields that are not registry objects holding an Item.
            if (!(field.get(null) instanceof RegistryObject<?> entry && entry.get() instanceof Item item)) continue;
            if (!(item instanceof ThrowableClayBallItem || item instanceof SclameEgg
                    || item.getClass().getPackageName().endsWith(".clayballs"))) continue;
            throwables++;
            TestWorld world = new TestWorld();
            // A stack of 2, used without ticking the world, so the projectile is still in flight
            // and one item should remain in hand.
            ItemStack left = world.useOnly(new ItemStack(item, 2));
            List<ThrowableItemProjectile> thrown = world.entities(ThrowableItemProjectile.class);
            assertEquals(1, thrown.size(), field.getName());
            // The projectile's entity type id must begin with the mod id followed by ":thrown_".
            assertTrue(thrown.get(0).m_6095_().getRegistryName().toString().startsWith(ClayNoMoreBalanced.MOD_ID + ":thrown_"));
            assertSame(item, thrown.get(0).m_7846_().m_41720_(), field.getName());
            // A speed above 0.2 shows the projectile was launched, not just spawned.
            assertTrue(thrown.get(0).m_20184_().m_82553_() > 0.2D, field.getName());
            assertEquals(1, left.m_41613_(), field.getName());
        }
        // 16 + 1 + 40 = 57 throwables in all.
        assertEquals(16 + 1 + 40, throwables);
    }

    @Test
    void eachDispenserBindingFiresItsOwnProjectile() {
        // ADVANCED is switched on so that the check below can expect CanBreak for the power-8
        // ball. The finally block turns it off again even when an assertion fails.
        Config.CONFIG.ADVANCED.set(true);
        try {
            for (Item item : DispenserBlock.f_52661_.keySet()) {
                if (!item.getRegistryName().m_135827_().equals(ClayNoMoreBalanced.MOD_ID)) continue;
                TestWorld world = new TestWorld();
                ItemStack stack = new ItemStack(item, 2);
                // Fired from the origin facing south, so the projectile must be moving toward
                // positive z.
                DispenserBlock.dispense(world.level, BlockPos.f_121853_, Direction.SOUTH, stack);
                List<Projectile> fired = world.entities(Projectile.class);
                assertEquals(1, fired.size(), item.toString());
                assertEquals(thrownType(item), fired.get(0).m_6095_(), item.toString());
                assertTrue(fired.get(0).m_20184_().f_82481_ > 0.5D, item.toString());
                // The dispense call itself takes one item from the stack of 2.
                assertEquals(1, stack.m_41613_());
                CompoundTag saved = new CompoundTag();
                fired.get(0).m_20240_(saved);
                // Only the explosive balls save ExplosionPower, and their items map to 4, 8 and
                // 16.
                if (saved.m_128441_("ExplosionPower")) {
                    int power = saved.m_128445_("ExplosionPower");
                    assertEquals(item == ItemRegistry.EXPLODE_CLAY_BALL.get() ? 4 : item == ItemRegistry.ADVANCED_EXPLODE_CLAY_BALL.get() ? 8 : 16, power);
                    // CanBreak must be true only at power 8, the tier whose key was switched on
                    // above.
                    assertEquals(power == 8, saved.m_128471_("CanBreak"));
                } else if (fired.get(0) instanceof ThrownAmethystClayBall amethyst) {
                    // An amethyst ball must carry the dispensed item itself.
                    assertSame(item, amethyst.m_7846_().m_41720_());
                }
            }
        } finally {
            Config.CONFIG.ADVANCED.set(false);
        }
    }

    /** The entity type of what a player throws with the item. */
    private static EntityType<?> thrownType(Item item) {
        // A separate world keeps this player throw out of the dispensing world's entities.
        TestWorld world = new TestWorld();
        world.useOnly(new ItemStack(item));
        return world.entities(ThrowableItemProjectile.class).get(0).m_6095_();
    }
}
