/*
 * Builds the mod's item catalogue as deferred Forge registrations. Each RegistryObject field pairs
 * a registry name with a supplier, and that supplier runs only when the item registry event fires.
 * Clay balls with their own behaviour get their own item classes. The thrown items share
 * ThrowableClayBallItem and differ only in the projectile factory handed to it. Two private
 * helpers build factories that set a type number on a shared projectile class, and block items
 * read their blocks from BlockRegistry inside their suppliers, so no registry lookup happens at
 * class load.
 */
package io.github.taltanor.cnmb.common.registry;

import io.github.taltanor.cnmb.ClayNoMoreBalanced;
import io.github.taltanor.cnmb.common.entity.ThrownAdvancedLightningClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownAmethystClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownBasketClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownBeehiveClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownBrick;
import io.github.taltanor.cnmb.common.entity.ThrownBurnClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownChorusClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownDryClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownDuplicateClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownEggClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownEnderClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownExchangeClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownFireCharge;
import io.github.taltanor.cnmb.common.entity.ThrownFlintClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownFreezingClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownGlowClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownGlowstoneClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownGoldIngot;
import io.github.taltanor.cnmb.common.entity.ThrownIronIngot;
import io.github.taltanor.cnmb.common.entity.ThrownLeavesClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownLightingClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownMinerClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownNetheriteIngot;
import io.github.taltanor.cnmb.common.entity.ThrownObsidianClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownPhantomClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownPrismarineClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownPullClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownQuartzClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownRecallClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownTNTClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownTorch;
import io.github.taltanor.cnmb.common.entity.ThrownTrackingClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownVexClayBall;
import io.github.taltanor.cnmb.common.item.ClayArmor;
import io.github.taltanor.cnmb.common.item.ClayRing;
import io.github.taltanor.cnmb.common.item.ClaymoreCopy;
import io.github.taltanor.cnmb.common.item.ItemTier;
import io.github.taltanor.cnmb.common.item.PorcelainArmor;
import io.github.taltanor.cnmb.common.item.SclameChorusFruit;
import io.github.taltanor.cnmb.common.item.SclameEgg;
import io.github.taltanor.cnmb.common.item.ThrowableClayBallItem;
import io.github.taltanor.cnmb.common.item.clayballs.AdvancedExplodeClayBallItem;
import io.github.taltanor.cnmb.common.item.clayballs.BaseClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.BoneClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.CactusClayBallItem;
import io.github.taltanor.cnmb.common.item.clayballs.ExplodeClayBallItem;
import io.github.taltanor.cnmb.common.item.clayballs.FlowerClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.GildedClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.GoldenClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.LazuliClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.PillagerClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.RavagerClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.SnowClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.SpongeClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.StoneClayBall;
import io.github.taltanor.cnmb.common.item.clayballs.UltimateExplodeClayBallItem;
import io.github.taltanor.cnmb.common.item.clayballs.VoidClayBall;
import io.github.taltanor.cnmb.common.item.tools.base.ClayAxe;
import io.github.taltanor.cnmb.common.item.tools.base.ClayHoe;
import io.github.taltanor.cnmb.common.item.tools.base.ClayPickaxe;
import io.github.taltanor.cnmb.common.item.tools.base.ClayShovel;
import io.github.taltanor.cnmb.common.item.tools.base.ClaySword;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every item of the mod, each under the lower-case name of its field. All of them sit in the
 * mod's creative tab.
 */
