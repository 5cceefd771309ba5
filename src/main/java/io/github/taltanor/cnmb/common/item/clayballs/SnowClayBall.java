/*
 * Defines a throwable item that spawns a ThrownSnowClayBall. Unlike the other clay balls here, it
 * never passes the held stack to its projectile. On use, the sound and stat always run. The entity
 * is created only while level.f_46443_ is false, and m_41774_(1) runs unless the player's f_35937_
 * flag is set. The tooltip shows a dark aqua tip, a blank line and a damage value read from
 * Config.CONFIG.SNOW.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownSnowClayBall;
import io.github.taltanor.cnmb.config.Config;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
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

public class SnowClayBall extends Item {
    public SnowClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This stack is used only for the count change and the return value, not for the
        // projectile.
        ItemStack heldStack = player.m_21120_(hand);
        // Pitch is 0.4 / (r * 0.4 + 0.8) with r in [0, 1), so it ranges from 0.5 at r = 0 toward
        // about 0.333.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.f_46441_.nextFloat() * 0.4F + 0.8F));

        if (!level.f_46443_) {
            // No m_37446_ call follows, so this projectile never receives heldStack.
            ThrownSnowClayBall clayball = new ThrownSnowClayBall(level, player);
            clayball.m_37251_(player, player.m_146909_(), player.m_146908_(), 1.0F, 1.5F, 1.0F);
            level.m_7967_(clayball);
        }

        // The stat runs on both branches of the f_46443_ check.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        // The second argument comes from level.m_5776_().
        return InteractionResultHolder.m_19092_(heldStack, level.m_5776_());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        String label=new TranslatableComponent("item.clay_no_more_balanced.clay_balls_damage").getString();
        // This is re-read on every tooltip build; String.valueOf prints "2" for an integer 2 or
        // "2.0" for a double.
        String damage=String.valueOf(Config.CONFIG.SNOW.get());
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.snow_clay_ball.tip").m_130940_(ChatFormatting.DARK_AQUA));
        // The empty component is a blank spacer line.
        tooltip.add(new TextComponent(""));
        // For a value of 2 and label text L, the line reads " 2 L".
        tooltip.add(new TextComponent(" "+damage+" "+label).m_130940_(ChatFormatting.DARK_GREEN));
    }
}
