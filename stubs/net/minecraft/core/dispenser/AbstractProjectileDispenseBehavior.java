// Stand-in for Minecraft 1.18.2 (not Mojang's code): a dispenser action that shoots the projectile
// m_6895_ makes out of the dispenser's face.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;

/**
 * Plays no sound, where Minecraft's version makes the dispenser's launch sound after firing.
 */
public abstract class AbstractProjectileDispenseBehavior extends DefaultDispenseItemBehavior {
    public ItemStack m_7498_(BlockSource source, ItemStack stack) {
        Direction facing = source.facing();
        Projectile projectile = this.m_6895_(source.level(), DispenserBlock.m_52720_(source), stack);
        projectile.m_6686_(facing.m_122429_(), facing.m_122430_() + 0.1F, facing.m_122431_(), this.m_7101_(), this.m_7104_());
        source.level().m_7967_(projectile);
        stack.m_41774_(1);
        return stack;
    }

    protected abstract Projectile m_6895_(Level level, Position position, ItemStack stack);

    protected float m_7104_() {
        return 6.0F;
    }

    protected float m_7101_() {
        return 1.1F;
    }
}
