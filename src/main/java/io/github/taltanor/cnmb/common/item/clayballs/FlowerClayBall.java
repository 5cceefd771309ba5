/*
 * Makes the flower clay ball item. Using it plays a sound and spawns a ThrownFlowerClayBall when
 * world.f_46443_ is false. It then awards a stat keyed by this item and removes one from the stack
 * unless the player's f_35937_ ability flag is set. Unlike most clay balls here, it reads no
 * config value. Its tooltip is only the superclass lines plus two fixed translated lines.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownFlowerClayBall;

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

public class FlowerClayBall extends Item {
    public FlowerClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

        ItemStack heldStack = player.m_21120_(hand);

        // Full volume, with pitch 0.4 over a random value in [0.8, 1.2); a draw of 0.5 gives
        // exactly 0.4.
        world.m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SoundEvents.f_12473_,
                SoundSource.NEUTRAL,
                1F,
                0.4F / (world.f_46441_.nextFloat() * 0.4F + 0.8F));

        // Only the entity creation is guarded, so the sound, stat and stack change run whatever
        // world.f_46443_ is.
        if (!world.f_46443_) {
            ThrownFlowerClayBall clayball = new ThrownFlowerClayBall(world, player);
            clayball.m_37446_(heldStack);
            // No offset, speed 1.5 and spread 1.0, which is faster than the base and bone balls'
            // 1.0.
            clayball.m_37251_(
                    player,
                    player.m_146909_(),
                    player.m_146908_(),
                    0.0F,
                    1.5F,
                    1.0F
                    );
            world.m_7967_(clayball);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // One item is removed unless f_35937_ is set, so a single item is used up and an empty
        // stack is returned.
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(heldStack, world.m_5776_());
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level world, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, world, tooltip, flagIn);
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.flower_clay_ball.tip").m_130940_(ChatFormatting.LIGHT_PURPLE));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.flower_clay_ball.tip2").m_130940_(ChatFormatting.YELLOW));

    }


}
