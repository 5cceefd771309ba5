/*
 * Makes a throwable item: each use plays a sound, builds a ThrownVoidClayBall from the held stack
 * when level.f_46443_ is false, records a stat and may take one item from the stack. Its tooltip
 * shows three translated lines and a damage figure read from Config.CONFIG.VOID on each build.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownVoidClayBall;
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
 * THIS IS NOT A DEFAULT VOID BALL XD
 */
public class VoidClayBall extends Item {

    public VoidClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);
        // Pitch is 1.0 over a divisor from 0.8 upward; a nextFloat result of 0.5 gives exactly
        // 1.0.
        level.m_6263_(
                null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                SoundEvents.f_11874_, SoundSource.NEUTRAL,
                1.0F, 1.0F / (level.f_46441_.nextFloat() * 0.4F + 0.8F)
        );
        if (!level.f_46443_) {
            ThrownVoidClayBall clayball = new ThrownVoidClayBall(level, player);
            clayball.m_37446_(heldStack);
            // Passes 4.0F where StoneClayBall passes 1.0F in the same position, with the last
            // argument left at 1.0F.
            clayball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 4.0F, 1.0F);
            level.m_7967_(clayball);
        }
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // When player.m_150110_().f_35937_ is true no item is taken and the same stack is
        // returned.
        if (!player.m_150110_().f_35937_)
            heldStack.m_41774_(1);
        return InteractionResultHolder.m_19092_(heldStack, level.m_5776_());
    }

    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        String label = new TranslatableComponent("item.clay_no_more_balanced.clay_balls_damage").getString();
        String damage = String.valueOf(Config.CONFIG.VOID.get());
        // The first line uses the vex_clay_ball.tip key, not a void_clay_ball one.
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.vex_clay_ball.tip").m_130940_(ChatFormatting.AQUA));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.void_clay_ball.tip").m_130940_(ChatFormatting.DARK_PURPLE));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.void_clay_ball.tip2").m_130940_(ChatFormatting.DARK_PURPLE));

        // Blank spacer, then the damage line; with VOID at 8 and a label that reads Damage it
        // shows " 8 Damage" in dark green.
        tooltip.add(new TextComponent(""));
        tooltip.add(new TextComponent(" " + damage + " " + label).m_130940_(ChatFormatting.DARK_GREEN));
    }
}
