/*
 * Holds three tool tiers as shared constants: the two clay tiers differ only in attack bonus, and
 * porcelain is repaired with porcelain bricks.
 */
package io.github.taltanor.cnmb.common.item;

import io.github.taltanor.cnmb.common.registry.ItemRegistry;
import io.github.taltanor.cnmb.config.Config;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ItemTier {

    /**
     * The config value is read once, when this class loads; a setting of 20 gives an attack bonus
     * of 19.
     */
    public static final Tier Clay = new ForgeTier(6, 0, 16.0F,
            Config.CONFIG.CLAYMORE.get() - 1, 30, BlockTags.f_144284_,
            Ingredient::m_151265_);

    public static final Tier ClayIngot = new ForgeTier(6, 0, 16.0F,
            12, 30, BlockTags.f_144284_,
            Ingredient::m_151265_);

    public static final Tier Porcelain = new ForgeTier(2, 225, 10.0F,
            4.0F, 15, BlockTags.f_144285_,
            () -> Ingredient.m_43929_(ItemRegistry.PORCELAIN_BRICK.get()));


}
