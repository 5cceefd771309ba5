// Stand-in for Minecraft 1.18.2 (not Mojang's code): the statistics the mod awards.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> f_12982_ = new StatType<>();
}
