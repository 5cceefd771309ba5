/*
 * Makes the gilded clay ball item. Using it plays a sound and spawns a ThrownGildedClayBall when
 * world.f_46443_ is false. It then awards a stat keyed by this item and removes one from the stack
 * unless the player's f_35937_ ability flag is set. The throw values match the cactus ball. The
 * tooltip shows two translated lines, a blank line and a damage line from the GILDED config entry.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownGildedClayBall;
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

public class GildedClayBall extends Item {
    public GildedClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack heldStack = player.m_21120_(hand);

        // Half volume, with pitch 0.4 over a random value in [0.8, 1.2), so about 0.33 to 0.5.
        world.m_6263_(
                null,
                player.m_20185_(),
                player.m_20186_(),
                player.m_20189_(),
                SoundEvents.f_12473_,
                SoundSource.NEUTRAL,
                0.5f,
                0.4f / (world.f_46441_.nextFloat() * 0.4f + 0.8f));

        // Only the entity creation is guarded, so the sound, stat and stack change run whatever
        // world.f_46443_ is.
        if (!world.f_46443_) {
            ThrownGildedClayBall clayball = new ThrownGildedClayBall(world, player);
            // The entity receives heldStack before the count is reduced below.
            clayball.m_37446_(heldStack);
            // First float 1.0, speed 1.5 and spread 1.0, the same values the cactus ball uses.
            clayball.m_37251_(player,
                    player.m_146909_(),
                    player.m_146908_(),
                    1.0F,
                    1.5F,
                    1.0f);
            world.m_7967_(clayball);
        }

        // The stat is awarded on every use, whether or not an entity was spawned in this call.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // One item is removed unless f_35937_ is set; a stack of one ends empty in the returned
        // result.
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(heldStack, world.m_5776_());
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        // The label is resolved to a plain string so it can be joined with the number.
        String label = new TranslatableComponent("item.clay_no_more_balanced.clay_balls_damage").getString();
        // Read on every tooltip build, so the number follows the current GILDED config value.
        String damage = String.valueOf(Config.CONFIG.GILDED.get());


        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.gilded_clay_ball.tip").m_130940_(ChatFormatting.YELLOW));
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.gilded_clay_ball.tip2").m_130940_(ChatFormatting.GRAY));

        // An empty line separates the two description lines from the damage line.
        tooltip.add(new TextComponent(""));
        // For a config value of 7 this reads " 7 " followed by the translated label, in dark
        // green.
        tooltip.add(
                new TextComponent(" " + damage + " " + label).m_130940_(ChatFormatting.DARK_GREEN)
        );
    }
}
