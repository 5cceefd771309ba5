/*
 * Makes dispensers launch this mod's throwable items as projectile entities instead of dropping
 * them. The setup handler only schedules the work, and registerDispenserBehaviors then pairs each
 * ItemRegistry entry with an anonymous AbstractProjectileDispenseBehavior. From then on, whenever
 * a dispenser fires one of those items, the vanilla dispense path calls that behavior's single
 * override to build the matching entity. The override passes the Level and three values read from
 * the Position to the entity constructor. Aiming, speed, spread, spawning and using up the item
 * all come from the base class.
 */
package io.github.taltanor.cnmd.common;

import io.github.taltanor.cnmd.common.entity.ThrownAdvancedExplodeClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownAmethystClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownBaseClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownBasketClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownBeehiveClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownBoneClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownBrick;
import io.github.taltanor.cnmd.common.entity.ThrownBurnClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownChorusClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownDryClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownDuplicateClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownExplodeClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownFireCharge;
import io.github.taltanor.cnmd.common.entity.ThrownFlintClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownFlowerClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownGildedClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownGlowClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownGlowstoneClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownGoldIngot;
import io.github.taltanor.cnmd.common.entity.ThrownGoldenClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownIronIngot;
import io.github.taltanor.cnmd.common.entity.ThrownLazuliClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownLeavesClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownLightingClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownNetheriteIngot;
import io.github.taltanor.cnmd.common.entity.ThrownObsidianClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownPhantomClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownPillagerClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownPrismarineClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownPullClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownQuartzClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownRavagerClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownRecallClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownSpongeClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownStoneClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownTNTClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownUltimateExplodeClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownVexClayBall;
import io.github.taltanor.cnmd.common.entity.ThrownVoidClayBall;
import io.github.taltanor.cnmd.common.registry.ItemRegistry;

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
public class CommonSetup {

