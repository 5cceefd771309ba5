// Stand-in for Minecraft 1.18.2 (not Mojang's code): an AI goal; goals are stored, never run.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
