/*
 * Bomber plane that carries a NUCLEAR payload and otherwise flies and drops by the base logic
 * unchanged. ModEntities registers the two-argument constructor as the type's factory. The
 * six-argument constructor also aims the plane through init and plays the bomber flyby at its
 * start point.
 */
package com.yourname.airstrikes.entity;

import com.yourname.airstrikes.registry.ModEntities;
import com.yourname.airstrikes.registry.ModSounds;
import com.yourname.airstrikes.strike.AirstrikeType;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The nuclear strike's plane: drops one NUCLEAR payload as it passes the target.
 */
public class BomberEntity extends BasePlaneEntity {

    public BomberEntity(EntityType<? extends BasePlaneEntity> type, Level level) {
        super(type, level);
        // Set here so that both constructors, including a bomber made from its type and then
        // loaded, drop NUCLEAR.
        this.payloadType = AirstrikeType.NUCLEAR;
    }

    public BomberEntity(ServerLevel level, BlockPos target, double sx, double sy, double sz, Entity owner) {
        this(ModEntities.BOMBER.get(), level);
        init(level, target, sx, sy, sz, owner);
        // flyby sound
        level.m_6263_(null, sx, sy, sz, ModSounds.BOMBER_FLYBY.get(), SoundSource.HOSTILE, 3.2f, 1.0f);
    }
}
