package com.yourname.airstrikes.registry;

import com.yourname.airstrikes.AirstrikesMod;
import com.yourname.airstrikes.item.LaserDesignatorItem;
import com.yourname.airstrikes.strike.AirstrikeType;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, AirstrikesMod.MODID);

    public static final RegistryObject<Item> REGULAR_DESIGNATOR = ITEMS.register("regular_designator",
            () -> new LaserDesignatorItem(new Item.Properties(), AirstrikeType.REGULAR));

    public static final RegistryObject<Item> NUCLEAR_DESIGNATOR = ITEMS.register("nuclear_designator",
            () -> new LaserDesignatorItem(new Item.Properties(), AirstrikeType.NUCLEAR));

    // The CAS designator calls the A-10's STRAFE strike.
    public static final RegistryObject<Item> CAS_DESIGNATOR = ITEMS.register("cas_designator",
            () -> new LaserDesignatorItem(new Item.Properties(), AirstrikeType.STRAFE));
}
