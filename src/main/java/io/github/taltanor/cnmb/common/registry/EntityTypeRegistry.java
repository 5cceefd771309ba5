/*
 * Declares every entity type of the mod in one deferred register. The clay chicken is sized and
 * categorised by hand, and every projectile goes through a shared helper. Each field is a handle
 * that resolves only after the register is hung on the mod bus and the registry event has run. The
 * shown thrown-ball constructors call get() on their own handle, so none of those balls can be
 * built before then. Each method-reference factory matches the (type, level) constructor of its
 * class.
 */
package io.github.taltanor.cnmb.common.registry;

import io.github.taltanor.cnmb.ClayNoMoreBalanced;
import io.github.taltanor.cnmb.common.entity.ClayChicken;
import io.github.taltanor.cnmb.common.entity.ThrownAdvancedLightningClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownAmethystClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownBaseClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownBasketClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownBeehiveClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownBoneClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownBrick;
import io.github.taltanor.cnmb.common.entity.ThrownBurnClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownCactusClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownChorusClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownClayBallFromBow;
import io.github.taltanor.cnmb.common.entity.ThrownDryClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownDuplicateClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownEggClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownEnderClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownExchangeClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownExplodeClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownFireCharge;
import io.github.taltanor.cnmb.common.entity.ThrownFlintClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownFlowerClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownFreezingClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownGildedClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownGlowClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownGlowstoneClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownGoldIngot;
import io.github.taltanor.cnmb.common.entity.ThrownGoldenClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownIronIngot;
import io.github.taltanor.cnmb.common.entity.ThrownLazuliClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownLeavesClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownLightingClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownMinerClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownNetheriteIngot;
import io.github.taltanor.cnmb.common.entity.ThrownObsidianClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownPhantomClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownPillagerClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownPrismarineClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownPullClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownQuartzClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownRavagerClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownRecallClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownSclameEgg;
import io.github.taltanor.cnmb.common.entity.ThrownSnowClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownSpongeClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownStoneClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownTNTClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownTorch;
import io.github.taltanor.cnmb.common.entity.ThrownTrackingClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownVexClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownVoidClayBall;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every entity type of the mod. Projectiles are a quarter block wide, like a snowball; the id
 * of each is its field name in lower case.
 */
