// Stand-in for Minecraft 1.18.2 (not Mojang's code): the vanilla blocks the mod and the start use,
// registered under their real ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;

/**
 * Most entries here are plain Block objects with no state properties, where Minecraft uses
 * dedicated classes such as leaves, sand or dispenser blocks with their own properties.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.AIR)));
    public static final Block f_50353_ = register("stone", new Block(Properties.m_60939_(Material.STONE)));
    public static final Block COBBLESTONE = register("cobblestone", new Block(Properties.m_60939_(Material.STONE)));
    public static final Block BEDROCK = register("bedrock", new Block(Properties.m_60939_(Material.STONE)));
    public static final Block f_50440_ = register("grass_block", new GrassBlock(Properties.m_60939_(Material.GRASS)));
    public static final Block f_50493_ = register("dirt", new Block(Properties.m_60939_(Material.DIRT)));
    public static final Block PODZOL = register("podzol", new Block(Properties.m_60939_(Material.DIRT)));
    public static final Block f_49992_ = register("sand", new Block(Properties.m_60939_(Material.SAND)));
    public static final Block RED_SAND = register("red_sand", new Block(Properties.m_60939_(Material.SAND)));
    public static final Block CLAY = register("clay", new Block(Properties.m_60939_(Material.f_76317_)));
    public static final Block f_50080_ = register("obsidian", new Block(Properties.m_60939_(Material.STONE)));
    public static final Block f_50259_ = register("end_stone", new Block(Properties.m_60939_(Material.STONE)));
    /**
     * The chorus flower gets leaves material here, where Minecraft gives it plant material.
     */
    public static final Block f_50491_ = register("chorus_flower", new ChorusFlowerBlock(Properties.m_60939_(Material.LEAVES)));
    public static final Block GRASS = register("grass", new Block(Properties.m_60939_(Material.REPLACEABLE_PLANT)));
    public static final Block f_50036_ = register("dead_bush", new Block(Properties.m_60939_(Material.REPLACEABLE_PLANT)));
    public static final Block WHEAT = register("wheat", new CropBlock(Properties.m_60939_(Material.PLANT)));
    public static final Block OAK_LEAVES = register("oak_leaves", new Block(Properties.m_60939_(Material.LEAVES)));
    public static final Block BIRCH_LEAVES = register("birch_leaves", new Block(Properties.m_60939_(Material.LEAVES)));
    public static final Block f_50377_ = register("prismarine", new Block(Properties.m_60939_(Material.STONE)));
    public static final Block f_50378_ = register("prismarine_bricks", new Block(Properties.m_60939_(Material.STONE)));
    public static final Block f_50379_ = register("dark_prismarine", new Block(Properties.m_60939_(Material.STONE)));
    public static final Block f_50386_ = register("sea_lantern", new Block(Properties.m_60939_(Material.GLASS)));
    public static final Block GLOWSTONE = register("glowstone", new Block(Properties.m_60939_(Material.GLASS)));
    public static final Block f_50081_ = register("torch", new Block(Properties.m_60939_(Material.DECORATION)));
    public static final Block f_50082_ = register("wall_torch", new WallTorchBlock(Properties.m_60939_(Material.DECORATION)));
    /**
     * Minecraft's BaseFireBlock is abstract, and its fire is the FireBlock subclass with an age
     * property; here the base class is registered directly.
     */
    public static final Block FIRE = register("fire", new BaseFireBlock(Properties.m_60939_(Material.FIRE)));
    public static final Block WATER = register("water", new LiquidBlock(Properties.m_60939_(Material.WATER)));
    public static final Block SEAGRASS = register("seagrass", new WaterPlantBlock(Properties.m_60939_(Material.f_76304_)));
    public static final Block KELP_PLANT = register("kelp_plant", new WaterPlantBlock(Properties.m_60939_(Material.f_76301_)));
    public static final Block DISPENSER = register("dispenser", new DispenserBlock(Properties.m_60939_(Material.STONE)));

    static {
        for (String ore : new String[]{"coal", "iron", "gold", "diamond", "lapis", "redstone", "emerald", "copper"}) {
            register(ore + "_ore", new Block(Properties.m_60939_(Material.STONE)));
            register(ore + "_block", new Block(Properties.m_60939_(Material.METAL)));
        }
    }

    private static Block register(String id, Block block) {
        return Registry.BLOCK.register(new ResourceLocation(id), block);
    }
}
