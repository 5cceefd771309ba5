package io.github.taltanor.cnmb;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.ModLoader;

/**
 * A flat stand-in world with the mod loaded through the loader and one player at the origin,
 * facing a target 4 blocks ahead (a mob) or 3 blocks ahead (a block), as the start sets it up.
 */
public class TestWorld {
    static {
        // Runs once, before any field below builds a level, so every test world sees the mod
        // already loaded.
        ModLoader.load();
    }

    public final ServerLevel level = ServerLevel.flat();
    public final Player player = new Player(level);

    public TestWorld() {
        // The player stands at the centre of the origin block; spawn and place put targets along z
        // from here.
        player.m_6034_(0.5D, 0.0D, 0.5D);
        level.m_7967_(player);
    }

    public <T extends Entity> T spawn(EntityType<T> type) {
        T entity = type.m_20615_(level);
        // The mob stands centred 4 blocks along z from the player.
        entity.m_6034_(0.5D, 0.0D, 4.5D);
        level.m_7967_(entity);
        return entity;
    }

    public BlockPos place(BlockState state) {
        // The block sits 3 along z, one short of where spawn puts a mob.
        BlockPos pos = new BlockPos(0, 0, 3);
        level.m_46597_(pos, state);
        return pos;
    }

    /** The player throws (uses) one of the item at the mob, and the world runs until it settles. */
    public void throwAt(Item item, Entity target) {
        // Aims at the middle of the mob's height above its feet.
        Main.aim(player, target.m_20185_(), target.m_20186_() + target.m_20206_() / 2, target.m_20189_());
        use(item);
    }

    /** The player throws one of the item at the foot of the block, and the world runs until it settles. */
    public void throwAt(Item item, BlockPos target) {
        Main.aim(player, target.m_123341_() + 0.5D, target.m_123342_(), target.m_123343_() + 0.5D);
        use(item);
    }

    public ItemStack use(Item item) {
        ItemStack left = useOnly(new ItemStack(item));
        settle();
        return left;
    }

    /** The player holds the stack and uses it, without running the world; answers what is left in hand. */
    public ItemStack useOnly(ItemStack stack) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // Use may hand back a different stack than the one held, so the hand is set again from the
        // result.
        ItemStack left = stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND).m_19095_();
        player.m_21008_(InteractionHand.MAIN_HAND, left);
        return left;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    /** A dispenser at the origin, facing the target, fires one of the item; the world settles. */
    public void dispense(Item item) {
        // Moves the player 2 blocks east, out of the dispenser's block at the origin and its line
        // of fire along z.
        player.m_6034_(2.5D, 0.0D, 0.5D);
        level.m_46597_(BlockPos.f_121853_, Blocks.DISPENSER.m_49966_());
        DispenserBlock.dispense(level, BlockPos.f_121853_, Direction.SOUTH, new ItemStack(item));
        settle();
    }

    public void settle() {
        Main.settle(level, player, (e, t) -> { });
    }

    /** The dropped stacks of the item now in the level. */
    public List<ItemStack> drops(Item item) {
        return entities(ItemEntity.class).stream().map(ItemEntity::m_32055_).filter(s -> s.m_150930_(item)).collect(Collectors.toList());
    }

    public <T> List<T> entities(Class<T> type) {
        return level.entities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
}
