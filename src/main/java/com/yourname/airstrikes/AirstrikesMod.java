package com.yourname.airstrikes;

import com.yourname.airstrikes.registry.ModEntities;
import com.yourname.airstrikes.registry.ModItems;
import com.yourname.airstrikes.registry.ModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: hands the registers to the mod bus, so the host fills them at registration.
 */
@Mod(AirstrikesMod.MODID)
public class AirstrikesMod {
    public static final String MODID = "airstrikes";

    public AirstrikesMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.ITEMS.register(modBus);
        ModEntities.ENTITIES.register(modBus);
        ModSounds.SOUNDS.register(modBus);
    }
}
