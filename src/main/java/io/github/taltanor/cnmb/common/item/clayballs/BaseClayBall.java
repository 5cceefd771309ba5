/*
 * Makes the plain clay ball item. Using it plays a sound and spawns a ThrownBaseClayBall when
 * world.f_46443_ is false. It then awards a stat keyed by this item and removes one from the stack
 * unless the player's f_35937_ ability flag is set. m_5812_ answers true for every stack. The
 * tooltip shows three fixed translated lines, a blank line and a damage line whose number comes
 * from the BASE config entry each time the tooltip is built.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownBaseClayBall;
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

public class BaseClayBall extends Item {
    public BaseClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);
        // Volume 1 with pitch 0.4 divided by a random value in [0.8, 1.2), giving about 0.33 to
        // 0.5; a draw of 0.5 gives 0.4 / 1.0 = 0.4.
        world.m_6263_(null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SoundEvents.f_12473_,
                SoundSource.NEUTRAL,
                1f,
                0.4f / (world.f_46441_.nextFloat() * 0.4f + 0.8f));
        // Only the entity creation is guarded, so the sound, stat and stack change run whatever
        // world.f_46443_ is.
        if (!world.f_46443_) {
            ThrownBaseClayBall clayball = new ThrownBaseClayBall(world, player);
            clayball.m_37446_(heldStack);
            // No pitch offset, with speed 1.0 and spread 1.0; the cactus, flower and gilded balls
            // throw at 1.5.
            clayball.m_37251_(player,
                    player.m_146909_(),
                    player.m_146908_(),
                    0.0F,
                    1.0F,
                    1.0f);
            world.m_7967_(clayball);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // Creative-style players whose f_35937_ flag is set keep the full stack; otherwise one
        // item is removed and a stack of one becomes empty.
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        // Returns the held stack, possibly now one smaller, with the world.m_5776_() flag choosing
        // the kind of success.
        return InteractionResultHolder.m_19092_(heldStack, world.m_5776_());
    }

    /**
     * Answers true regardless of the stack's contents.
     */
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, world, tooltip, flag);
        // The label is turned into a plain string so it can be joined with the number on the
        // damage line.
        String label = new TranslatableComponent("item.clay_no_more_balanced.clay_balls_damage").getString();
        // The value is read each time the tooltip is built, so the shown damage follows the
        // current config value.
        String damage = String.valueOf(Config.CONFIG.BASE.get());

        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.stone_clay_ball.tip").m_130940_(ChatFormatting.YELLOW));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.base_clay_ball.tip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.stone_clay_ball.tip2").m_130940_(ChatFormatting.RED));

        // An empty line separates the description lines from the damage line.
        tooltip.add(new TextComponent(""));
        // For a config value of 6 this reads " 6 " followed by the translated label, in dark
        // green.
        tooltip.add(
                new TextComponent(" " + damage + " " + label).m_130940_(ChatFormatting.DARK_GREEN)
        );
    }


}
