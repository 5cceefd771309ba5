// Stand-in for Minecraft 1.18.2 (not Mojang's code): a particle with no data.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
}
