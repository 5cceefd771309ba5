// Stand-in for Minecraft 1.18.2 (not Mojang's code): a kind of item, with the IForgeItem methods
// the mod overrides.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    public static final Map<Block, Item> f_41373_ = new HashMap<>();
    protected final CreativeModeTab f_41377_;
    private final int maxStackSize;
    private final int maxDamage;
    @Nullable
    private final FoodProperties foodProperties;

    public Item(Properties properties) {
        this.f_41377_ = properties.category;
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.foodProperties = properties.foodProperties;
    }

    public static Item m_41439_(Block block) {
        return f_41373_.getOrDefault(block, Items.f_41852_);
    }

    public Item m_5456_() {
        return this;
    }

    /** Food starts being eaten (the host finishes it); anything else does nothing. */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (this.m_41472_()) {
            if (player.m_36391_(this.foodProperties.m_38747_())) {
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            }
            return new InteractionResultHolder<>(InteractionResult.FAIL, stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        return this.m_41472_() ? entity.m_5584_(level, stack) : stack;
    }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean m_8120_(ItemStack stack) {
        return this.getItemStackLimit(stack) == 1 && this.m_41465_();
    }

    public boolean m_5812_(ItemStack stack) {
        return stack.m_41793_();
    }

    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    public boolean m_41472_() { return foodProperties != null; }
    @Nullable
    public FoodProperties m_41473_() { return foodProperties; }
    public int m_41459_() { return maxStackSize; }
    public int m_41462_() { return maxDamage; }
    public boolean m_41465_() { return maxDamage > 0; }
    public CreativeModeTab m_41471_() { return f_41377_; }

    // IForgeItem
    public int getItemStackLimit(ItemStack stack) { return this.m_41459_(); }
    public ItemStack getContainerItem(ItemStack stack) { return ItemStack.f_41583_; }
    /**
     * Always false here, so no item leaves anything in the crafting grid; in Minecraft an item
     * given a crafting remainder does, as a water bucket leaves an empty bucket.
     */
    public boolean hasContainerItem(ItemStack stack) { return false; }
    public int getBurnTime(ItemStack stack, @Nullable net.minecraft.world.item.crafting.RecipeType<?> recipeType) { return -1; }

    /**
     * These properties carry no rarity, fire resistance or crafting remainder, which Minecraft's
     * builder also sets.
     */
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        CreativeModeTab category;
        FoodProperties foodProperties;

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }

        public Properties m_41487_(int max) {
            this.maxStackSize = max;
            return this;
        }

        public Properties m_41489_(FoodProperties food) {
            this.foodProperties = food;
            return this;
        }

        public Properties m_41499_(int durability) {
            return this.maxDamage == 0 ? this.m_41503_(durability) : this;
        }

        public Properties m_41503_(int durability) {
            this.maxDamage = durability;
            this.maxStackSize = 1;
            return this;
        }
    }
}
