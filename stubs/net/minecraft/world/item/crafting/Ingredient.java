// Stand-in for Minecraft 1.18.2 (not Mojang's code): a set of items a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final Set<Item> items;

    private Ingredient(Set<Item> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Stream.of(items).map(ItemLike::m_5456_).collect(Collectors.toSet()));
    }

    public static Ingredient m_151265_() {
        return new Ingredient(Set.of());
    }

    /**
     * An empty stack never matches here; Minecraft's empty ingredient matches exactly the empty
     * stack.
     */
    public boolean test(ItemStack stack) {
        return stack != null && !stack.m_41619_() && items.contains(stack.m_41720_());
    }
}
