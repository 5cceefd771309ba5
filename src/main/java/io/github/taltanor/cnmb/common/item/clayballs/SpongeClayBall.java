/*
 * Defines a throwable item that spawns a ThrownSpongeClayBall and hands it the held stack. Use
 * follows the same order as the other clay balls: sound, projectile while level.f_46443_ is false,
 * stat, then m_41774_(1) unless the player's f_35937_ flag is set. Its launch floats are 0.0, 1.5,
 * 1.0. The tooltip adds only two fixed tip lines and reads no config.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownSpongeClayBall;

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

public class SpongeClayBall extends Item {

    public SpongeClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The projectile, the count change and the return all use this one stack instance.
        ItemStack heldStack = player.m_21120_(hand);

        // The random pitch 0.4 / (r * 0.4 + 0.8) falls between about 0.333 and 0.5; r = 0.5 gives
        // exactly 0.4.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.f_46441_.nextFloat() * 0.4F + 0.8F));
        if (!level.f_46443_) {
            ThrownSpongeClayBall clayball = new ThrownSpongeClayBall(level, player);
            // This runs before m_41774_ below, so the projectile is handed the stack before the
            // count change.
            clayball.m_37446_(heldStack);
            // The first float is 0.0 here, as in LazuliClayBall, but the second float is 1.5
            // rather than Lazuli's 1.0.
            clayball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(clayball);
        }

        // The stat is counted on every use, including when no projectile is created.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(heldStack, level.m_5776_());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The parent's lines come first. No damage line or spacer follows, since this item reads
        // no config value.
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.sponge_clay_ball.tip").m_130940_(ChatFormatting.BLUE));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.sponge_clay_ball.tip2").m_130940_(ChatFormatting.GRAY));
    }
}
