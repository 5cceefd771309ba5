/*
 * Food item whose server-side eating jumps the eater 1024 blocks on both X and Z in one of four
 * diagonal directions, then makes up to 64 short random teleport attempts from there, each open to
 * Forge's chorus fruit event. Players then also get m_41524_ with 20 on this item and block edits
 * around their position.
 */
package io.github.taltanor.cnmb.common.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;

@SuppressWarnings("deprecation")
public class SclameChorusFruit extends Item {

    public SclameChorusFruit(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entityLiving) {
        ItemStack result = super.m_5922_(stack, world, entityLiving);
        if (!world.f_46443_) {
            //官方向 视觉效果起始坐标
            double startX = entityLiving.m_20185_();
            double startY = entityLiving.m_20186_();
            double startZ = entityLiving.m_20189_();
            //-----------------------------------------------------------------------
            //随机传送
            double roll = Math.rint(Math.random() * 3);
            switch ((int) roll) {
                case 1 -> entityLiving.m_6034_(entityLiving.m_20185_() + 1024,
                        entityLiving.m_20186_(), entityLiving.m_20189_() + 1024);
                case 2 -> entityLiving.m_6034_(entityLiving.m_20185_() - 1024,
                        entityLiving.m_20186_(), entityLiving.m_20189_() + 1024);
                case 3 -> entityLiving.m_6034_(entityLiving.m_20185_() + 1024,
                        entityLiving.m_20186_(), entityLiving.m_20189_() - 1024);
                default -> entityLiving.m_6034_(entityLiving.m_20185_() - 1024,
                        entityLiving.m_20186_(), entityLiving.m_20189_() - 1024);
            }
            //-----------------------------------------------------------------------
            for (int j = 0; j < 64; ++j) {
                double targetX = entityLiving.m_20185_() + (entityLiving.m_21187_().nextDouble() - 0.5D) * 32.0D;
                // Vertical offset is -8 to 7, clamped between m_141937_ and that plus m_143344_
                // minus 1, e.g. 0 to 255 for a height of 256 starting at 0.
                double targetY = Mth.m_14008_(entityLiving.m_20186_() +
                                (entityLiving.m_21187_().nextInt(16) - 8),
                        world.m_141937_(),
                        world.m_141937_() + ((ServerLevel) world).m_143344_() - 1);
                double targetZ = entityLiving.m_20189_() + (entityLiving.m_21187_().nextDouble() - 0.5D) * 32.0D;
                if (entityLiving.m_20159_()) {
                    entityLiving.m_8127_();
                }

                EntityTeleportEvent.ChorusFruit event = ForgeEventFactory.onChorusFruitTeleport(entityLiving, targetX, targetY, targetZ);
                // A cancelled event returns at once, so a player skips the m_36335_ step and all
                // block changes below.
                if (event.isCanceled()) return result;
                // Uses the event's coordinates, which listeners may have changed from the random
                // target.
                if (entityLiving.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true)) {

                    SoundEvent soundevent = entityLiving instanceof Fox ? SoundEvents.f_11953_ : SoundEvents.f_11757_;
                    world.m_6263_(null, startX, startY, startZ, soundevent, SoundSource.PLAYERS, 1.0F, 1.0F);
                    entityLiving.m_5496_(soundevent, 1.0F, 1.0F);
                    break;
                }
            }

            if (entityLiving instanceof Player) {
                ((Player) entityLiving).m_36335_().m_41524_(this, 20);

                // When the block at m_20097_ is not Blocks.f_50016_, each position m_121925_ gives
                // around the point two above, with extents 1, 1, 1, is set to that block's default
                // state.
                if (!entityLiving.f_19853_.m_8055_(entityLiving.m_20097_()).m_60713_(Blocks.f_50016_)) {
                    for (BlockPos tmpPos : BlockPos.m_121925_(entityLiving.m_20097_()
                            .m_142082_(0, 2, 0), 1, 1, 1)) {
                        world.m_46597_(tmpPos,
                                Blocks.f_50016_.m_49966_());
                    }
                }
                // Independently of the check above, an f_50016_ block one below m_20097_ becomes
                // Blocks.f_50259_.
                if (entityLiving.f_19853_.m_8055_(entityLiving.m_20097_().m_142082_(0, -1, 0))
                        .m_60713_(Blocks.f_50016_)) {
                    world.m_46597_(entityLiving.m_20097_()
                                    .m_142082_(0, -1, 0),
                            Blocks.f_50259_.m_49966_());
                }
            }
        }
        return result;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        // Appended after the parent's lines; the text comes from the translation key, coloured
        // light purple.
        tooltip.add(new TranslatableComponent("item.clay_no_more_balanced.sclame_chorus_fruit.tip")
                .m_130940_(ChatFormatting.LIGHT_PURPLE));
    }
}
