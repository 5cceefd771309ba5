// Stand-in for Minecraft 1.18.2 (not Mojang's code): a network packet; here a plain object.
package net.minecraft.network.protocol;

/**
 * Minecraft's Packet also declares write and handle methods; this one declares none.
 */
public interface Packet<T> {
}
