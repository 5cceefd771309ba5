// Stand-in for Minecraft 1.18.2 (not Mojang's code): the particles the mod adds; particles are
// no-ops here, so each is a distinct value.
package net.minecraft.core.particles;

/**
 * None of these is registered under an id, as Minecraft's particle types are.
 */
public class ParticleTypes {
    public static final ParticleType<ItemParticleOption> f_123752_ = new ParticleType<>();
    public static final SimpleParticleType f_123744_ = new SimpleParticleType();
    public static final SimpleParticleType f_123755_ = new SimpleParticleType();
    public static final SimpleParticleType f_123760_ = new SimpleParticleType();
    public static final SimpleParticleType f_123762_ = new SimpleParticleType();
    public static final SimpleParticleType f_123771_ = new SimpleParticleType();
    public static final SimpleParticleType f_123783_ = new SimpleParticleType();
    public static final SimpleParticleType f_123800_ = new SimpleParticleType();
    public static final SimpleParticleType f_123803_ = new SimpleParticleType();
    public static final SimpleParticleType f_175827_ = new SimpleParticleType();
    public static final SimpleParticleType f_175830_ = new SimpleParticleType();
    public static final SimpleParticleType f_175833_ = new SimpleParticleType();
}
