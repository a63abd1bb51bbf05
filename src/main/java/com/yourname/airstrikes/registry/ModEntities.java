package com.yourname.airstrikes.registry;

import com.yourname.airstrikes.AirstrikesMod;
import com.yourname.airstrikes.entity.A10Entity;
import com.yourname.airstrikes.entity.BomberEntity;
import com.yourname.airstrikes.entity.JetEntity;
import com.yourname.airstrikes.entity.PayloadEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, AirstrikesMod.MODID);

    public static final RegistryObject<EntityType<A10Entity>> A10 = ENTITIES.register("a10",
            () -> EntityType.Builder.<A10Entity>m_20704_(A10Entity::new, MobCategory.MISC).m_20712_("a10"));

    public static final RegistryObject<EntityType<JetEntity>> JET = ENTITIES.register("jet",
            () -> EntityType.Builder.<JetEntity>m_20704_(JetEntity::new, MobCategory.MISC).m_20712_("jet"));

    public static final RegistryObject<EntityType<BomberEntity>> BOMBER = ENTITIES.register("bomber",
            () -> EntityType.Builder.<BomberEntity>m_20704_(BomberEntity::new, MobCategory.MISC).m_20712_("bomber"));

    public static final RegistryObject<EntityType<PayloadEntity>> PAYLOAD = ENTITIES.register("payload",
            () -> EntityType.Builder.<PayloadEntity>m_20704_(PayloadEntity::new, MobCategory.MISC).m_20712_("payload"));
}
