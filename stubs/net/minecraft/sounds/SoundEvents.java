// Stand-in for Minecraft 1.18.2 (not Mojang's code): the vanilla sounds the mod plays; sounds
// are only passed along here, so each is a distinct id named by its field.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Each id is built from the field's own name, not the sound's vanilla id, so m_11660_ never gives
 * one of the game's sound locations.
 */
public class SoundEvents {
    public static final SoundEvent f_11750_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11750_"));
    public static final SoundEvent f_11751_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11751_"));
    public static final SoundEvent f_11752_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11752_"));
    public static final SoundEvent f_11753_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11753_"));
    public static final SoundEvent f_11754_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11754_"));
    public static final SoundEvent f_11757_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11757_"));
    public static final SoundEvent f_11847_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11847_"));
    public static final SoundEvent f_11852_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11852_"));
    public static final SoundEvent f_11874_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11874_"));
    public static final SoundEvent f_11897_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11897_"));
    public static final SoundEvent f_11937_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11937_"));
    public static final SoundEvent f_11939_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11939_"));
    public static final SoundEvent f_11953_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11953_"));
    public static final SoundEvent f_11988_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11988_"));
    public static final SoundEvent f_11991_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11991_"));
    public static final SoundEvent f_11993_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_11993_"));
    public static final SoundEvent f_12009_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12009_"));
    public static final SoundEvent f_12018_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12018_"));
    public static final SoundEvent f_12062_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12062_"));
    public static final SoundEvent f_12065_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12065_"));
    public static final SoundEvent f_12089_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12089_"));
    public static final SoundEvent f_12200_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12200_"));
    public static final SoundEvent f_12228_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12228_"));
    public static final SoundEvent f_12275_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12275_"));
    public static final SoundEvent f_12291_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12291_"));
    public static final SoundEvent f_12363_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12363_"));
    public static final SoundEvent f_12369_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12369_"));
    public static final SoundEvent f_12442_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12442_"));
    public static final SoundEvent f_12447_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12447_"));
    public static final SoundEvent f_12473_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12473_"));
    public static final SoundEvent f_12514_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12514_"));
    public static final SoundEvent f_12630_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_12630_"));
    public static final SoundEvent f_144048_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_144048_"));
    public static final SoundEvent f_144074_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_144074_"));
    public static final SoundEvent f_144111_ = new SoundEvent(new ResourceLocation("minecraft", "soundf_144111_"));
}
