// Stand-in for Minecraft 1.18.2 (not Mojang's code): block tags with their vanilla members.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    private static final Map<ResourceLocation, TagKey<Block>> TAGS = new HashMap<>();

    /**
     * Members are fixed when a key is first made and name only some vanilla blocks, and the game's
     * leaves tag has more than these two; in the game a TagKey holds no members, and its contents
     * come from the loaded data packs.
     */
    public static final TagKey<Block> f_13035_ = vanilla("minecraft:leaves", "minecraft:oak_leaves", "minecraft:birch_leaves");
    public static final TagKey<Block> f_144274_ = vanilla("minecraft:dirt", "minecraft:dirt", "minecraft:grass_block",
            "minecraft:podzol", "minecraft:coarse_dirt", "minecraft:mycelium", "minecraft:rooted_dirt", "minecraft:moss_block");
    public static final TagKey<Block> f_13029_ = vanilla("minecraft:sand", "minecraft:sand", "minecraft:red_sand");
    public static final TagKey<Block> f_198158_ = vanilla("minecraft:replaceable_plants", "minecraft:grass",
            "minecraft:tall_grass", "minecraft:dead_bush", "minecraft:fern", "minecraft:seagrass");
    public static final TagKey<Block> f_144284_ = vanilla("minecraft:needs_diamond_tool", "minecraft:obsidian");
    public static final TagKey<Block> f_144285_ = vanilla("minecraft:needs_iron_tool", "minecraft:diamond_ore",
            "minecraft:gold_ore", "minecraft:emerald_ore", "minecraft:redstone_ore");

    static {
        vanilla("forge:ores", "minecraft:coal_ore", "minecraft:iron_ore", "minecraft:gold_ore", "minecraft:diamond_ore",
                "minecraft:lapis_ore", "minecraft:redstone_ore", "minecraft:emerald_ore", "minecraft:copper_ore");
        vanilla("forge:storage_blocks", "minecraft:coal_block", "minecraft:iron_block", "minecraft:gold_block",
                "minecraft:diamond_block", "minecraft:lapis_block", "minecraft:redstone_block", "minecraft:emerald_block",
                "minecraft:copper_block");
    }

    private static TagKey<Block> vanilla(String name, String... members) {
        ResourceLocation id = new ResourceLocation(name);
        return TAGS.computeIfAbsent(id, k -> new TagKey<>("blocks", k, members));
    }

    /** Forge: the tag under this id (its members from code and data files). */
    public static TagKey<Block> create(ResourceLocation id) {
        return TAGS.computeIfAbsent(id, k -> new TagKey<>("blocks", k));
    }
}
