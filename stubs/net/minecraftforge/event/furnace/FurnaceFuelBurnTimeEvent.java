// Stand-in for Forge (not its code): asks handlers for an item's burn time.
package net.minecraftforge.event.furnace;

import javax.annotation.Nullable;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.Event;

public class FurnaceFuelBurnTimeEvent extends Event {
    private final ItemStack itemStack;
    private int burnTime;

    /**
     * recipeType is dropped here; Forge's event keeps it for getRecipeType().
     */
    public FurnaceFuelBurnTimeEvent(ItemStack itemStack, int burnTime, @Nullable RecipeType<?> recipeType) {
        this.itemStack = itemStack;
        this.burnTime = burnTime;
    }

    public ItemStack getItemStack() { return itemStack; }
    public int getBurnTime() { return burnTime; }
    public void setBurnTime(int burnTime) { this.burnTime = burnTime; }
}
