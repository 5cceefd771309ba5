// Stand-in for Minecraft 1.18.2 (not Mojang's code): the fallback dispenser action, which drops
// one of the stack out of the dispenser's face as an item.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    public final ItemStack dispense(BlockSource source, ItemStack stack) {
        return this.m_7498_(source, stack);
    }

    protected ItemStack m_7498_(BlockSource source, ItemStack stack) {
        Direction facing = source.facing();
        Position p = DispenserBlock.m_52720_(source);
        ItemEntity drop = new ItemEntity(source.level(), p.m_7096_(), p.m_7098_() - 0.15D, p.m_7094_(), stack.m_41620_(1));
        // Fixed push, no random spread, sound or animation, unlike Minecraft's.
        drop.m_20334_(facing.m_122429_() * 0.3D, 0.2D, facing.m_122431_() * 0.3D);
        source.level().m_7967_(drop);
        return stack;
    }
}