public class ItemRegistry {
    /**
     * Suppliers handed to this register are not called when the class loads. Forge calls them when
     * the item registry event fires, once ITEMS is attached to the mod event bus, and a
     * RegistryObject below resolves to its item only after that. Registry names become ids under
     * ClayNoMoreBalanced.MOD_ID, so renaming an entry changes that item's id.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ClayNoMoreBalanced.MOD_ID);

//  有自己类的粘土球
    public static final RegistryObject<Item> ADVANCED_EXPLODE_CLAY_BALL = ITEMS.register("advanced_explode_clay_ball",
            () -> new AdvancedExplodeClayBallItem(props()));
    /**
     * Each item in this group is its own Item subclass built from props() alone, so what it does
     * when used lies in that class, not in this registration.
     */
    public static final RegistryObject<Item> BASE_CLAY_BALL = ITEMS.register("base_clay_ball",
            () -> new BaseClayBall(props()));
    public static final RegistryObject<Item> BONE_CLAY_BALL = ITEMS.register("bone_clay_ball",
            () -> new BoneClayBall(props()));
    public static final RegistryObject<Item> CACTUS_CLAY_BALL = ITEMS.register("cactus_clay_ball",
            () -> new CactusClayBallItem(props()));
    public static final RegistryObject<Item> EXPLODE_CLAY_BALL = ITEMS.register("explode_clay_ball",
            () -> new ExplodeClayBallItem(props()));
    public static final RegistryObject<Item> FLOWER_CLAY_BALL = ITEMS.register("flower_clay_ball",
            () -> new FlowerClayBall(props()));
    public static final RegistryObject<Item> GILDED_CLAY_BALL = ITEMS.register("gilded_clay_ball",
            () -> new GildedClayBall(props()));
    public static final RegistryObject<Item> GOLDEN_CLAY_BALL = ITEMS.register("golden_clay_ball",
            () -> new GoldenClayBall(props()));
    public static final RegistryObject<Item> LAZULI_CLAY_BALL = ITEMS.register("lazuli_clay_ball",
            () -> new LazuliClayBall(props()));
    public static final RegistryObject<Item> PILLAGER_CLAY_BALL = ITEMS.register("pillager_clay_ball",
            () -> new PillagerClayBall(props()));
    public static final RegistryObject<Item> RAVAGER_CLAY_BALL = ITEMS.register("ravager_clay_ball",
            () -> new RavagerClayBall(props()));
    public static final RegistryObject<Item> SNOW_CLAY_BALL = ITEMS.register("snow_clay_ball",
            () -> new SnowClayBall(props()));
    public static final RegistryObject<Item> SPONGE_CLAY_BALL = ITEMS.register("sponge_clay_ball",
            () -> new SpongeClayBall(props()));
    public static final RegistryObject<Item> STONE_CLAY_BALL = ITEMS.register("stone_clay_ball",
            () -> new StoneClayBall(props()));
    public static final RegistryObject<Item> ULTIMATE_EXPLODE_CLAY_BALL = ITEMS.register("ultimate_explode_clay_ball",
            () -> new UltimateExplodeClayBallItem(props()));
    public static final RegistryObject<Item> VOID_CLAY_BALL = ITEMS.register("void_clay_ball",
            () -> new VoidClayBall(props()));

//  可抛出物品
    public static final RegistryObject<Item> THROWABLE_CLAY_BALL = ITEMS.register("throwable_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownClayBall::new));
    /**
     * ThrowableClayBallItem takes a projectile factory besides the properties. A constructor
     * reference fits it only if the projectile class has a constructor taking the level and then
     * the thrower, the order the lambdas below use.
     */
    public static final RegistryObject<Item> THROWABLE_BRICK = ITEMS.register("throwable_brick",
            () -> new ThrowableClayBallItem(props(), ThrownBrick::new));
    public static final RegistryObject<Item> THROWABLE_IRON_INGOT = ITEMS.register("throwable_iron_ingot",
            () -> new ThrowableClayBallItem(props(), ThrownIronIngot::new));
    public static final RegistryObject<Item> THROWABLE_GOLD_INGOT = ITEMS.register("throwable_gold_ingot",
            () -> new ThrowableClayBallItem(props(), ThrownGoldIngot::new));
    public static final RegistryObject<Item> THROWABLE_NETHERITE_INGOT = ITEMS.register("throwable_netherite_ingot",
            () -> new ThrowableClayBallItem(props(), ThrownNetheriteIngot::new));
    public static final RegistryObject<Item> THROWABLE_FIRE_CHARGE = ITEMS.register("throwable_fire_charge",
            () -> new ThrowableClayBallItem(props(), ThrownFireCharge::new));
    public static final RegistryObject<Item> THROWABLE_TORCH = ITEMS.register("throwable_torch",
            () -> new ThrowableClayBallItem(props(), ThrownTorch::new));

    // The amethyst ball and its five slime and quartz cousins share one projectile; the number
    // passed to setType tells them apart, from 0 for amethyst to 5 for ender slime.
    public static final RegistryObject<Item> AMETHYST_CLAY_BALL = ITEMS.register("amethyst_clay_ball",
            () -> new ThrowableClayBallItem(props(), (level, thrower) -> amethystClayBall(level, thrower, 0)));
    /**
     * Same item class and projectile as the amethyst ball; each variant's lambda captures its own
     * constant, so the type is fixed per item while the helper still creates a new projectile each
     * time the factory runs.
     */
    public static final RegistryObject<Item> ROSE_QUARTZ_CLAY_BALL = ITEMS.register("rose_quartz_clay_ball",
            () -> new ThrowableClayBallItem(props(), (level, thrower) -> amethystClayBall(level, thrower, 1)));
    public static final RegistryObject<Item> EARTH_SLIME_CLAY_BALL = ITEMS.register("earth_slime_clay_ball",
            () -> new ThrowableClayBallItem(props(), (level, thrower) -> amethystClayBall(level, thrower, 2)));
    public static final RegistryObject<Item> SKY_SLIME_CLAY_BALL = ITEMS.register("sky_slime_clay_ball",
            () -> new ThrowableClayBallItem(props(), (level, thrower) -> amethystClayBall(level, thrower, 3)));
    public static final RegistryObject<Item> ICHOR_SLIME_CLAY_BALL = ITEMS.register("ichor_slime_clay_ball",
            () -> new ThrowableClayBallItem(props(), (level, thrower) -> amethystClayBall(level, thrower, 4)));
    /**
     * Five is the highest value any of these registrations passes to setType.
     */
    public static final RegistryObject<Item> ENDER_SLIME_CLAY_BALL = ITEMS.register("ender_slime_clay_ball",
            () -> new ThrowableClayBallItem(props(), (level, thrower) -> amethystClayBall(level, thrower, 5)));

    /**
     * A lambda stands in for a constructor reference because this projectile's constructor takes
     * the thrower first and the level second; swapping the arguments here adapts it to the
     * factory's level-then-thrower order.
     */
    public static final RegistryObject<Item> ADVANCED_LIGHTNING_CLAY_BALL = ITEMS.register("advanced_lightning_clay_ball",
            () -> new ThrowableClayBallItem(props(), (level, thrower) -> new ThrownAdvancedLightningClayBall(thrower, level)));
    public static final RegistryObject<Item> BASKET_CLAY_BALL = ITEMS.register("basket_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownBasketClayBall::new));
    public static final RegistryObject<Item> BURN_CLAY_BALL = ITEMS.register("burn_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownBurnClayBall::new));
    public static final RegistryObject<Item> CHORUS_CLAY_BALL = ITEMS.register("chorus_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownChorusClayBall::new));
    public static final RegistryObject<Item> DRY_CLAY_BALL = ITEMS.register("dry_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownDryClayBall::new));
    public static final RegistryObject<Item> DUPLICATE_CLAY_BALL = ITEMS.register("duplicate_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownDuplicateClayBall::new));
    public static final RegistryObject<Item> EGG_CLAY_BALL = ITEMS.register("egg_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownEggClayBall::new));
    /**
     * There is no setType call here, so the projectile keeps whatever type its constructor gives
     * it; END_CLAY_BALL below builds the same class and sets type 1 afterwards.
     */
    public static final RegistryObject<Item> ENDER_CLAY_BALL = ITEMS.register("ender_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownEnderClayBall::new));
    // The end ball is an ender ball of type 1: it also fades out once it stops moving.
    public static final RegistryObject<Item> END_CLAY_BALL = ITEMS.register("end_clay_ball",
            () -> new ThrowableClayBallItem(props(), ItemRegistry::endClayBall));
    /**
     * From here the entries follow the plain pattern again: a constructor reference taking level
     * and thrower, no type number.
     */
    public static final RegistryObject<Item> EXCHANGE_CLAY_BALL = ITEMS.register("exchange_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownExchangeClayBall::new));
    public static final RegistryObject<Item> FLINT_CLAY_BALL = ITEMS.register("flint_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownFlintClayBall::new));
    public static final RegistryObject<Item> FREEZING_CLAY_BALL = ITEMS.register("freezing_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownFreezingClayBall::new));
    public static final RegistryObject<Item> GLOW_CLAY_BALL = ITEMS.register("glow_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownGlowClayBall::new));
    public static final RegistryObject<Item> GLOWSTONE_CLAY_BALL = ITEMS.register("glowstone_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownGlowstoneClayBall::new));
    // The honey ball throws the beehive projectile.
    public static final RegistryObject<Item> HONEY_CLAY_BALL = ITEMS.register("honey_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownBeehiveClayBall::new));
    public static final RegistryObject<Item> LEAVES_CLAY_BALL = ITEMS.register("leaves_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownLeavesClayBall::new));
    public static final RegistryObject<Item> LIGHTING_CLAY_BALL = ITEMS.register("lighting_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownLightingClayBall::new));
    public static final RegistryObject<Item> MINER_CLAY_BALL = ITEMS.register("miner_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownMinerClayBall::new));
    public static final RegistryObject<Item> OBSIDIAN_CLAY_BALL = ITEMS.register("obsidian_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownObsidianClayBall::new));
    public static final RegistryObject<Item> PHANTOM_CLAY_BALL = ITEMS.register("phantom_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownPhantomClayBall::new));
    public static final RegistryObject<Item> PRISMARINE_CLAY_BALL = ITEMS.register("prismarine_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownPrismarineClayBall::new));
    public static final RegistryObject<Item> PULL_CLAY_BALL = ITEMS.register("pull_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownPullClayBall::new));
    public static final RegistryObject<Item> QUARTZ_CLAY_BALL = ITEMS.register("quartz_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownQuartzClayBall::new));
    public static final RegistryObject<Item> RECALL_CLAY_BALL = ITEMS.register("recall_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownRecallClayBall::new));
    public static final RegistryObject<Item> TNT_CLAY_BALL = ITEMS.register("tnt_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownTNTClayBall::new));
    public static final RegistryObject<Item> TRACKING_CLAY_BALL = ITEMS.register("tracking_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownTrackingClayBall::new));
    public static final RegistryObject<Item> VEX_CLAY_BALL = ITEMS.register("vex_clay_ball",
            () -> new ThrowableClayBallItem(props(), ThrownVexClayBall::new));

//  其他物品
    public static final RegistryObject<Item> SCLAME_EGG = ITEMS.register("sclame_egg",
            () -> new SclameEgg(props()));
    // Always edible, even on a full stomach, like a chorus fruit.
    public static final RegistryObject<Item> SCLAME_CHORUS_FRUIT = ITEMS.register("sclame_chorus_fruit",
            () -> new SclameChorusFruit(props().m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38765_().m_38767_())));
    /**
     * ClayRing and ClaymoreCopy, like SclameEgg above, get only props(); all their behaviour lives
     * in their own classes.
     */
    public static final RegistryObject<Item> CLAY_RING = ITEMS.register("clay_ring",
            () -> new ClayRing(props()));
    public static final RegistryObject<Item> CLAYMORE_COPY = ITEMS.register("claymore_copy",
            () -> new ClaymoreCopy(props()));
    /**
     * This entry and the rest of this group up to the block items are plain Item instances with no
     * overridden behaviour, so on use they act like any default Item.
     */
    public static final RegistryObject<Item> AXOLOTL_CLAY_BALL_BLUE = ITEMS.register("axolotl_clay_ball_blue",
            () -> new Item(props()));
    public static final RegistryObject<Item> AXOLOTL_CLAY_BALL_CYAN = ITEMS.register("axolotl_clay_ball_cyan",
            () -> new Item(props()));
    public static final RegistryObject<Item> AXOLOTL_CLAY_BALL_GOLD = ITEMS.register("axolotl_clay_ball_gold",
            () -> new Item(props()));
    public static final RegistryObject<Item> AXOLOTL_CLAY_BALL_LUCY = ITEMS.register("axolotl_clay_ball_lucy",
            () -> new Item(props()));
    public static final RegistryObject<Item> AXOLOTL_CLAY_BALL_WILD = ITEMS.register("axolotl_clay_ball_wild",
            () -> new Item(props()));
    public static final RegistryObject<Item> BAT_CLAY_BALL = ITEMS.register("bat_clay_ball",
            () -> new Item(props()));
    public static final RegistryObject<Item> CHICKEN_CHOP = ITEMS.register("chicken_chop",
            () -> new Item(props()));
    public static final RegistryObject<Item> TINY_VEX_CLAY_BALL = ITEMS.register("tiny_vex_clay_ball",
            () -> new Item(props()));
    public static final RegistryObject<Item> RAVAGER_METAL_PARTS = ITEMS.register("ravager_metal_parts",
            () -> new Item(props()));
    public static final RegistryObject<Item> TINY_BASE_POWDER = ITEMS.register("tiny_base_powder",
            () -> new Item(props()));
    public static final RegistryObject<Item> PORCELAIN_BRICK = ITEMS.register("porcelain_brick",
            () -> new Item(props()));
    public static final RegistryObject<Item> NETHERITE_SPONGE_ABSORBED = ITEMS.register("netherite_sponge_absorbed",
            () -> new Item(props()));

//  方块物品
    public static final RegistryObject<Item> CLAY_BLOCK = ITEMS.register("clay_block",
            () -> new BlockItem(BlockRegistry.CLAY_BLOCK.get(), props()));
    /**
     * BlockRegistry's get() is called inside the supplier, not in the field initializer, so it
     * runs at item registration time. Forge fires the block registry event before the item one, so
     * the block already exists then; calling get() eagerly at class load would find no block yet.
     */
    public static final RegistryObject<Item> CLAY_ROLL_BLOCK = ITEMS.register("clay_roll_block",
            () -> new BlockItem(BlockRegistry.CLAY_ROLL_BLOCK.get(), props()));

//  工具
    // Damage and speed follow the vanilla tools of each kind.
    public static final RegistryObject<Item> CLAY_INGOT_SWORD = ITEMS.register("clay_ingot_sword",
            () -> new ClaySword(ItemTier.ClayIngot, 3, -2.4F, props()));
    /**
     * The pickaxe passes 1 and -2.8F next to the tier; the two numbers go to ClayPickaxe
     * unchanged.
     */
    public static final RegistryObject<Item> CLAY_INGOT_PICKAXE = ITEMS.register("clay_ingot_pickaxe",
            () -> new ClayPickaxe(ItemTier.ClayIngot, 1, -2.8F, props()));
    /**
     * The axe's numbers are 6 and -3.1F, the largest first number and the most negative second
     * number among these tools.
     */
    public static final RegistryObject<Item> CLAY_INGOT_AXE = ITEMS.register("clay_ingot_axe",
            () -> new ClayAxe(ItemTier.ClayIngot, 6, -3.1F, props()));
    /**
     * The shovel and hoe share -3.0F as their second number and differ in the first, 1 against 0.
     */
    public static final RegistryObject<Item> CLAY_INGOT_SHOVEL = ITEMS.register("clay_ingot_shovel",
            () -> new ClayShovel(ItemTier.ClayIngot, 1, -3.0F, props()));
    public static final RegistryObject<Item> CLAY_INGOT_HOE = ITEMS.register("clay_ingot_hoe",
            () -> new ClayHoe(ItemTier.ClayIngot, 0, -3.0F, props()));
    /**
     * The porcelain set repeats each clay ingot tool's two numbers exactly, so ItemTier is the
     * only thing separating the two sets; changing a tool's numbers in one set leaves its twin
     * unchanged unless both lines are edited.
     */
    public static final RegistryObject<Item> PORCELAIN_SWORD = ITEMS.register("porcelain_sword",
            () -> new ClaySword(ItemTier.Porcelain, 3, -2.4F, props()));
    public static final RegistryObject<Item> PORCELAIN_PICKAXE = ITEMS.register("porcelain_pickaxe",
            () -> new ClayPickaxe(ItemTier.Porcelain, 1, -2.8F, props()));
    public static final RegistryObject<Item> PORCELAIN_AXE = ITEMS.register("porcelain_axe",
            () -> new ClayAxe(ItemTier.Porcelain, 6, -3.1F, props()));
    public static final RegistryObject<Item> PORCELAIN_SHOVEL = ITEMS.register("porcelain_shovel",
            () -> new ClayShovel(ItemTier.Porcelain, 1, -3.0F, props()));
    public static final RegistryObject<Item> PORCELAIN_HOE = ITEMS.register("porcelain_hoe",
            () -> new ClayHoe(ItemTier.Porcelain, 0, -3.0F, props()));

//  盔甲
    // Leather is the armor material for both sets.
    public static final RegistryObject<Item> CLAY_HELMET = ITEMS.register("clay_helmet",
            () -> new ClayArmor(ArmorMaterials.LEATHER, EquipmentSlot.HEAD, props()));
    /**
     * EquipmentSlot fixes which piece this is; material and slot match the porcelain twin, so each
     * clay piece differs from it only in being ClayArmor rather than PorcelainArmor.
     */
    public static final RegistryObject<Item> CLAY_CHESTPLATE = ITEMS.register("clay_chestplate",
            () -> new ClayArmor(ArmorMaterials.LEATHER, EquipmentSlot.CHEST, props()));
    public static final RegistryObject<Item> CLAY_LEGGINGS = ITEMS.register("clay_leggings",
            () -> new ClayArmor(ArmorMaterials.LEATHER, EquipmentSlot.LEGS, props()));
    public static final RegistryObject<Item> CLAY_BOOTS = ITEMS.register("clay_boots",
            () -> new ClayArmor(ArmorMaterials.LEATHER, EquipmentSlot.FEET, props()));
    /**
     * PorcelainArmor is a separate class from ClayArmor, though both sets pass the same material
     * and the same four slots.
     */
    public static final RegistryObject<Item> PORCELAIN_HELMET = ITEMS.register("porcelain_helmet",
            () -> new PorcelainArmor(ArmorMaterials.LEATHER, EquipmentSlot.HEAD, props()));
    public static final RegistryObject<Item> PORCELAIN_CHESTPLATE = ITEMS.register("porcelain_chestplate",
            () -> new PorcelainArmor(ArmorMaterials.LEATHER, EquipmentSlot.CHEST, props()));
    public static final RegistryObject<Item> PORCELAIN_LEGGINGS = ITEMS.register("porcelain_leggings",
            () -> new PorcelainArmor(ArmorMaterials.LEATHER, EquipmentSlot.LEGS, props()));
    public static final RegistryObject<Item> PORCELAIN_BOOTS = ITEMS.register("porcelain_boots",
            () -> new PorcelainArmor(ArmorMaterials.LEATHER, EquipmentSlot.FEET, props()));

    /**
     * Fresh properties placing the item in the mod's creative tab. Each item gets its own, since
     * properties are changed in place.
     */
    private static Item.Properties props() {
        // props() is reached only from inside the suppliers, so it runs when the registry event
        // fires rather than when the class loads. A new Properties object per call keeps a change
        // made for one item, such as the extra call on the chorus fruit's properties, from leaking
        // into another.
        return new Item.Properties().m_41491_(ClayNoMoreBalanced.CREATIVE_TAB);
    }

    /**
     * Builds the shared amethyst projectile and sets its type before handing it back, so the
     * factory's caller receives an already typed entity. For example, the ichor slime ball's
     * lambda calls this with 4, giving a ThrownAmethystClayBall with setType(4).
     */
    private static ThrowableItemProjectile amethystClayBall(Level level, LivingEntity thrower, int type) {
        ThrownAmethystClayBall clayBall = new ThrownAmethystClayBall(level, thrower);
        // setType runs after construction, so whatever type the constructor chose is overwritten.
        clayBall.setType(type);
        return clayBall;
    }

    /**
     * Has the same level-and-thrower signature as the factories, which lets END_CLAY_BALL use it
     * as ItemRegistry::endClayBall instead of a lambda. Type 1 is fixed here; the ender ball
     * itself never calls setType.
     */
    private static ThrowableItemProjectile endClayBall(Level level, LivingEntity thrower) {
        ThrownEnderClayBall clayBall = new ThrownEnderClayBall(level, thrower);
        clayBall.setType(1);
        return clayBall;
    }
}
