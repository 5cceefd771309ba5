/*
 * Checks that loading the mod through TestWorld registered everything the registry classes
 * declare, and that common setup bound its dispenser behaviours. The first test walks the public
 * fields of four registry classes by reflection. It checks ids, registry identity and creative
 * tab, then one block item, the common config and a clay chicken attribute. The second test counts
 * dispenser entries keyed by the mod's items.
 */
package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import io.github.taltanor.cnmb.common.registry.BlockRegistry;
import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.common.registry.SoundEventRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadTest {
    static {
        // Creating a world runs TestWorld's ModLoader.load() before any test reads a registry.
        new TestWorld();
    }

    @Test
    void everyRegistryFieldIsFilledUnderItsLowerCaseName() throws IllegalAccessException {
        for (Class<?> registry : new Class<?>[] {ItemRegistry.class, BlockRegistry.class, EntityTypeRegistry.class, SoundEventRegistry.class}) {
            for (Field field : registry.getFields()) {
                // Every public field in these classes must be static, since field.get(null) fails
                // on an instance field. Non-RegistryObject values are skipped.
                if (field.get(null) instanceof RegistryObject<?> object) {
                    assertTrue(object.isPresent(), field.getName());
                    // For example, a field named CLAY_ROLL_BLOCK must carry the id MOD_ID +
                    // ":clay_roll_block".
                    assertEquals(ClayNoMoreBalanced.MOD_ID + ":" + field.getName().toLowerCase(), object.getId().toString());
                }
            }
        }
        for (Field field : ItemRegistry.class.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> object) {
                // The item must be the very instance the item registry holds under the same id.
                assertSame(object.get(), Registry.f_122827_.m_7745_(object.getId()), field.getName());
                assertSame(ClayNoMoreBalanced.CREATIVE_TAB, ((Item) object.get()).m_41471_(), field.getName());
            }
        }
        assertSame(BlockRegistry.CLAY_ROLL_BLOCK.get(), ((BlockItem) ItemRegistry.CLAY_ROLL_BLOCK.get()).m_40614_());
        assertSame(Config.SPEC, ModLoadingContext.get().config(ModConfig.Type.COMMON));
        // The clay chicken's default attributes must give 4.0 for f_22276_.
        assertEquals(4.0D, DefaultAttributes.m_22297_(EntityTypeRegistry.CLAY_CHICKEN.get()).m_22245_(Attributes.f_22276_));
    }

    @Test
    void commonSetupBindsFiftyThreeDispenserBehaviours() {
        // Only entries whose item id namespace is the mod's are counted. Adding or removing a
        // binding changes the 53, and ThrowTest fires each of these.
        assertEquals(53, DispenserBlock.f_52661_.keySet().stream()
                .filter(item -> item.getRegistryName().m_135827_().equals(ClayNoMoreBalanced.MOD_ID)).count());
    }
}
