// Stand-in for Forge (not its code): the spawn packet of a modded entity; here a plain record.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class NetworkHooks {
    public record SpawnEntity(int entityId, String type, double x, double y, double z) implements Packet<Object> {
    }

    public static Packet<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity.m_142049_(), String.valueOf(entity.m_6095_().getRegistryName()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
    }
}
