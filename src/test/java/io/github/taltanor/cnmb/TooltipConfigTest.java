/*
 * Checks the clay ball tooltips and how the damage settings in Config reach both the tooltips and
 * the thrown balls. Each tooltip is built by calling the item's tooltip method on a fresh stack in
 * a TestWorld level, then turning every line into its string. The tests write into the shared
 * static Config values. restoreDefaults therefore puts every value in Config.SPEC back to its
 * default after each test, so one test's numbers never leak into the next.
 */
package io.github.taltanor.cnmb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TooltipConfigTest {
    private final TestWorld w = new TestWorld();

    @AfterEach
    @SuppressWarnings("unchecked")
    void restoreDefaults() {
        // The cast to ConfigValue<Object> is what lets a wildcard value take its own default back
        // through set.
        for (ForgeConfigSpec.ConfigValue<?> v : Config.SPEC.getValues()) ((ForgeConfigSpec.ConfigValue<Object>) v).set(v.getDefault());
    }

    private List<String> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), w.level, lines, TooltipFlag.Default.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void stoneBallTooltipLinesInOrderWithItsConfigDamage() {
        // The setting is changed first. So the last line, written with a leading space after a
        // blank line, must show the value read when the tooltip is built.
        Config.CONFIG.STONE.set(9);
        assertEquals(List.of("Hits ores and storage blocks", "Other blocks just give the ball back", "", " 9 damage"),
                tooltip(ItemRegistry.STONE_CLAY_BALL.get()));
    }

    @Test
    void everyBallTooltipIsTranslatedAndShowsItsOwnDamageKey() {
        Map<Item, ForgeConfigSpec.IntValue> keys = Map.ofEntries(
                Map.entry(ItemRegistry.BASE_CLAY_BALL.get(), Config.CONFIG.BASE), Map.entry(ItemRegistry.BONE_CLAY_BALL.get(), Config.CONFIG.BONE),
                Map.entry(ItemRegistry.CACTUS_CLAY_BALL.get(), Config.CONFIG.CACTUS), Map.entry(ItemRegistry.GILDED_CLAY_BALL.get(), Config.CONFIG.GILDED),
                Map.entry(ItemRegistry.GOLDEN_CLAY_BALL.get(), Config.CONFIG.GOLDEN), Map.entry(ItemRegistry.LAZULI_CLAY_BALL.get(), Config.CONFIG.LAZULI),
                Map.entry(ItemRegistry.PILLAGER_CLAY_BALL.get(), Config.CONFIG.PILLAGER), Map.entry(ItemRegistry.RAVAGER_CLAY_BALL.get(), Config.CONFIG.RAVAGER),
                Map.entry(ItemRegistry.SNOW_CLAY_BALL.get(), Config.CONFIG.SNOW), Map.entry(ItemRegistry.STONE_CLAY_BALL.get(), Config.CONFIG.STONE),
                Map.entry(ItemRegistry.VOID_CLAY_BALL.get(), Config.CONFIG.VOID));
        // Every int under the damage section gets its own number (100, 101 and so on, in SPEC
        // order). A tooltip that shows another ball's setting then fails the match below.
        int value = 100;
        for (ForgeConfigSpec.ConfigValue<?> v : Config.SPEC.getValues()) {
            if (v instanceof ForgeConfigSpec.IntValue i && v.getPath().get(0).equals("damage")) i.set(value++);
        }
        int balls = 0;
        for (ResourceLocation id : ForgeRegistries.ITEMS.getKeys()) {
            Item item = ForgeRegistries.ITEMS.getValue(id);
            // Balls are found by the package of their class, so a newly registered ball is checked
            // too. Sixteen are expected, and those not in the map must end without a damage line.
            if (!item.getClass().getPackageName().endsWith(".item.clayballs")) continue;
            ++balls;
            List<String> lines = tooltip(item);
            assertFalse(lines.isEmpty(), id + " has a tooltip");
            // A key with no translation comes out as itself, so any text still holding the mod's
            // key prefix means a missing lang entry.
            assertTrue(lines.stream().noneMatch(l -> l.contains("clay_no_more_balanced.")), id + " shows a raw key: " + lines);
            String last = lines.get(lines.size() - 1);
            if (keys.containsKey(item)) assertEquals(" " + keys.get(item).get() + " damage", last, id.toString());
            else assertFalse(last.endsWith(" damage"), id + " has no damage line");
        }
        assertEquals(16, balls);
    }

    @Test
    void configFileValuesAreWhatTheModReadsDefaultsOtherwise(@TempDir Path dir) throws IOException {
        // Only STONE is written under [damage], so every other setting stays at its default.
        Files.writeString(dir.resolve("clay_no_more_balanced-common.toml"), "[damage]\nSTONE = 11\n");
        ModLoader.loadConfig(dir);
        LivingEntity zombie = w.spawn(EntityType.f_20501_);
        w.throwAt(ItemRegistry.STONE_CLAY_BALL.get(), zombie);
        // The 9.0 left is a zombie's 20 health less the 11 from the file.
        assertEquals(9.0F, zombie.m_21223_());
        // A fresh TestWorld hit with a BASE ball shows that settings the file leaves out still
        // come from their defaults.
        TestWorld other = new TestWorld();
        LivingEntity second = other.spawn(EntityType.f_20501_);
        other.throwAt(ItemRegistry.BASE_CLAY_BALL.get(), second);
        assertEquals(16.0F, second.m_21223_());
    }
}
