// Stand-in for Minecraft 1.18.2 (not Mojang's code): the host's start. It loads the mod through the
// loader, builds a small flat world with one player, does the one action its arguments name, ticks
// until no projectile is left (at most 1200 ticks) and prints what changed.
//
//   use <item> [<target> [options]]       the player uses the item toward the target
//   dispense <item> [<target> [options]]  a dispenser fires the item toward the target
//   burn <item>                           the furnace burn time of the item
//
// A target is an entity type id (spawned 4 blocks ahead) or a block id (placed 3 blocks ahead).
// Options set the target's state first: health=<n>, fire=<seconds>, in_love, stunned,
// variant=<axolotl variant>, equip=<item> (main hand), cursed (binding curse on it), age=<n>
// (a block's age), water (water sources around a target block).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.ModLoader;

public class Main {
    /**
     * Reads no server options and starts no server, unlike Minecraft's Main, which parses options
     * such as nogui and runs a dedicated server.
     */
    public static void main(String[] args) {
        try {
            System.exit(run(args));
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
            System.exit(2);
        }
    }

    static int run(String[] args) {
        if (args.length < 2 || !List.of("use", "dispense", "burn").contains(args[0])) {
            throw new IllegalArgumentException("Usage: use|dispense <item> [<target> [options]] | burn <item>");
        }
        ModLoader.load();
        Item item = item(args[1]);
        if (args[0].equals("burn")) {
            System.out.println(args[1] + " burns for " + ForgeHooks.getBurnTime(new ItemStack(item), null) + " ticks");
            return 0;
        }
        ServerLevel level = ServerLevel.flat();
        Player player = new Player(level);
        player.m_6034_(0.5D, 0.0D, 0.5D);
        level.m_7967_(player);

        Entity targetEntity = null;
        BlockPos targetBlock = null;
        if (args.length > 2) {
            ResourceLocation id = new ResourceLocation(args[2]);
            if (Registry.ENTITY_TYPE.m_7804_(id)) {
                targetEntity = Registry.ENTITY_TYPE.m_7745_(id).m_20615_(level);
                if (targetEntity == null) throw new IllegalArgumentException("Cannot spawn " + id);
                targetEntity.m_6034_(0.5D, 0.0D, 4.5D);
                level.m_7967_(targetEntity);
            } else if (Registry.BLOCK.m_7804_(id)) {
                targetBlock = new BlockPos(0, 0, 3);
                level.m_46597_(targetBlock, Registry.BLOCK.m_7745_(id).m_49966_());
            } else {
                throw new IllegalArgumentException("Unknown target: " + args[2]);
            }
            for (int i = 3; i < args.length; i++) applyOption(level, targetEntity, targetBlock, args[i]);
        }

        Map<BlockPos, BlockState> blocksBefore = new HashMap<>();
        for (BlockPos p : new ArrayList<>(level.changedBlocks().keySet())) blocksBefore.put(p, level.m_8055_(p));
        Map<Entity, String> before = new LinkedHashMap<>();
        for (Entity e : level.entities()) before.put(e, describe(e));

        ItemStack stack = new ItemStack(item);
        if (args[0].equals("use")) {
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            if (targetEntity != null) aim(player, targetEntity.m_20185_(), targetEntity.m_20186_() + targetEntity.m_20206_() / 2, targetEntity.m_20189_());
            if (targetBlock != null) aim(player, targetBlock.m_123341_() + 0.5D, targetBlock.m_123342_(), targetBlock.m_123343_() + 0.5D);
            List<Component> tooltip = new ArrayList<>();
            item.m_7373_(stack, level, tooltip, TooltipFlag.Default.NORMAL);
            for (Component line : tooltip) System.out.println("tooltip: " + line.getString());
            ItemStack left = item.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19095_();
            player.m_21008_(InteractionHand.MAIN_HAND, left);
        } else {
            BlockPos dispenser = new BlockPos(0, 0, 0);
            level.m_46597_(dispenser, Blocks.DISPENSER.m_49966_());
            blocksBefore.put(dispenser, Blocks.DISPENSER.m_49966_());
            player.m_6034_(2.5D, 0.0D, 0.5D);
            DispenserBlock.dispense(level, dispenser, Direction.SOUTH, stack);
        }

        Map<Entity, Integer> spawned = new LinkedHashMap<>();
        int ticks = settle(level, player, (e, t) -> {
            if (!before.containsKey(e)) spawned.putIfAbsent(e, t);
        });

        System.out.println("ticked " + ticks);
        System.out.println("player holds " + player.m_21120_(InteractionHand.MAIN_HAND));
        before.forEach((e, old) -> {
            String now = describe(e);
            if (!now.equals(old)) System.out.println(label(e) + ": " + old + " -> " + now);
        });
        spawned.forEach((e, at) -> System.out.println("added " + label(e) + " (tick " + at + "): " + describe(e)));
        level.changedBlocks().forEach((p, s) -> {
            BlockState old = blocksBefore.getOrDefault(p, null);
            if (old == null || old != s) System.out.println("block " + p + ": " + (old == null ? "(generated)" : old) + " -> " + s);
        });
        for (Explosion x : level.explosions()) {
            System.out.println("explosion at " + x.m_46078_() + " power " + x.radius() + " " + x.interaction() + (x.fire() ? " with fire" : ""));
        }
        return 0;
    }

