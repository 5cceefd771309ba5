/*
 * Makes a throwable explosive item: each use plays a sound, builds a ThrownExplodeClayBall with a
 * fixed explosion power of 16 and a break flag from Config.CONFIG.ULTIMATE, records a stat and may
 * take one item from the stack. The tooltip adds two fixed translated lines.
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

/**
 * @Description : 贫穷炸弹，炸裂创意版
 */
public class UltimateExplodeClayBallItem extends Item {

    public UltimateExplodeClayBallItem(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);
        // A nextFloat result of 0.5 gives a divisor of 1.0 and a pitch of 1.0; larger results
        // lower the pitch.
        float pitch = 1.0F / (level.f_46441_.nextFloat() * 0.4F + 0.8F);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11874_, SoundSource.NEUTRAL, 1.0F, pitch);
        if (!level.f_46443_) {
            ThrownExplodeClayBall clayBall = new ThrownExplodeClayBall(level, player);
            clayBall.m_37446_(heldStack);
            // Both settings are applied before m_37251_ and level.m_7967_, so the entity is added
            // with them already set; the config value is read on every throw.
            clayBall.setExplosionPower(16);
            clayBall.setCanBreak(Config.CONFIG.ULTIMATE.get());
            clayBall.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            level.m_7967_(clayBall);
        }
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_)
            heldStack.m_41774_(1);
        return InteractionResultHolder.m_19092_(heldStack, level.m_5776_());
    }

    /**
     * Does not call super and shows no damage line, only the two translated lines.
     */
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.ultimate_explode_clay_ball.tip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.explode_clay_ball.tip2").m_130940_(ChatFormatting.GRAY));
    }
}
