// Stand-in for Minecraft 1.18.2 (not Mojang's code): a kind of recipe, such as smelting.
package net.minecraft.world.item.crafting;

public interface RecipeType<T> {
    RecipeType<Object> SMELTING = new RecipeType<>() { };
}
