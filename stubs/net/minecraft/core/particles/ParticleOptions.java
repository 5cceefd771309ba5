// Stand-in for Minecraft 1.18.2 (not Mojang's code): what a particle is drawn with.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
