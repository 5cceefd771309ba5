/*
 * Defines a throwable item that spawns a ThrownLazuliClayBall. The use method keeps the order
 * shared by the other clay balls: sound, then the projectile when level.f_46443_ is false, then
 * the stat, then m_41774_(1) unless the player's f_35937_ flag is set. Its sound volume is 1.0
 * where the others use 0.5, and its first launch float is 0.0 with a second float of 1.0. The
 * tooltip shows two tip lines, a blank line and a damage number taken from Config.CONFIG.LAZULI.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownLazuliClayBall;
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

public class LazuliClayBall extends Item {

    public LazuliClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // This stack is handed to the projectile, then passed to m_41774_, then returned as the
        // result.
        ItemStack heldStack = player.m_21120_(hand);

        // Pitch is 0.4 / (r * 0.4 + 0.8) with r in [0, 1), so it lies between about 0.333 and 0.5;
        // r = 0.25 gives 0.4 / 0.9 ≈ 0.444.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 1.0F, 0.4F / (level.f_46441_.nextFloat() * 0.4F + 0.8F));

        if (!level.f_46443_) {
            ThrownLazuliClayBall clayball = new ThrownLazuliClayBall(level, player);
            // This must stay ahead of the m_41774_ call below, or the projectile would get the
            // stack after the count change.
            clayball.m_37446_(heldStack);
            // The floats 0.0, 1.0, 1.0 differ from the 1.0, 1.5, 1.0 used by the golden, pillager,
            // ravager and snow balls.
            clayball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.0F, 1.0F);
            level.m_7967_(clayball);
        }

        // The stat is counted on both branches of the f_46443_ check.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(heldStack, level.m_5776_());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        String label=new TranslatableComponent("item.clay_no_more_balanced.clay_balls_damage").getString();
        // This is read fresh on each tooltip build. The text form depends on the config value's
        // type, for example "3" or "3.0".
        String damage=String.valueOf(Config.CONFIG.LAZULI.get());
        // This reuses the stone_clay_ball tip key, so the first line shows the same text as that
        // key.
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.stone_clay_ball.tip").m_130940_(ChatFormatting.YELLOW));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.lazuli_clay_ball.tip").m_130940_(ChatFormatting.BLUE));
        tooltip.add(new TextComponent(""));
        // For a value of 3 and label text L, this renders as " 3 L".
        tooltip.add(new TextComponent(" "+damage+" "+label).m_130940_(ChatFormatting.DARK_GREEN));
    }
}
