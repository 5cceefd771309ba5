/*
 * Defines a throwable item: on use it plays a sound, spawns a ThrownGoldenClayBall from the player
 * while level.f_46443_ is false, counts a stat and runs m_41774_(1) on the held stack unless the
 * player's f_35937_ flag is set. The tooltip method adds a gold tip line, a blank line and a
 * damage line. The damage number is read from Config.CONFIG.GOLDEN each time the tooltip is built.
 * The two methods share no state.
 */
package io.github.taltanor.cnmb.common.item.clayballs;

import io.github.taltanor.cnmb.common.entity.ThrownGoldenClayBall;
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

public class GoldenClayBall extends Item {


    public GoldenClayBall(Properties properties) {
        super(properties);
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // One stack object is given to the projectile, passed to m_41774_ and returned, so all
        // three steps act on the same instance.
        ItemStack heldStack = player.m_21120_(hand);

        // This runs before the f_46443_ check, so it happens on both branches. Pitch is 0.4 / (r *
        // 0.4 + 0.8) for a random r in [0, 1): r = 0 gives 0.5, r = 0.5 gives 0.4, and it nears
        // 0.333 as r nears 1.
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.f_46441_.nextFloat() * 0.4F + 0.8F));
        if (!level.f_46443_) {
            ThrownGoldenClayBall clayball = new ThrownGoldenClayBall(level, player);
            // This is called before m_41774_ runs further down, so the projectile gets the stack
            // before this use changes its count.
            clayball.m_37446_(heldStack);
            clayball.m_37251_(player, player.m_146909_(), player.m_146908_(), 1.0F, 1.5F, 1.0F);
            level.m_7967_(clayball);
        }

        // This is counted on every use, whether or not a projectile was spawned.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            heldStack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(heldStack, level.m_5776_());
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        // The parent's lines are added first, so the lines below come after them.
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        String label=new TranslatableComponent("item.clay_no_more_balanced.clay_balls_damage").getString();
        // This is read on every tooltip build, so a changed config value shows next time.
        // String.valueOf gives "4" for an integer 4, or "4.0" for a double.
        String damage=String.valueOf(Config.CONFIG.GOLDEN.get());
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.golden_clay_ball.tip").m_130940_(ChatFormatting.GOLD));
        // An empty text component adds a blank spacer line between the tip and the damage line.
        tooltip.add(new TextComponent(""));
        // Built as space, value, space, label: a value of 4 with label text L gives " 4 L".
        tooltip.add(new TextComponent(" "+damage+" "+label).m_130940_(ChatFormatting.DARK_GREEN));
    }
}
