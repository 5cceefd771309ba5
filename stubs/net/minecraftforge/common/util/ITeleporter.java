// Stand-in for Forge (not its code): how an entity is placed in another dimension.
package net.minecraftforge.common.util;

/**
 * Empty, unlike Forge's.
 */
public interface ITeleporter {
}
