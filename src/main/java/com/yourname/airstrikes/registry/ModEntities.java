/*
 * Declares the mod's four entity types in a deferred register. Each is a MISC-category type built
 * from the entity's (type, level) constructor and named by its registry path. The builders run
 * only when the mod bus's registration event fills the register, so the RegistryObjects can be
 * read only after that.
 */
package com.yourname.airstrikes.registry;

import com.yourname.airstrikes.AirstrikesMod;
import com.yourname.airstrikes.entity.A10Entity;
import com.yourname.airstrikes.entity.BomberEntity;
import com.yourname.airstrikes.entity.JetEntity;
import com.yourname.airstrikes.entity.PayloadEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, AirstrikesMod.MODID);

    public static final RegistryObject<EntityType<A10Entity>> A10 = register("a10", A10Entity::new);
    public static final RegistryObject<EntityType<JetEntity>> JET = register("jet", JetEntity::new);
    public static final RegistryObject<EntityType<BomberEntity>> BOMBER = register("bomber", BomberEntity::new);
    public static final RegistryObject<EntityType<PayloadEntity>> PAYLOAD = register("payload", PayloadEntity::new);

    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory) {
        // m_20712_ builds the type with name as its id; the supplier is not called until
        // registration.
        return ENTITIES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20712_(name));
    }
}
