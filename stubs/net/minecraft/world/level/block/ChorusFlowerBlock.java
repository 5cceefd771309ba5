// Stand-in for Minecraft 1.18.2 (not Mojang's code): a chorus flower, ages 0 to 5.
package net.minecraft.world.level.block;

import java.util.Map;

public class ChorusFlowerBlock extends Block {
    public ChorusFlowerBlock(Properties properties) {
        super(properties);
    }

    protected Map<String, Object> defaultValues() {
        return Map.of("age", 0);
    }
}
