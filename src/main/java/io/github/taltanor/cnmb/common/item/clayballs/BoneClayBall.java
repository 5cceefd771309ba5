/*
 * Makes the bone clay ball item, which follows the same use path as the base ball. It plays a
 * sound and spawns a ThrownBoneClayBall when world.f_46443_ is false. It then awards a stat keyed
 * by this item and removes one from the stack unless the player's f_35937_ ability flag is set.
 * The tooltip shows one translated line, a blank line and a damage line built from the BONE config
 * entry.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownBoneClayBall;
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

public class BoneClayBall extends Item {
    public BoneClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {

        ItemStack heldStack = player.m_21120_(hand);
        // Volume 0.5 is half the base ball's; pitch is 0.4 over a random value in [0.8, 1.2), so
        // about 0.33 to 0.5.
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
            ThrownBoneClayBall clayball = new ThrownBoneClayBall(world, player);
            clayball.m_37446_(heldStack);
            // Same throw values as the base ball: no offset, speed 1.0, spread 1.0.
            clayball.m_37251_(player,
                    player.m_146909_(),
                    player.m_146908_(),
                    0.0F,
                    1.0F,
                    1.0f);
            world.m_7967_(clayball);
        }

        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // One item is removed unless f_35937_ is set, so a stack of one becomes empty in the
        // returned result.
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(heldStack, world.m_5776_());
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        // The translated label is resolved to a plain string so it can be concatenated with the
        // number.
        String label = new TranslatableComponent("item.clay_no_more_balanced.clay_balls_damage").getString();
        // The BONE value is read on every tooltip build, so edits to the config show up without
        // restarting the item.
        String damage = String.valueOf(Config.CONFIG.BONE.get());


        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.bone_clay_ball.tip").m_130940_(ChatFormatting.GREEN));

        tooltip.add(new TextComponent(""));
        // For a config value of 4 this reads " 4 " followed by the translated label, after a blank
        // separator line.
        tooltip.add(
                new TextComponent(" " + damage + " " + label).m_130940_(ChatFormatting.DARK_GREEN)
        );

    }
}
