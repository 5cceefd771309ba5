// Stand-in for Minecraft 1.18.2 (not Mojang's code): data kept in a block; no block here has any.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
