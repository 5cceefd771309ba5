// Stand-in for Forge (not its code): fires Forge's events on the FORGE bus.
package net.minecraftforge.event;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTeleportEvent;

public class ForgeEventFactory {
    public static EntityTeleportEvent.ChorusFruit onChorusFruitTeleport(LivingEntity entity, double x, double y, double z) {
        EntityTeleportEvent.ChorusFruit event = new EntityTeleportEvent.ChorusFruit(entity, x, y, z);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }
}
