// Stand-in for Minecraft 1.18.2 (not Mojang's code): what a block is made of; here only whether
// it stops movement and whether it is a liquid.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material AIR = new Material(false, false);
    public static final Material STONE = new Material(true, false);
    public static final Material DIRT = new Material(true, false);
    public static final Material GRASS = new Material(true, false);
    public static final Material SAND = new Material(true, false);
    public static final Material METAL = new Material(true, false);
    public static final Material GLASS = new Material(true, false);
    public static final Material LEAVES = new Material(true, false);
    public static final Material PLANT = new Material(false, false);
    public static final Material REPLACEABLE_PLANT = new Material(false, false);
    public static final Material DECORATION = new Material(false, false);
    public static final Material FIRE = new Material(false, false);
    public static final Material WATER = new Material(false, true);
    public static final Material f_76301_ = new Material(false, false);
    public static final Material f_76304_ = new Material(false, false);
    public static final Material f_76317_ = new Material(true, false);

    /**
     * Only these two flags are kept, where Minecraft's materials also record colour, flammability,
     * replaceability, solidity and push reaction.
     */
    private final boolean blocksMotion;
    private final boolean liquid;

    private Material(boolean blocksMotion, boolean liquid) {
        this.blocksMotion = blocksMotion;
        this.liquid = liquid;
    }

    public boolean m_76334_() { return blocksMotion; }
    public boolean m_76332_() { return liquid; }
}
