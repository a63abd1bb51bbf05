/*
 * Registers three flyby sound events under the airstrikes namespace. JetEntity and BomberEntity
 * read theirs with get() in their aiming constructors, so the registration event must have run by
 * then.
 */
package com.yourname.airstrikes.registry;

import com.yourname.airstrikes.AirstrikesMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, AirstrikesMod.MODID);

    // Each is named in assets/airstrikes/sounds.json.
    public static final RegistryObject<SoundEvent> A10_FLYBY = register("a10_flyby");
    public static final RegistryObject<SoundEvent> JET_FLYBY = register("jet_flyby");
    public static final RegistryObject<SoundEvent> BOMBER_FLYBY = register("bomber_flyby");

    private static RegistryObject<SoundEvent> register(String name) {
        // The registry name and the sound's own id are both airstrikes:name.
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(AirstrikesMod.MODID, name)));
    }
}