public class EntityTypeRegistry {
    /**
     * This field must stay above every field that registers into it. Static fields initialise in
     * text order, so a field placed above it would see null. Ids here fall under the mod id
     * namespace.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, ClayNoMoreBalanced.MOD_ID);

//  生物
    // A clay chicken has a chicken's size.
    public static final RegistryObject<EntityType<ClayChicken>> CLAY_CHICKEN = ENTITY_TYPES.register("clay_chicken",
            () -> EntityType.Builder.<ClayChicken>m_20704_(ClayChicken::new, MobCategory.CREATURE).m_20699_(0.4F, 0.7F).m_20712_("clay_chicken"));

//  投掷物
    public static final RegistryObject<EntityType<ThrownAdvancedLightningClayBall>> THROWN_ADVANCED_LIGHTNING_CLAY_BALL = projectile("thrown_advanced_lightning_clay_ball", ThrownAdvancedLightningClayBall::new);
    /**
     * One type serves six items. The ball's saved clayType, not its entity type, decides which of
     * amethyst, rose quartz or the four slime balls it shows and drops.
     */
    public static final RegistryObject<EntityType<ThrownAmethystClayBall>> THROWN_AMETHYST_CLAY_BALL = projectile("thrown_amethyst_clay_ball", ThrownAmethystClayBall::new);
    public static final RegistryObject<EntityType<ThrownBaseClayBall>> THROWN_BASE_CLAY_BALL = projectile("thrown_base_clay_ball", ThrownBaseClayBall::new);
    public static final RegistryObject<EntityType<ThrownBasketClayBall>> THROWN_BASKET_CLAY_BALL = projectile("thrown_basket_clay_ball", ThrownBasketClayBall::new);
    public static final RegistryObject<EntityType<ThrownBeehiveClayBall>> THROWN_BEEHIVE_CLAY_BALL = projectile("thrown_beehive_clay_ball", ThrownBeehiveClayBall::new);
    public static final RegistryObject<EntityType<ThrownBoneClayBall>> THROWN_BONE_CLAY_BALL = projectile("thrown_bone_clay_ball", ThrownBoneClayBall::new);
    public static final RegistryObject<EntityType<ThrownBrick>> THROWN_BRICK = projectile("thrown_brick", ThrownBrick::new);
    public static final RegistryObject<EntityType<ThrownBurnClayBall>> THROWN_BURN_CLAY_BALL = projectile("thrown_burn_clay_ball", ThrownBurnClayBall::new);
    public static final RegistryObject<EntityType<ThrownCactusClayBall>> THROWN_CACTUS_CLAY_BALL = projectile("thrown_cactus_clay_ball", ThrownCactusClayBall::new);
    public static final RegistryObject<EntityType<ThrownChorusClayBall>> THROWN_CHORUS_CLAY_BALL = projectile("thrown_chorus_clay_ball", ThrownChorusClayBall::new);
    public static final RegistryObject<EntityType<ThrownClayBall>> THROWN_CLAY_BALL = projectile("thrown_clay_ball", ThrownClayBall::new);
    public static final RegistryObject<EntityType<ThrownClayBallFromBow>> THROWN_CLAY_BALL_FROM_BOW = projectile("thrown_clay_ball_from_bow", ThrownClayBallFromBow::new);
    public static final RegistryObject<EntityType<ThrownDryClayBall>> THROWN_DRY_CLAY_BALL = projectile("thrown_dry_clay_ball", ThrownDryClayBall::new);
    public static final RegistryObject<EntityType<ThrownDuplicateClayBall>> THROWN_DUPLICATE_CLAY_BALL = projectile("thrown_duplicate_clay_ball", ThrownDuplicateClayBall::new);
    public static final RegistryObject<EntityType<ThrownEggClayBall>> THROWN_EGG_CLAY_BALL = projectile("thrown_egg_clay_ball", ThrownEggClayBall::new);
    public static final RegistryObject<EntityType<ThrownEnderClayBall>> THROWN_ENDER_CLAY_BALL = projectile("thrown_ender_clay_ball", ThrownEnderClayBall::new);
    public static final RegistryObject<EntityType<ThrownExchangeClayBall>> THROWN_EXCHANGE_CLAY_BALL = projectile("thrown_exchange_clay_ball", ThrownExchangeClayBall::new);
    public static final RegistryObject<EntityType<ThrownExplodeClayBall>> THROWN_EXPLODE_CLAY_BALL = projectile("thrown_explode_clay_ball", ThrownExplodeClayBall::new);
    public static final RegistryObject<EntityType<ThrownFireCharge>> THROWN_FIRE_CHARGE = projectile("thrown_fire_charge", ThrownFireCharge::new);
    public static final RegistryObject<EntityType<ThrownFlintClayBall>> THROWN_FLINT_CLAY_BALL = projectile("thrown_flint_clay_ball", ThrownFlintClayBall::new);
    public static final RegistryObject<EntityType<ThrownFlowerClayBall>> THROWN_FLOWER_CLAY_BALL = projectile("thrown_flower_clay_ball", ThrownFlowerClayBall::new);
    /**
     * The freezing ball's shooter and position constructors use this type. On an entity hit, the
     * ball sets the target's frozen ticks.
     */
    public static final RegistryObject<EntityType<ThrownFreezingClayBall>> THROWN_FREEZING_CLAY_BALL = projectile("thrown_freezing_clay_ball", ThrownFreezingClayBall::new);
    public static final RegistryObject<EntityType<ThrownGildedClayBall>> THROWN_GILDED_CLAY_BALL = projectile("thrown_gilded_clay_ball", ThrownGildedClayBall::new);
    public static final RegistryObject<EntityType<ThrownGlowClayBall>> THROWN_GLOW_CLAY_BALL = projectile("thrown_glow_clay_ball", ThrownGlowClayBall::new);
    public static final RegistryObject<EntityType<ThrownGlowstoneClayBall>> THROWN_GLOWSTONE_CLAY_BALL = projectile("thrown_glowstone_clay_ball", ThrownGlowstoneClayBall::new);
    public static final RegistryObject<EntityType<ThrownGoldIngot>> THROWN_GOLD_INGOT = projectile("thrown_gold_ingot", ThrownGoldIngot::new);
    public static final RegistryObject<EntityType<ThrownGoldenClayBall>> THROWN_GOLDEN_CLAY_BALL = projectile("thrown_golden_clay_ball", ThrownGoldenClayBall::new);
    public static final RegistryObject<EntityType<ThrownIronIngot>> THROWN_IRON_INGOT = projectile("thrown_iron_ingot", ThrownIronIngot::new);
    public static final RegistryObject<EntityType<ThrownLazuliClayBall>> THROWN_LAZULI_CLAY_BALL = projectile("thrown_lazuli_clay_ball", ThrownLazuliClayBall::new);
    public static final RegistryObject<EntityType<ThrownLeavesClayBall>> THROWN_LEAVES_CLAY_BALL = projectile("thrown_leaves_clay_ball", ThrownLeavesClayBall::new);
    public static final RegistryObject<EntityType<ThrownLightingClayBall>> THROWN_LIGHTING_CLAY_BALL = projectile("thrown_lighting_clay_ball", ThrownLightingClayBall::new);
    /**
     * The miner ball is built on this type. Its own block-hit override breaks the block with
     * drops.
     */
    public static final RegistryObject<EntityType<ThrownMinerClayBall>> THROWN_MINER_CLAY_BALL = projectile("thrown_miner_clay_ball", ThrownMinerClayBall::new);
    public static final RegistryObject<EntityType<ThrownNetheriteIngot>> THROWN_NETHERITE_INGOT = projectile("thrown_netherite_ingot", ThrownNetheriteIngot::new);
    public static final RegistryObject<EntityType<ThrownObsidianClayBall>> THROWN_OBSIDIAN_CLAY_BALL = projectile("thrown_obsidian_clay_ball", ThrownObsidianClayBall::new);
    public static final RegistryObject<EntityType<ThrownPhantomClayBall>> THROWN_PHANTOM_CLAY_BALL = projectile("thrown_phantom_clay_ball", ThrownPhantomClayBall::new);
    public static final RegistryObject<EntityType<ThrownPillagerClayBall>> THROWN_PILLAGER_CLAY_BALL = projectile("thrown_pillager_clay_ball", ThrownPillagerClayBall::new);
    public static final RegistryObject<EntityType<ThrownPrismarineClayBall>> THROWN_PRISMARINE_CLAY_BALL = projectile("thrown_prismarine_clay_ball", ThrownPrismarineClayBall::new);
    public static final RegistryObject<EntityType<ThrownPullClayBall>> THROWN_PULL_CLAY_BALL = projectile("thrown_pull_clay_ball", ThrownPullClayBall::new);
    public static final RegistryObject<EntityType<ThrownQuartzClayBall>> THROWN_QUARTZ_CLAY_BALL = projectile("thrown_quartz_clay_ball", ThrownQuartzClayBall::new);
    public static final RegistryObject<EntityType<ThrownRavagerClayBall>> THROWN_RAVAGER_CLAY_BALL = projectile("thrown_ravager_clay_ball", ThrownRavagerClayBall::new);
    /**
     * The recall ball sends its item to the owner's position in the owner's level. With no owner,
     * it drops the item where it lands.
     */
    public static final RegistryObject<EntityType<ThrownRecallClayBall>> THROWN_RECALL_CLAY_BALL = projectile("thrown_recall_clay_ball", ThrownRecallClayBall::new);
    public static final RegistryObject<EntityType<ThrownSclameEgg>> THROWN_SCLAME_EGG = projectile("thrown_sclame_egg", ThrownSclameEgg::new);
    public static final RegistryObject<EntityType<ThrownSnowClayBall>> THROWN_SNOW_CLAY_BALL = projectile("thrown_snow_clay_ball", ThrownSnowClayBall::new);
    public static final RegistryObject<EntityType<ThrownSpongeClayBall>> THROWN_SPONGE_CLAY_BALL = projectile("thrown_sponge_clay_ball", ThrownSpongeClayBall::new);
    public static final RegistryObject<EntityType<ThrownStoneClayBall>> THROWN_STONE_CLAY_BALL = projectile("thrown_stone_clay_ball", ThrownStoneClayBall::new);
    public static final RegistryObject<EntityType<ThrownTNTClayBall>> THROWN_TNT_CLAY_BALL = projectile("thrown_tnt_clay_ball", ThrownTNTClayBall::new);
    public static final RegistryObject<EntityType<ThrownTorch>> THROWN_TORCH = projectile("thrown_torch", ThrownTorch::new);
    /**
     * The tracking ball re-aims its motion at the nearest living entity each tick, so its type
     * needs nothing beyond the shared projectile settings.
     */
    public static final RegistryObject<EntityType<ThrownTrackingClayBall>> THROWN_TRACKING_CLAY_BALL = projectile("thrown_tracking_clay_ball", ThrownTrackingClayBall::new);
    /**
     * The type carries no gravity setting. The no-clip base constructor turns gravity off on each
     * vex ball.
     */
    public static final RegistryObject<EntityType<ThrownVexClayBall>> THROWN_VEX_CLAY_BALL = projectile("thrown_vex_clay_ball", ThrownVexClayBall::new);
    /**
     * The void ball is registered like the vex ball. Its no-clip behaviour likewise comes from its
     * base class, not from the type.
     */
    public static final RegistryObject<EntityType<ThrownVoidClayBall>> THROWN_VOID_CLAY_BALL = projectile("thrown_void_clay_ball", ThrownVoidClayBall::new);

    /**
     * A projectile's type: a quarter block wide and of the misc category, under the given id.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> projectile(String name, EntityType.EntityFactory<T> factory) {
        // The lambda delays building the type until registration. m_20704_ pairs the factory with
        // the misc category, m_20699_ sets width and height to 0.25, and m_20712_ builds the type,
        // passing the same name used as its registry id.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_(name));
    }
}
