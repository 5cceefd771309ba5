// Stand-in for Minecraft 1.18.2 (not Mojang's code): the dispenser and its item -> behaviour map.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.core.dispenser.DispenseItemBehavior;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.Vec3;

public class DispenserBlock extends Block {
    public static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
    private static final DispenseItemBehavior DEFAULT = new DefaultDispenseItemBehavior();

    public DispenserBlock(Properties properties) {
        super(properties);
    }

    public static void m_52672_(ItemLike item, DispenseItemBehavior behavior) {
        f_52661_.put(item.m_5456_(), behavior);
    }

    /** The point just outside the dispenser's face. */
    public static Position m_52720_(BlockSource source) {
        Direction d = source.facing();
        return new Vec3(source.m_7096_() + 0.7D * d.m_122429_(), source.m_7098_() + 0.7D * d.m_122430_(), source.m_7094_() + 0.7D * d.m_122431_());
    }

    /** The host's part: the dispenser at pos, facing the given way, fires one of the stack. */
    public static ItemStack dispense(ServerLevel level, BlockPos pos, Direction facing, ItemStack stack) {
        DispenseItemBehavior behavior = f_52661_.getOrDefault(stack.m_41720_(), DEFAULT);
        return behavior.dispense(new BlockSource(level, pos, facing), stack);
    }
}
