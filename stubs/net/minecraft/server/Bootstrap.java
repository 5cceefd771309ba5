// Stand-in for Minecraft 1.18.2 (not Mojang's code): loads the vanilla content into the registries.
package net.minecraft.server;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    private static boolean done;

    public static synchronized void bootStrap() {
        if (done) return;
        done = true;
        // Only loads three classes, where Minecraft's also sets up fire, composter and dispenser
        // rules.
        for (Class<?> c : new Class<?>[]{Blocks.class, EntityType.class, Items.class}) {
            try {
                Class.forName(c.getName(), true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
