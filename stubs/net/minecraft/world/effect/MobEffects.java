// Stand-in for Minecraft 1.18.2 (not Mojang's code): the effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19604_ = new MobEffect("minecraft:nausea");
    public static final MobEffect f_19615_ = new MobEffect("minecraft:wither");
    public static final MobEffect f_19619_ = new MobEffect("minecraft:glowing");
}
