/*
 * Gives the absorbed netherite sponge a furnace burn time of 20000 ticks through a static Forge
 * listener; any other fuel item keeps whatever burn time the event already holds.
 */
package io.github.taltanor.cnmb.common.events;

import io.github.taltanor.cnmb.common.registry.ItemRegistry;

import net.minecraft.world.item.Item;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FuelEvents {

    @SubscribeEvent
    public static void fuelEvent(FurnaceFuelBurnTimeEvent event) {
        Item item = event.getItemStack().m_41720_();
        if(item == ItemRegistry.NETHERITE_SPONGE_ABSORBED.get()){
            event.setBurnTime(20000);
        }
    }
}
