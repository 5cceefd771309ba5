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
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, ClayNoMoreBalanced.MOD_ID);

//  生物
    // A clay chicken has a chicken's size.
    public static final RegistryObject<EntityType<ClayChicken>> CLAY_CHICKEN = ENTITY_TYPES.register("clay_chicken",
            () -> EntityType.Builder.<ClayChicken>m_20704_(ClayChicken::new, MobCategory.CREATURE).m_20699_(0.4F, 0.7F).m_20712_("clay_chicken"));

//  投掷物
    public static final RegistryObject<EntityType<ThrownAdvancedLightningClayBall>> THROWN_ADVANCED_LIGHTNING_CLAY_BALL = ENTITY_TYPES.register("thrown_advanced_lightning_clay_ball",
            () -> EntityType.Builder.<ThrownAdvancedLightningClayBall>m_20704_(ThrownAdvancedLightningClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_advanced_lightning_clay_ball"));
    public static final RegistryObject<EntityType<ThrownAmethystClayBall>> THROWN_AMETHYST_CLAY_BALL = ENTITY_TYPES.register("thrown_amethyst_clay_ball",
            () -> EntityType.Builder.<ThrownAmethystClayBall>m_20704_(ThrownAmethystClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_amethyst_clay_ball"));
    public static final RegistryObject<EntityType<ThrownBaseClayBall>> THROWN_BASE_CLAY_BALL = ENTITY_TYPES.register("thrown_base_clay_ball",
            () -> EntityType.Builder.<ThrownBaseClayBall>m_20704_(ThrownBaseClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_base_clay_ball"));
    public static final RegistryObject<EntityType<ThrownBasketClayBall>> THROWN_BASKET_CLAY_BALL = ENTITY_TYPES.register("thrown_basket_clay_ball",
            () -> EntityType.Builder.<ThrownBasketClayBall>m_20704_(ThrownBasketClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_basket_clay_ball"));
    public static final RegistryObject<EntityType<ThrownBeehiveClayBall>> THROWN_BEEHIVE_CLAY_BALL = ENTITY_TYPES.register("thrown_beehive_clay_ball",
            () -> EntityType.Builder.<ThrownBeehiveClayBall>m_20704_(ThrownBeehiveClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_beehive_clay_ball"));
    public static final RegistryObject<EntityType<ThrownBoneClayBall>> THROWN_BONE_CLAY_BALL = ENTITY_TYPES.register("thrown_bone_clay_ball",
            () -> EntityType.Builder.<ThrownBoneClayBall>m_20704_(ThrownBoneClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_bone_clay_ball"));
    public static final RegistryObject<EntityType<ThrownBrick>> THROWN_BRICK = ENTITY_TYPES.register("thrown_brick",
            () -> EntityType.Builder.<ThrownBrick>m_20704_(ThrownBrick::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_brick"));
    public static final RegistryObject<EntityType<ThrownBurnClayBall>> THROWN_BURN_CLAY_BALL = ENTITY_TYPES.register("thrown_burn_clay_ball",
            () -> EntityType.Builder.<ThrownBurnClayBall>m_20704_(ThrownBurnClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_burn_clay_ball"));
    public static final RegistryObject<EntityType<ThrownCactusClayBall>> THROWN_CACTUS_CLAY_BALL = ENTITY_TYPES.register("thrown_cactus_clay_ball",
            () -> EntityType.Builder.<ThrownCactusClayBall>m_20704_(ThrownCactusClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_cactus_clay_ball"));
    public static final RegistryObject<EntityType<ThrownChorusClayBall>> THROWN_CHORUS_CLAY_BALL = ENTITY_TYPES.register("thrown_chorus_clay_ball",
            () -> EntityType.Builder.<ThrownChorusClayBall>m_20704_(ThrownChorusClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_chorus_clay_ball"));
    public static final RegistryObject<EntityType<ThrownClayBall>> THROWN_CLAY_BALL = ENTITY_TYPES.register("thrown_clay_ball",
            () -> EntityType.Builder.<ThrownClayBall>m_20704_(ThrownClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_clay_ball"));
    public static final RegistryObject<EntityType<ThrownClayBallFromBow>> THROWN_CLAY_BALL_FROM_BOW = ENTITY_TYPES.register("thrown_clay_ball_from_bow",
            () -> EntityType.Builder.<ThrownClayBallFromBow>m_20704_(ThrownClayBallFromBow::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_clay_ball_from_bow"));
    public static final RegistryObject<EntityType<ThrownDryClayBall>> THROWN_DRY_CLAY_BALL = ENTITY_TYPES.register("thrown_dry_clay_ball",
            () -> EntityType.Builder.<ThrownDryClayBall>m_20704_(ThrownDryClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_dry_clay_ball"));
    public static final RegistryObject<EntityType<ThrownDuplicateClayBall>> THROWN_DUPLICATE_CLAY_BALL = ENTITY_TYPES.register("thrown_duplicate_clay_ball",
            () -> EntityType.Builder.<ThrownDuplicateClayBall>m_20704_(ThrownDuplicateClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_duplicate_clay_ball"));
    public static final RegistryObject<EntityType<ThrownEggClayBall>> THROWN_EGG_CLAY_BALL = ENTITY_TYPES.register("thrown_egg_clay_ball",
            () -> EntityType.Builder.<ThrownEggClayBall>m_20704_(ThrownEggClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_egg_clay_ball"));
    public static final RegistryObject<EntityType<ThrownEnderClayBall>> THROWN_ENDER_CLAY_BALL = ENTITY_TYPES.register("thrown_ender_clay_ball",
            () -> EntityType.Builder.<ThrownEnderClayBall>m_20704_(ThrownEnderClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_ender_clay_ball"));
    public static final RegistryObject<EntityType<ThrownExchangeClayBall>> THROWN_EXCHANGE_CLAY_BALL = ENTITY_TYPES.register("thrown_exchange_clay_ball",
            () -> EntityType.Builder.<ThrownExchangeClayBall>m_20704_(ThrownExchangeClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_exchange_clay_ball"));
    public static final RegistryObject<EntityType<ThrownExplodeClayBall>> THROWN_EXPLODE_CLAY_BALL = ENTITY_TYPES.register("thrown_explode_clay_ball",
            () -> EntityType.Builder.<ThrownExplodeClayBall>m_20704_(ThrownExplodeClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_explode_clay_ball"));
    public static final RegistryObject<EntityType<ThrownFireCharge>> THROWN_FIRE_CHARGE = ENTITY_TYPES.register("thrown_fire_charge",
            () -> EntityType.Builder.<ThrownFireCharge>m_20704_(ThrownFireCharge::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_fire_charge"));
    public static final RegistryObject<EntityType<ThrownFlintClayBall>> THROWN_FLINT_CLAY_BALL = ENTITY_TYPES.register("thrown_flint_clay_ball",
            () -> EntityType.Builder.<ThrownFlintClayBall>m_20704_(ThrownFlintClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_flint_clay_ball"));
    public static final RegistryObject<EntityType<ThrownFlowerClayBall>> THROWN_FLOWER_CLAY_BALL = ENTITY_TYPES.register("thrown_flower_clay_ball",
            () -> EntityType.Builder.<ThrownFlowerClayBall>m_20704_(ThrownFlowerClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_flower_clay_ball"));
    public static final RegistryObject<EntityType<ThrownFreezingClayBall>> THROWN_FREEZING_CLAY_BALL = ENTITY_TYPES.register("thrown_freezing_clay_ball",
            () -> EntityType.Builder.<ThrownFreezingClayBall>m_20704_(ThrownFreezingClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_freezing_clay_ball"));
    public static final RegistryObject<EntityType<ThrownGildedClayBall>> THROWN_GILDED_CLAY_BALL = ENTITY_TYPES.register("thrown_gilded_clay_ball",
            () -> EntityType.Builder.<ThrownGildedClayBall>m_20704_(ThrownGildedClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_gilded_clay_ball"));
    public static final RegistryObject<EntityType<ThrownGlowClayBall>> THROWN_GLOW_CLAY_BALL = ENTITY_TYPES.register("thrown_glow_clay_ball",
            () -> EntityType.Builder.<ThrownGlowClayBall>m_20704_(ThrownGlowClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_glow_clay_ball"));
    public static final RegistryObject<EntityType<ThrownGlowstoneClayBall>> THROWN_GLOWSTONE_CLAY_BALL = ENTITY_TYPES.register("thrown_glowstone_clay_ball",
            () -> EntityType.Builder.<ThrownGlowstoneClayBall>m_20704_(ThrownGlowstoneClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_glowstone_clay_ball"));
    public static final RegistryObject<EntityType<ThrownGoldIngot>> THROWN_GOLD_INGOT = ENTITY_TYPES.register("thrown_gold_ingot",
            () -> EntityType.Builder.<ThrownGoldIngot>m_20704_(ThrownGoldIngot::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_gold_ingot"));
    public static final RegistryObject<EntityType<ThrownGoldenClayBall>> THROWN_GOLDEN_CLAY_BALL = ENTITY_TYPES.register("thrown_golden_clay_ball",
            () -> EntityType.Builder.<ThrownGoldenClayBall>m_20704_(ThrownGoldenClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_golden_clay_ball"));
    public static final RegistryObject<EntityType<ThrownIronIngot>> THROWN_IRON_INGOT = ENTITY_TYPES.register("thrown_iron_ingot",
            () -> EntityType.Builder.<ThrownIronIngot>m_20704_(ThrownIronIngot::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_iron_ingot"));
    public static final RegistryObject<EntityType<ThrownLazuliClayBall>> THROWN_LAZULI_CLAY_BALL = ENTITY_TYPES.register("thrown_lazuli_clay_ball",
            () -> EntityType.Builder.<ThrownLazuliClayBall>m_20704_(ThrownLazuliClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_lazuli_clay_ball"));
    public static final RegistryObject<EntityType<ThrownLeavesClayBall>> THROWN_LEAVES_CLAY_BALL = ENTITY_TYPES.register("thrown_leaves_clay_ball",
            () -> EntityType.Builder.<ThrownLeavesClayBall>m_20704_(ThrownLeavesClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_leaves_clay_ball"));
    public static final RegistryObject<EntityType<ThrownLightingClayBall>> THROWN_LIGHTING_CLAY_BALL = ENTITY_TYPES.register("thrown_lighting_clay_ball",
            () -> EntityType.Builder.<ThrownLightingClayBall>m_20704_(ThrownLightingClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_lighting_clay_ball"));
    public static final RegistryObject<EntityType<ThrownMinerClayBall>> THROWN_MINER_CLAY_BALL = ENTITY_TYPES.register("thrown_miner_clay_ball",
            () -> EntityType.Builder.<ThrownMinerClayBall>m_20704_(ThrownMinerClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_miner_clay_ball"));
    public static final RegistryObject<EntityType<ThrownNetheriteIngot>> THROWN_NETHERITE_INGOT = ENTITY_TYPES.register("thrown_netherite_ingot",
            () -> EntityType.Builder.<ThrownNetheriteIngot>m_20704_(ThrownNetheriteIngot::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_netherite_ingot"));
    public static final RegistryObject<EntityType<ThrownObsidianClayBall>> THROWN_OBSIDIAN_CLAY_BALL = ENTITY_TYPES.register("thrown_obsidian_clay_ball",
            () -> EntityType.Builder.<ThrownObsidianClayBall>m_20704_(ThrownObsidianClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_obsidian_clay_ball"));
    public static final RegistryObject<EntityType<ThrownPhantomClayBall>> THROWN_PHANTOM_CLAY_BALL = ENTITY_TYPES.register("thrown_phantom_clay_ball",
            () -> EntityType.Builder.<ThrownPhantomClayBall>m_20704_(ThrownPhantomClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_phantom_clay_ball"));
    public static final RegistryObject<EntityType<ThrownPillagerClayBall>> THROWN_PILLAGER_CLAY_BALL = ENTITY_TYPES.register("thrown_pillager_clay_ball",
            () -> EntityType.Builder.<ThrownPillagerClayBall>m_20704_(ThrownPillagerClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_pillager_clay_ball"));
    public static final RegistryObject<EntityType<ThrownPrismarineClayBall>> THROWN_PRISMARINE_CLAY_BALL = ENTITY_TYPES.register("thrown_prismarine_clay_ball",
            () -> EntityType.Builder.<ThrownPrismarineClayBall>m_20704_(ThrownPrismarineClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_prismarine_clay_ball"));
    public static final RegistryObject<EntityType<ThrownPullClayBall>> THROWN_PULL_CLAY_BALL = ENTITY_TYPES.register("thrown_pull_clay_ball",
            () -> EntityType.Builder.<ThrownPullClayBall>m_20704_(ThrownPullClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_pull_clay_ball"));
    public static final RegistryObject<EntityType<ThrownQuartzClayBall>> THROWN_QUARTZ_CLAY_BALL = ENTITY_TYPES.register("thrown_quartz_clay_ball",
            () -> EntityType.Builder.<ThrownQuartzClayBall>m_20704_(ThrownQuartzClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_quartz_clay_ball"));
    public static final RegistryObject<EntityType<ThrownRavagerClayBall>> THROWN_RAVAGER_CLAY_BALL = ENTITY_TYPES.register("thrown_ravager_clay_ball",
            () -> EntityType.Builder.<ThrownRavagerClayBall>m_20704_(ThrownRavagerClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_ravager_clay_ball"));
    public static final RegistryObject<EntityType<ThrownRecallClayBall>> THROWN_RECALL_CLAY_BALL = ENTITY_TYPES.register("thrown_recall_clay_ball",
            () -> EntityType.Builder.<ThrownRecallClayBall>m_20704_(ThrownRecallClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_recall_clay_ball"));
    public static final RegistryObject<EntityType<ThrownSclameEgg>> THROWN_SCLAME_EGG = ENTITY_TYPES.register("thrown_sclame_egg",
            () -> EntityType.Builder.<ThrownSclameEgg>m_20704_(ThrownSclameEgg::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_sclame_egg"));
    public static final RegistryObject<EntityType<ThrownSnowClayBall>> THROWN_SNOW_CLAY_BALL = ENTITY_TYPES.register("thrown_snow_clay_ball",
            () -> EntityType.Builder.<ThrownSnowClayBall>m_20704_(ThrownSnowClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_snow_clay_ball"));
    public static final RegistryObject<EntityType<ThrownSpongeClayBall>> THROWN_SPONGE_CLAY_BALL = ENTITY_TYPES.register("thrown_sponge_clay_ball",
            () -> EntityType.Builder.<ThrownSpongeClayBall>m_20704_(ThrownSpongeClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_sponge_clay_ball"));
    public static final RegistryObject<EntityType<ThrownStoneClayBall>> THROWN_STONE_CLAY_BALL = ENTITY_TYPES.register("thrown_stone_clay_ball",
            () -> EntityType.Builder.<ThrownStoneClayBall>m_20704_(ThrownStoneClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_stone_clay_ball"));
    public static final RegistryObject<EntityType<ThrownTNTClayBall>> THROWN_TNT_CLAY_BALL = ENTITY_TYPES.register("thrown_tnt_clay_ball",
            () -> EntityType.Builder.<ThrownTNTClayBall>m_20704_(ThrownTNTClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_tnt_clay_ball"));
    public static final RegistryObject<EntityType<ThrownTorch>> THROWN_TORCH = ENTITY_TYPES.register("thrown_torch",
            () -> EntityType.Builder.<ThrownTorch>m_20704_(ThrownTorch::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_torch"));
    public static final RegistryObject<EntityType<ThrownTrackingClayBall>> THROWN_TRACKING_CLAY_BALL = ENTITY_TYPES.register("thrown_tracking_clay_ball",
            () -> EntityType.Builder.<ThrownTrackingClayBall>m_20704_(ThrownTrackingClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_tracking_clay_ball"));
    public static final RegistryObject<EntityType<ThrownVexClayBall>> THROWN_VEX_CLAY_BALL = ENTITY_TYPES.register("thrown_vex_clay_ball",
            () -> EntityType.Builder.<ThrownVexClayBall>m_20704_(ThrownVexClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_vex_clay_ball"));
    public static final RegistryObject<EntityType<ThrownVoidClayBall>> THROWN_VOID_CLAY_BALL = ENTITY_TYPES.register("thrown_void_clay_ball",
            () -> EntityType.Builder.<ThrownVoidClayBall>m_20704_(ThrownVoidClayBall::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("thrown_void_clay_ball"));
}
