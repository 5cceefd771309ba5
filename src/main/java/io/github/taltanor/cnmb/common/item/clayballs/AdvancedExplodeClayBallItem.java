/*
 * Makes a throwable item that throws a ThrownExplodeClayBall with explosion power 8. On use it
 * plays a sound at the player and spawns the ball only when world.f_46443_ is false. It then
 * awards a stat keyed by this item and removes one from the stack unless the player's f_35937_
 * ability flag is set. Whether the blast may break blocks is read from the ADVANCED config entry
 * on each throw.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownExplodeClayBall;
import io.github.taltanor.cnmb.config.Config;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AdvancedExplodeClayBallItem extends Item {
    public AdvancedExplodeClayBallItem(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);
        // Pitch is 1 divided by a random value in [0.8, 1.2), so it lies between about 0.83 and
        // 1.25; a draw of 0.5 gives 1 / (0.2 + 0.8) = 1.0.
        float pitch = 1.0F / (world.f_46441_.nextFloat() * 0.4F + 0.8F);

        world.m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SoundEvents.f_11874_,
                SoundSource.NEUTRAL,
                1f,
                pitch);

        // Only the entity creation is guarded, so the sound, stat and stack change run whatever
        // world.f_46443_ is.
        if (!world.f_46443_) {
            ThrownExplodeClayBall clayBall = new ThrownExplodeClayBall(world, player);
            // The entity is handed heldStack before the count is reduced below.
            clayBall.m_37446_(heldStack);
            // Power 8 is twice the 4 set by ExplodeClayBallItem; the break flag comes from config
            // at throw time, so a config change applies from the next throw.
            clayBall.setExplosionPower(8);
            clayBall.setCanBreak(Config.CONFIG.ADVANCED.get());
            // Speed 2.2 and spread 0.5 make this throw faster and tighter than the 1.5 and 1.0 of
            // ExplodeClayBallItem.
            clayBall.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.2F, 0.5f);
            world.m_7967_(clayBall);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));

        // With a stack of one, shrinking by one leaves the held stack empty, and that stack is
        // what the result below carries.
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(heldStack, world.m_5776_());
    }

    /**
     * Adds two fixed translated lines, aqua then gray, without calling the superclass.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.advanced_explode_clay_ball.tip").m_130940_(ChatFormatting.AQUA));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.explode_clay_ball.tip2").m_130940_(ChatFormatting.GRAY));
    }
}
