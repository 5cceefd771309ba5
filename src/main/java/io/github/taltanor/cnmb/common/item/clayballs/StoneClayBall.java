/*
 * Makes a throwable item: each use plays a sound, builds a ThrownStoneClayBall from the held stack
 * when level.f_46443_ is false, records a stat and may take one item from the stack. The tooltip
 * reads Config.CONFIG.STONE each time it is built to show a damage figure.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownStoneClayBall;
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

/**
 *  @Description : 石球，纯纯的投石车
 */
public class StoneClayBall extends Item {

    public StoneClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);
        // Pitch is 0.4 over a divisor from 0.8 upward; a nextFloat result of 0.5 gives a divisor
        // of 1.0 and a pitch of 0.4.
        level.m_6263_(
                null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_12473_, SoundSource.NEUTRAL,
                1.0F, 0.4F / (level.f_46441_.nextFloat() * 0.4F + 0.8F)
        );
        // Only this branch depends on level.f_46443_; the stat and stack steps below run whichever
        // way it goes.
        if (!level.f_46443_) {
            ThrownStoneClayBall clayball = new ThrownStoneClayBall(level, player);
            clayball.m_37446_(heldStack);
            clayball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.0F, 1.0F);
            level.m_7967_(clayball);
        }
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // Skipped when player.m_150110_().f_35937_ is true, leaving the stack count unchanged.
        if (!player.m_150110_().f_35937_)
            heldStack.m_41774_(1);
        return InteractionResultHolder.m_19092_(heldStack, level.m_5776_());
    }

    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        // With STONE at 5 and a label that reads Damage, the last line comes out as " 5 Damage";
        // the blank line before it is a spacer.
        String label = new TranslatableComponent("item.clay_no_more_balanced.clay_balls_damage").getString();
        String damage = String.valueOf(Config.CONFIG.STONE.get());
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.stone_clay_ball.tip").m_130940_(ChatFormatting.YELLOW));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.stone_clay_ball.tip2").m_130940_(ChatFormatting.GRAY));
        tooltip.add(new TextComponent(""));
        tooltip.add(new TextComponent(" " + damage + " " + label).m_130940_(ChatFormatting.DARK_GREEN));
    }

}
