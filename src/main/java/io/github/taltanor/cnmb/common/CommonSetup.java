/*
 * Gives each throwable item of the mod its own dispenser behavior, so that a dispenser fires the
 * item as its matching projectile entity. Forge calls init once during common setup. init only
 * queues registerDispenserBehaviors, which later runs on the main thread. For each item, that
 * method passes DispenserBlock.m_52672_ the resolved item together with an anonymous
 * AbstractProjectileDispenseBehavior. Each anonymous subclass overrides m_6895_ to build a fresh
 * projectile at the given position every time the dispenser fires, and the base class handles
 * launching it. Some items share one entity class and differ only in settings applied right after
 * construction: explosion power and a Config break flag for the explode balls, and a setType value
 * for the amethyst-based balls.
 */
package io.github.taltanor.cnmb.common;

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
import io.github.taltanor.cnmb.common.entity.ThrownDryClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownDuplicateClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownEggClayBall;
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
import io.github.taltanor.cnmb.common.entity.ThrownTrackingClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownVexClayBall;
import io.github.taltanor.cnmb.common.entity.ThrownVoidClayBall;
import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public class CommonSetup {


    /**
     * Forge calls this once during the common setup phase. Mod loading may run that phase in
     * parallel across mods on worker threads, so this handler does no registration work itself.
     */
    @SubscribeEvent
    public static void init(final FMLCommonSetupEvent event) {
        // enqueueWork defers registerDispenserBehaviors until after the parallel phase and runs it
        // on the main thread, one mod's queued work at a time. Calling the method directly here
        // would run it on a worker thread, at the same time as other mods touching the same
        // dispenser data.
        event.enqueueWork(CommonSetup::registerDispenserBehaviors);
    }

    /**
     * Meant to run once, through the queue in init. Each ItemRegistry entry is resolved with get()
     * inside this method, so item registration must already be finished, which is the case by
     * common setup. To add a throwable item, add one more block in the same shape as those below.
     * Each block creates a single behavior instance that serves every dispense of that item, so an
     * override must not keep per-shot state in fields of its anonymous class.
     */
    public static void registerDispenserBehaviors() {

//      可抛出物品
        DispenserBlock.m_52672_(ItemRegistry.THROWABLE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            // The base class calls m_6895_ on each dispense to obtain the projectile, passing the
            // level, the launch position and the dispensed stack. This override only builds the
            // entity. AbstractProjectileDispenseBehavior aims it along the dispenser's facing,
            // adds it to the level and takes one item from the stack. Its default speed and spread
            // apply because no other method is overridden.
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                // The three values read from pPosition go to the constructor in the order m_7096_,
                // m_7098_, m_7094_. Every block below keeps this order, and a new block must keep
                // it too, because each constructor takes them by position.
                return new ThrownClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // The brick and the three ingots below follow the same pattern as the clay ball; only the
        // entity class changes. Each entity class used this way needs a constructor that takes the
        // level and the three position values.
        DispenserBlock.m_52672_(ItemRegistry.THROWABLE_BRICK.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBrick(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.THROWABLE_IRON_INGOT.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownIronIngot(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.THROWABLE_GOLD_INGOT.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownGoldIngot(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.THROWABLE_NETHERITE_INGOT.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownNetheriteIngot(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // THROWABLE_FIRE_CHARGE goes through the same generic path, with no extra setup in this
        // method. Anything it does on impact comes from ThrownFireCharge itself, not from this
        // block.
        DispenserBlock.m_52672_(ItemRegistry.THROWABLE_FIRE_CHARGE.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownFireCharge(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });

        // Three items, ADVANCED_EXPLODE, EXPLODE and ULTIMATE_EXPLODE, share
        // ThrownExplodeClayBall. They differ only in the Config flag and the explosion power set
        // on the new instance. Both are set before the method returns, so they are in place before
        // the base class spawns the entity.
        DispenserBlock.m_52672_(ItemRegistry.ADVANCED_EXPLODE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                ThrownExplodeClayBall clayBall = new ThrownExplodeClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
                // The Config value is read inside m_6895_, not once at setup. Each dispense
                // therefore uses the current ADVANCED setting, and a changed config takes effect
                // on the next shot without registering anything again.
                clayBall.setCanBreak(Config.CONFIG.ADVANCED.get());
                // Power 8 sits between the plain explode ball's 4 and the ultimate ball's 16, so
                // each tier doubles the one below it.
                clayBall.setExplosionPower(8);
                return clayBall;
            }
        });
        // The plain amethyst ball is built without a setType call, so it keeps whatever type
        // ThrownAmethystClayBall has after construction. Five items further down reuse this class
        // and differ only in the value they pass to setType.
        DispenserBlock.m_52672_(ItemRegistry.AMETHYST_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownAmethystClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // ADVANCED_LIGHTNING_CLAY_BALL pairs with ThrownAdvancedLightningClayBall.
        // LIGHTING_CLAY_BALL further down pairs with ThrownLightingClayBall. Match item constants
        // and classes exactly as they are spelled here.
        DispenserBlock.m_52672_(ItemRegistry.ADVANCED_LIGHTNING_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownAdvancedLightningClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.BASE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBaseClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.BASKET_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBasketClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.BONE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBoneClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // The item constant and the entity class have different names here: HONEY_CLAY_BALL fires
        // a ThrownBeehiveClayBall. A search by name alone will not link the two.
        DispenserBlock.m_52672_(ItemRegistry.HONEY_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBeehiveClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.BURN_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBurnClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.CACTUS_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownCactusClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.CHORUS_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownChorusClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.DRY_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownDryClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.EARTH_SLIME_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                // Five items build a ThrownAmethystClayBall and then set a type. Rose quartz uses
                // 1, earth slime 2, sky slime 3, ichor slime 4 and ender slime 5.
                ThrownAmethystClayBall clayBall = new ThrownAmethystClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
                // Earth slime is value 2, set before the projectile is returned. Two items given
                // the same value here would dispense projectiles built identically by this method.
                clayBall.setType(2);
                return clayBall;
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.EGG_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownEggClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.ENDER_SLIME_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                ThrownAmethystClayBall clayBall = new ThrownAmethystClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
                // Ender slime takes value 5, the highest value passed to setType in this method.
                clayBall.setType(5);
                return clayBall;
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.DUPLICATE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownDuplicateClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.EXPLODE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                ThrownExplodeClayBall clayBall = new ThrownExplodeClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
                // The plain explode ball reads Config EXPLODE, a flag separate from ADVANCED and
                // ULTIMATE, so block breaking can be switched per tier. Its power of 4 is the
                // lowest of the three explode tiers.
                clayBall.setCanBreak(Config.CONFIG.EXPLODE.get());
                clayBall.setExplosionPower(4);
                return clayBall;
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.FLINT_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownFlintClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.FLOWER_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownFlowerClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.FREEZING_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownFreezingClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.GILDED_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownGildedClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.GLOW_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownGlowClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.GLOWSTONE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownGlowstoneClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.GOLDEN_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownGoldenClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.ICHOR_SLIME_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                ThrownAmethystClayBall clayBall = new ThrownAmethystClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
                // Ichor slime is value 4. It sits after the golden ball in this list, so the
                // blocks are not ordered by type value.
                clayBall.setType(4);
                return clayBall;
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.LEAVES_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownLeavesClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.LAZULI_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownLazuliClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // LIGHTING_CLAY_BALL fires ThrownLightingClayBall, a different class from the advanced
        // lightning ball's ThrownAdvancedLightningClayBall. Neither block sets anything after
        // construction.
        DispenserBlock.m_52672_(ItemRegistry.LIGHTING_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownLightingClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.MINER_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownMinerClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.OBSIDIAN_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownObsidianClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.PHANTOM_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownPhantomClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.PILLAGER_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownPillagerClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.PRISMARINE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownPrismarineClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.PULL_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownPullClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.QUARTZ_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownQuartzClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.RAVAGER_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownRavagerClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.RECALL_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownRecallClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.ROSE_QUARTZ_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                ThrownAmethystClayBall clayBall = new ThrownAmethystClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
                // Rose quartz is value 1, the lowest in use. It reuses the same class as the four
                // slime items.
                clayBall.setType(1);
                return clayBall;
            }
        });
        // SCLAME_EGG is not named as a clay ball, but it uses the same construction path and
        // yields a ThrownSclameEgg.
        DispenserBlock.m_52672_(ItemRegistry.SCLAME_EGG.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownSclameEgg(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.SKY_SLIME_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                ThrownAmethystClayBall clayBall = new ThrownAmethystClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
                // Sky slime is value 3.
                clayBall.setType(3);
                return clayBall;
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.SNOW_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownSnowClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.SPONGE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownSpongeClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.STONE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownStoneClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // ThrownTNTClayBall is a separate class from ThrownExplodeClayBall. This method gives it
        // no Config flag and no power, so the explode Config options are not applied to it here.
        DispenserBlock.m_52672_(ItemRegistry.TNT_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownTNTClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.TRACKING_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownTrackingClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.ULTIMATE_EXPLODE_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                ThrownExplodeClayBall clayBall = new ThrownExplodeClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
                // Ultimate tier: the break flag comes from Config ULTIMATE, read on each dispense
                // like the other two tiers.
                clayBall.setCanBreak(Config.CONFIG.ULTIMATE.get());
                // Power 16 is four times the plain ball's 4 and twice the advanced ball's 8.
                clayBall.setExplosionPower(16);
                return clayBall;
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.VEX_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownVexClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // VOID_CLAY_BALL is the last entry. This class gives no dispenser behavior to any item
        // without a block in this method.
        DispenserBlock.m_52672_(ItemRegistry.VOID_CLAY_BALL.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownVoidClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
    }
}
