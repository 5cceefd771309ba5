/*
 * Throwing item: each use plays a throw sound, spawns a ThrownSclameEgg aimed by the player's
 * rotation when world.f_46443_ is false, records the use statistic, and takes one from the stack
 * unless the player's m_150110_().f_35937_ is set.
 */
package io.github.taltanor.cnmb.common.item;

import io.github.taltanor.cnmb.common.entity.ThrownSclameEgg;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SclameEgg extends Item {

    public SclameEgg(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        // Pitch is 0.4 divided by a value from 0.8 to 1.2, so it falls between about 0.33 and 0.5.
        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (world.f_46441_.nextFloat() * 0.4F + 0.8F));
        if (!world.f_46443_) {
            ThrownSclameEgg thrownEgg = new ThrownSclameEgg(world, player);
            thrownEgg.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            world.m_7967_(thrownEgg);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }
        // Returns the same stack, shrunk or not; the result kind depends on world.m_5776_().
        return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
    }
}
