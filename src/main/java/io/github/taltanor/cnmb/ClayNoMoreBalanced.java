package io.github.taltanor.cnmb;

import io.github.taltanor.cnmb.common.entity.ClayChicken;
import io.github.taltanor.cnmb.common.registry.BlockRegistry;
import io.github.taltanor.cnmb.common.registry.EntityTypeRegistry;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.common.registry.SoundEventRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Entry point of the mod. The loader builds it once; it hangs the registers, the config and the
 * attribute listener on the mod bus.
 */
@Mod(ClayNoMoreBalanced.MOD_ID)
public class ClayNoMoreBalanced {
    public static final String MOD_ID = "clay_no_more_balanced";

    /**
     * The mod's creative tab. The icon is looked up only when the tab is drawn, by which time the
     * items are registered.
     */
    public static final CreativeModeTab CREATIVE_TAB = new CreativeModeTab(MOD_ID) {
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ItemRegistry.BASE_CLAY_BALL.get());
        }
    };

    public ClayNoMoreBalanced() {
        // The registers, the config and the attribute listener all go on this mod bus, because
        // registration and attribute creation are mod-bus events.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Blocks go in before items, since the block items read their blocks.
        BlockRegistry.BLOCKS.register(bus);
        ItemRegistry.ITEMS.register(bus);
        EntityTypeRegistry.ENTITY_TYPES.register(bus);
        SoundEventRegistry.SOUND_EVENTS.register(bus);

        // Common config exists on both sides, so the damage values the balls read are there on a
        // dedicated server too.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        bus.addListener(this::registerAttributes);
    }

    /**
     * A living entity type has no attributes of its own, so the clay chicken's are handed in here
     * or it cannot be spawned.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        // The clay chicken type must already be registered when this fires, since get() on an
        // unregistered object throws.
        event.put(EntityTypeRegistry.CLAY_CHICKEN.get(), ClayChicken.createAttributes().m_22265_());
    }
}