    /**
     * Ticks until no projectile is left and the player is not eating, then 20 ticks more so drops
     * land (1200 ticks at most); each entity in the level is shown to the watcher before each tick.
     * Answers the ticks run.
     */
    public static int settle(ServerLevel level, Player player, java.util.function.ObjIntConsumer<Entity> watcher) {
        int ticks = 0, quiet = 0;
        while (ticks < 1200 && quiet < 20) {
            for (Entity e : level.entities()) watcher.accept(e, ticks);
            level.tick();
            ticks++;
            boolean busy = player.m_6117_() || level.entities().stream().anyMatch(e -> e instanceof Projectile);
            quiet = busy ? 0 : quiet + 1;
        }
        for (Entity e : level.entities()) watcher.accept(e, ticks);
        return ticks;
    }

    private static Item item(String id) {
        ResourceLocation rl = new ResourceLocation(id);
        if (!Registry.f_122827_.m_7804_(rl) || Registry.f_122827_.m_7745_(rl) == Items.f_41852_) throw new IllegalArgumentException("Unknown item: " + id);
        return Registry.f_122827_.m_7745_(rl);
    }

    /** Turns the player to look at the point. */
    public static void aim(Player player, double x, double y, double z) {
        double dx = x - player.m_20185_(), dy = y - player.m_20187_(), dz = z - player.m_20189_();
        player.m_146922_((float) (-Math.atan2(dx, dz) * 180.0D / Math.PI));
        player.m_146926_((float) (-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI));
    }

    private static void applyOption(ServerLevel level, Entity entity, BlockPos block, String option) {
        String[] kv = option.split("=", 2);
        String value = kv.length > 1 ? kv[1] : "";
        switch (kv[0]) {
            case "health" -> ((LivingEntity) entity).m_21153_(Float.parseFloat(value));
            case "fire" -> entity.m_20254_(Integer.parseInt(value));
            case "in_love" -> ((Animal) entity).m_27595_(null);
            case "stunned" -> ((Ravager) entity).stun();
            case "variant" -> ((Axolotl) entity).m_149118_(Axolotl.Variant.valueOf(value.toUpperCase()));
            case "equip" -> ((LivingEntity) entity).m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item(value)));
            case "cursed" -> ((LivingEntity) entity).m_6844_(EquipmentSlot.MAINHAND).m_41663_(Enchantments.BINDING_CURSE, 1);
            case "age" -> level.m_46597_(block, level.m_8055_(block).setValue("age", Integer.parseInt(value)));
            case "water" -> {
                for (Direction d : new Direction[]{Direction.EAST, Direction.WEST, Direction.SOUTH, Direction.UP}) {
                    level.m_46597_(block.m_142300_(d), Blocks.WATER.m_49966_());
                }
            }
            default -> throw new IllegalArgumentException("Unknown option: " + option);
        }
    }

    private static String label(Entity e) {
        return e.m_6095_().getRegistryName() + "#" + e.m_142049_();
    }

    /** The state the start reports: position, health, effects, fire, frost, riding, equipment. */
    static String describe(Entity e) {
        StringBuilder sb = new StringBuilder(String.format("at (%.1f, %.1f, %.1f)", e.m_20185_(), e.m_20186_(), e.m_20189_()));
        if (e instanceof LivingEntity l) {
            sb.append(" health ").append(l.m_21223_()).append('/').append(l.m_21233_());
            l.m_21220_().forEach(effect -> sb.append(" effect ").append(effect.m_19544_()).append(" level ").append(effect.m_19564_() + 1));
            for (EquipmentSlot s : EquipmentSlot.values()) {
                if (!l.m_6844_(s).m_41619_()) sb.append(' ').append(s.name().toLowerCase()).append('=').append(l.m_6844_(s));
            }
            if (l instanceof Animal a && a.m_27593_()) sb.append(" in love");
            if (l.m_6162_()) sb.append(" baby");
            if (l instanceof Rabbit r) sb.append(" rabbit type ").append(r.m_29719_());
        }
        if (e instanceof ItemEntity i) sb.append(" item ").append(i.m_32055_());
        if (e.m_6060_()) sb.append(" on fire");
        if (e.m_146888_() > 0) sb.append(" frozen ").append(e.m_146888_());
        if (e.m_20202_() != null) sb.append(" riding ").append(label(e.m_20202_()));
        if (!e.m_20197_().isEmpty()) sb.append(" carrying ").append(e.m_20197_().stream().map(Main::label).toList());
        if (e.m_146910_()) sb.append(e instanceof LivingEntity l && l.m_21224_() ? " DEAD" : " REMOVED");
        return sb.toString();
    }
}
