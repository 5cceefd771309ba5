// Stand-in for Minecraft 1.18.2 (not Mojang's code): an item-textured particle.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    /**
     * Both arguments are ignored; Minecraft's keeps the stack.
     */
    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) {
    }
}
