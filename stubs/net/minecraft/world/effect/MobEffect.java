// Stand-in for Minecraft 1.18.2 (not Mojang's code): a status effect, named by its id.
package net.minecraft.world.effect;

public class MobEffect {
    private final String id;

    MobEffect(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
