/*
 * Registers the mod's one custom sound event through a Forge DeferredRegister, so it exists only
 * after the sound registry event fires.
 */
package io.github.taltanor.cnmb.common.registry;

import io.github.taltanor.cnmb.ClayNoMoreBalanced;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundEventRegistry {
    /**
     * The entry below passes its registry name again as the SoundEvent's own ResourceLocation, so
     * both ids are the same.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ClayNoMoreBalanced.MOD_ID);

    /**
     * Played by the TNT clay ball on top of its explosion's own sound.
     */
    public static final RegistryObject<SoundEvent> TNT_EXPLODE = SOUND_EVENTS.register("tnt_explode",
            () -> new SoundEvent(new ResourceLocation(ClayNoMoreBalanced.MOD_ID, "tnt_explode")));
}
