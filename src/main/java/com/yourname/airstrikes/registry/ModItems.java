/*
 * Registers three designator items that differ only in the AirstrikeType passed to
 * LaserDesignatorItem, each with default item properties. The suppliers run at registration, so
 * the items exist only after the mod bus's RegisterEvent and must not be read with get() before
 * it.
 */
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

    public static final RegistryObject<Item> REGULAR_DESIGNATOR = register("regular_designator", AirstrikeType.REGULAR);
    public static final RegistryObject<Item> NUCLEAR_DESIGNATOR = register("nuclear_designator", AirstrikeType.NUCLEAR);
    // The CAS designator calls the A-10's STRAFE strike.
    public static final RegistryObject<Item> CAS_DESIGNATOR = register("cas_designator", AirstrikeType.STRAFE);

    private static RegistryObject<Item> register(String name, AirstrikeType type) {
        return ITEMS.register(name, () -> new LaserDesignatorItem(new Item.Properties(), type));
    }
}
