// Stand-in for Minecraft 1.18.2 (not Mojang's code): why an entity moves.
package net.minecraft.world.entity;

public enum MoverType {
    SELF, PLAYER, PISTON, SHULKER_BOX, SHULKER
}
