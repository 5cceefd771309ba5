// Stand-in for Minecraft 1.18.2 (not Mojang's code): the outcome of using something.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * There is no CONSUME_PARTIAL, which Minecraft has.
     */
    SUCCESS, CONSUME, PASS, FAIL
}