    /**
     * Runs once per launch during common setup, on both the client and a dedicated server, so
     * dispensers behave the same on either side. Handlers in this phase may run in parallel with
     * other mods' setup handlers.
     */
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork holds the lambda back until the parallel phase ends, then runs it on the
        // main thread. Dispenser registration writes into one vanilla table shared by every mod,
        // so writing to it directly from a parallel handler could race with other mods doing the
        // same.
        event.enqueueWork(() -> {
            // Runs once per launch. Behaviors are stored one per item, so calling this a second
            // time would only replace each item's behavior with an identical new one.
            registerDispenserBehaviors();
        });
    }

    /**
     * Reads every ItemRegistry entry through get(), so it must not run before item registration
     * has finished; by common setup it has. Each statement below is independent, so the order of
     * the registrations does not matter. If an item appeared twice, the later registration would
     * win.
     */
    public static void registerDispenserBehaviors() {
        // Dispensers fire each throwable item as its matching projectile entity.

        DispenserBlock.m_52672_(ItemRegistry.throwableClayBall.get(), new AbstractProjectileDispenseBehavior() {
            // The base class calls this each time a dispenser holding the item fires. It aims the
            // returned entity along the dispenser's facing and shoots it with the base class's
            // default power and spread. It then adds the entity to the level and takes one item
            // from the stack. None of these anonymous subclasses overrides anything else, so all
            // of them launch alike.
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                // The Position is the dispense point just past the dispenser's front face, not the
                // block's corner, so the new entity starts clear of the dispenser. Its three
                // values go to the constructor unchanged, in the order read.
                return new ThrownClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // Bricks and ingots follow exactly the same pattern as the clay balls. The behavior is
        // keyed only by the item, so the item key and the entity class on each entry must be
        // changed together.
        DispenserBlock.m_52672_(ItemRegistry.throwableBrick.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                // A fresh entity is built on every shot and nothing is kept between dispenses, so
                // each fired item gets its own projectile.
                return new ThrownBrick(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.throwableIronIngot.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownIronIngot(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.throwableGoldIngot.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownGoldIngot(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // If this block were missing, a dispenser holding the item would fall back to the default
        // behavior and spit the item out as a dropped stack.
        DispenserBlock.m_52672_(ItemRegistry.throwableNetheriteIngot.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownNetheriteIngot(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // The explosive variants use the same launch path as every other entry. Any blast or block
        // change must come from the entity classes, because this method only constructs and
        // returns them.
        DispenserBlock.m_52672_(ItemRegistry.advancedExplodeClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownAdvancedExplodeClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.amethystClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownAmethystClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // The base clay ball is registered separately from throwableClayBall. Each gets its own
        // behavior and builds a different entity class.
        DispenserBlock.m_52672_(ItemRegistry.baseClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBaseClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.basketClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBasketClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.boneClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBoneClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // The item key here is honeyClayBall, but the entity built is ThrownBeehiveClayBall. This
        // line alone ties the two together, so renaming either side must keep them in step.
        DispenserBlock.m_52672_(ItemRegistry.honeyClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBeehiveClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.burnClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownBurnClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.chorusClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownChorusClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.dryClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownDryClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // Each dispense returns exactly one entity, and the base class adds only that one to the
        // level. Any further projectiles would have to be spawned by the entity itself.
        DispenserBlock.m_52672_(ItemRegistry.duplicateClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownDuplicateClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.explodeClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownExplodeClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // This entry is keyed by whatever item ItemRegistry.throwableFireCharge resolves to, and
        // it shoots that item through the same generic projectile path as every other entry.
        DispenserBlock.m_52672_(ItemRegistry.throwableFireCharge.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownFireCharge(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.flintClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownFlintClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.flowerClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownFlowerClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.gildedClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownGildedClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // glowClayBall and glowstoneClayBall are distinct items paired with distinct entity
        // classes. Keep the two entries apart when editing.
        DispenserBlock.m_52672_(ItemRegistry.glowClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownGlowClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.glowstoneClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownGlowstoneClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.goldenClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownGoldenClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // leavesClayBall comes before lazuliClayBall, unlike the alphabetical import list. Since
        // every registration is keyed on its own item, this order has no effect.
        DispenserBlock.m_52672_(ItemRegistry.leavesClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownLeavesClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.lazuliClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownLazuliClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.lightingClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownLightingClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // The level handed to the constructor is the one the dispenser sits in. The base class
        // adds the returned entity to that same level, so the entity must not be placed elsewhere.
        DispenserBlock.m_52672_(ItemRegistry.obsidianClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownObsidianClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.phantomClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownPhantomClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.pillagerClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownPillagerClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.prismarineClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownPrismarineClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.pullClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownPullClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // Like every override here, this one ignores the stack's data. Any two stacks of the same
        // item dispense the same kind of entity.
        DispenserBlock.m_52672_(ItemRegistry.quartzClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownQuartzClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.ravagerClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownRavagerClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.recallClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownRecallClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.spongeClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownSpongeClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.stoneClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownStoneClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // The registry field is spelled TNTClayBall, capitalised unlike its neighbours. The key is
        // the field exactly as written.
        DispenserBlock.m_52672_(ItemRegistry.TNTClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownTNTClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // This entry differs from the explode and advanced explode entries only in which entity
        // class it builds. Launch speed and spread are identical for all three.
        DispenserBlock.m_52672_(ItemRegistry.ultimateExplodeClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownUltimateExplodeClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        DispenserBlock.m_52672_(ItemRegistry.vexClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownVexClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });
        // The last of the forty registrations. A new throwable item needs its own block like this
        // one, with both an item key and an entity class. Without it, dispensers drop that item
        // instead of firing it.
        DispenserBlock.m_52672_(ItemRegistry.voidClayBall.get(), new AbstractProjectileDispenseBehavior() {
            protected Projectile m_6895_(Level pLevel, Position pPosition, ItemStack pStack) {
                return new ThrownVoidClayBall(pLevel, pPosition.m_7096_(), pPosition.m_7098_(), pPosition.m_7094_());
            }
        });

    }

}
