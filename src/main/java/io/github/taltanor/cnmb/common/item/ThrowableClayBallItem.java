package io.github.taltanor.cnmb.common.item;

import java.util.function.BiFunction;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A throwable item with no class of its own. The projectile it throws is built by the function
 * handed in at registration, from the level and the thrower.
 */
public class ThrowableClayBallItem extends Item {
    /**
     * Called once per throw on the server and must return a new ball each time.
     */
    private final BiFunction<Level, LivingEntity, ThrowableItemProjectile> projectile;

    public ThrowableClayBallItem(Properties properties, BiFunction<Level, LivingEntity, ThrowableItemProjectile> projectile) {
        super(properties);
        this.projectile = projectile;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This same stack object is shrunk and returned below.
        ItemStack heldStack = player.m_21120_(hand);
        // The throw sound plays on both sides, with a pitch between about 0.33 and 0.5.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.f_46441_.nextFloat() * 0.4F + 0.8F));
        // Only the server builds the projectile, so a throw makes one ball, not two.
        if (!level.f_46443_) {
            ThrowableItemProjectile thrown = this.projectile.apply(level, player);
            // The held stack is copied onto the ball before the stack shrinks, so it shows as this
            // item.
            thrown.m_37446_(heldStack);
            // Thrown along the player's look at speed 1.5 with inaccuracy 1.0, as a snowball is.
            thrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(thrown);
        }

        // Counted for every throw on both sides, creative throws included.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // Players who build instantly keep the item; everyone else uses one per throw.
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(heldStack, level.m_5776_());
    }
}
