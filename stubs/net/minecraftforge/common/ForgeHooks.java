// Stand-in for Forge (not its code): the host asks here how long an item burns in a furnace.
package net.minecraftforge.common;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;

public class ForgeHooks {
    /**
     * Only coal and sticks are vanilla fuel here, unlike Minecraft.
     */
    private static final Map<Item, Integer> VANILLA_FUEL = Map.of(Items.COAL, 1600, Items.STICK, 100);

    /** The item's own burn time (or the vanilla one), as FurnaceFuelBurnTimeEvent handlers leave it. */
    public static int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) {
        if (stack.m_41619_()) return 0;
        int own = stack.m_41720_().getBurnTime(stack, recipeType);
        FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack, own == -1 ? VANILLA_FUEL.getOrDefault(stack.m_41720_(), 0) : own, recipeType);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getBurnTime() < 0 ? 0 : event.getBurnTime();
    }
}
