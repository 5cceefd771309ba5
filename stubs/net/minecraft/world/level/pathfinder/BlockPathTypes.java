// Stand-in for Minecraft 1.18.2 (not Mojang's code): path node kinds (no pathfinding here).
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    OPEN, WALKABLE, WATER, LAVA, DANGER_FIRE
}
