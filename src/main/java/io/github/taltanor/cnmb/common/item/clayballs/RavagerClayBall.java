/*
 * Defines a throwable item that spawns a ThrownRavagerClayBall. Use always plays a sound and
 * records a stat. It creates and adds the projectile only while level.f_46443_ is false. Unless
 * the player's f_35937_ flag is set, it runs m_41774_(1) on the held stack, and that stack is
 * returned. The tooltip adds two red-toned tips, a blank line and a damage line built from
 * Config.CONFIG.RAVAGER each time it is shown.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownRavagerClayBall;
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

public class RavagerClayBall extends Item {
    public RavagerClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This single stack instance is used for the projectile, the count change and the returned
        // holder.
        ItemStack heldStack = player.m_21120_(hand);

        // This sits outside the f_46443_ branch, so it runs on both sides. Pitch 0.4 / (r * 0.4 +
        // 0.8) with r = 0.75 gives 0.4 / 1.1 ≈ 0.364.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.f_46441_.nextFloat() * 0.4F + 0.8F));
        if (!level.f_46443_) {
            ThrownRavagerClayBall clayball = new ThrownRavagerClayBall(level, player);
            // This call precedes m_41774_, so the projectile is given the stack before this use
            // alters it.
            clayball.m_37446_(heldStack);
            // The floats 1.0, 1.5, 1.0 match the golden and pillager balls.
            clayball.m_37251_(player, player.m_146909_(), player.m_146908_(), 1.0F, 1.5F, 1.0F);
            level.m_7967_(clayball);
        }

        // The stat counts each use regardless of whether a projectile was created.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(heldStack, level.m_5776_());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The superclass lines are kept and the item's own lines follow them.
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        String label=new TranslatableComponent("item.clay_no_more_balanced.clay_balls_damage").getString();
        // Because this is read on every call, a config change shows on the next tooltip draw; "5"
        // or "5.0" depending on the value's type.
        String damage=String.valueOf(Config.CONFIG.RAVAGER.get());
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.ravager_clay_ball.tip").m_130940_(ChatFormatting.RED));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.ravager_clay_ball.tip2").m_130940_(ChatFormatting.DARK_RED));
        // This adds an empty spacer line before the damage figure.
        tooltip.add(new TextComponent(""));
        // With a value of 5 and label text L, this shows " 5 L".
        tooltip.add(new TextComponent(" "+damage+" "+label).m_130940_(ChatFormatting.DARK_GREEN));
    }
}
