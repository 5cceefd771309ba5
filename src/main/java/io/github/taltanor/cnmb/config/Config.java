/*
 * Defines the mod's Forge config spec. A static initializer runs the private constructor against
 * one builder, which defines the keys in the [damage] and [explosion] groups plus one top-level
 * key, and then builds SPEC. CONFIG holds the resulting value handles; reading them reflects the
 * file only once Forge has loaded SPEC.
 */
package io.github.taltanor.cnmb.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The COMMON config of the mod, kept in config/clay_no_more_balanced-common.toml. Each thrown
 * ball reads its damage from its own key under [damage]; the explosion keys say whether a blast
 * may break blocks.
 */
public class Config {
    public static final Config CONFIG;
    public static final ForgeConfigSpec SPEC;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        CONFIG = new Config(builder);
        // build() must come after the constructor, because the spec contains only the keys already
        // defined on the builder; building first would give an empty spec.
        SPEC = builder.build();
    }

//  伤害
    public final ForgeConfigSpec.IntValue CLAY;
    /**
     * Each damage field holds the handle for the key of the same name under [damage]; get() on it
     * returns the current value.
     */
    public final ForgeConfigSpec.IntValue BASE;
    public final ForgeConfigSpec.IntValue STONE;
    public final ForgeConfigSpec.IntValue BRICK;
    public final ForgeConfigSpec.IntValue IRON;
    public final ForgeConfigSpec.IntValue GOLD;
    public final ForgeConfigSpec.IntValue NETHERITE;
    public final ForgeConfigSpec.IntValue FLINT;
    public final ForgeConfigSpec.IntValue QUARTZ;
    public final ForgeConfigSpec.IntValue OBSIDIAN;
    public final ForgeConfigSpec.IntValue LAZULI;
    public final ForgeConfigSpec.IntValue GLOWSTONE;
    public final ForgeConfigSpec.IntValue PRISMARINE;
    public final ForgeConfigSpec.IntValue AMETHYST;
    public final ForgeConfigSpec.IntValue BONE;
    public final ForgeConfigSpec.IntValue VOID;
    public final ForgeConfigSpec.IntValue LIGHTING;
    public final ForgeConfigSpec.IntValue GILDED;
    public final ForgeConfigSpec.IntValue GOLDEN;
    public final ForgeConfigSpec.IntValue DRY;
    public final ForgeConfigSpec.IntValue LEAVES;
    public final ForgeConfigSpec.IntValue RAVAGER;
    public final ForgeConfigSpec.IntValue PILLAGER;
    public final ForgeConfigSpec.IntValue SNOW;
    public final ForgeConfigSpec.IntValue CACTUS;
    public final ForgeConfigSpec.IntValue GLOW;
    public final ForgeConfigSpec.IntValue PULL;
    public final ForgeConfigSpec.IntValue BASKET;
    public final ForgeConfigSpec.IntValue HONEY;
    public final ForgeConfigSpec.IntValue BURN;
    public final ForgeConfigSpec.IntValue CHORUS;
    public final ForgeConfigSpec.IntValue ENDER;
    public final ForgeConfigSpec.IntValue EXCHANGE;
    public final ForgeConfigSpec.IntValue PHANTOM;

//  爆炸
    public final ForgeConfigSpec.BooleanValue EXPLODE;
    public final ForgeConfigSpec.BooleanValue ADVANCED;
    public final ForgeConfigSpec.BooleanValue ULTIMATE;
    public final ForgeConfigSpec.BooleanValue TNT;

//  大剑
    public final ForgeConfigSpec.IntValue CLAYMORE;

    private Config(ForgeConfigSpec.Builder builder) {
        // push opens the damage group, so every key defined until the matching pop is written as a
        // child of it, such as damage.CLAY.
        builder.comment("Damage each thrown ball deals").push("damage");
        // Traced through the helper: key CLAY, default 2, allowed range 0 through
        // Integer.MAX_VALUE, so zero damage is accepted but negative values are not.
        CLAY = damage(builder, "CLAY", 2);
        BASE = damage(builder, "BASE", 4);
        STONE = damage(builder, "STONE", 6);
        BRICK = damage(builder, "BRICK", 4);
        IRON = damage(builder, "IRON", 6);
        GOLD = damage(builder, "GOLD", 4);
        NETHERITE = damage(builder, "NETHERITE", 10);
        FLINT = damage(builder, "FLINT", 4);
        QUARTZ = damage(builder, "QUARTZ", 4);
        OBSIDIAN = damage(builder, "OBSIDIAN", 8);
        LAZULI = damage(builder, "LAZULI", 4);
        GLOWSTONE = damage(builder, "GLOWSTONE", 4);
        PRISMARINE = damage(builder, "PRISMARINE", 5);
        AMETHYST = damage(builder, "AMETHYST", 4);
        BONE = damage(builder, "BONE", 3);
        VOID = damage(builder, "VOID", 8);
        LIGHTING = damage(builder, "LIGHTING", 5);
        GILDED = damage(builder, "GILDED", 4);
        GOLDEN = damage(builder, "GOLDEN", 4);
        DRY = damage(builder, "DRY", 2);
        LEAVES = damage(builder, "LEAVES", 2);
        RAVAGER = damage(builder, "RAVAGER", 4);
        PILLAGER = damage(builder, "PILLAGER", 4);
        SNOW = damage(builder, "SNOW", 1);
        CACTUS = damage(builder, "CACTUS", 1);
        GLOW = damage(builder, "GLOW", 2);
        PULL = damage(builder, "PULL", 2);
        BASKET = damage(builder, "BASKET", 2);
        HONEY = damage(builder, "HONEY", 2);
        BURN = damage(builder, "BURN", 2);
        CHORUS = damage(builder, "CHORUS", 2);
        ENDER = damage(builder, "ENDER", 2);
        EXCHANGE = damage(builder, "EXCHANGE", 2);
        PHANTOM = damage(builder, "PHANTOM", 4);
        // Closes the damage group; without it, the explosion group would nest inside damage.
        builder.pop();

        builder.comment("Whether each explosive ball breaks blocks").push("explosion");
        EXPLODE = builder.define("EXPLODE", false);
        ADVANCED = builder.define("ADVANCED", false);
        ULTIMATE = builder.define("ULTIMATE", false);
        TNT = builder.define("TNT", false);
        // After this pop the builder is back at top level, so CLAYMORE sits outside both groups.
        builder.pop();

        // The claymore's attack bonus is this value minus one.
        CLAYMORE = builder.defineInRange("CLAYMORE", 13, 1, Integer.MAX_VALUE);
    }

    /**
     * Gives every damage key the same range, from 0 up to Integer.MAX_VALUE, so only the key name
     * and default vary per ball; a per-ball limit would need its own defineInRange call.
     */
    private static ForgeConfigSpec.IntValue damage(ForgeConfigSpec.Builder builder, String key, int defaultValue) {
        return builder.defineInRange(key, defaultValue, 0, Integer.MAX_VALUE);
    }
}
