// Stand-in for Minecraft 1.18.2 (not Mojang's code): the vanilla spawn packet; a plain object here.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

/**
 * Keeps only the id and the type; vanilla also sends the UUID, position and motion.
 */
public record ClientboundAddEntityPacket(int entityId, String type) implements Packet<Object> {
    public ClientboundAddEntityPacket(Entity entity) {
        this(entity.m_142049_(), String.valueOf(entity.m_6095_().getRegistryName()));
    }
}
