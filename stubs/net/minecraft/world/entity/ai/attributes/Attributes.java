// Stand-in for Minecraft 1.18.2 (not Mojang's code): the attributes the mod sets.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute(20.0D);
    public static final Attribute f_22279_ = new Attribute(0.7D);
    public static final Attribute f_22277_ = new Attribute(32.0D);
}
