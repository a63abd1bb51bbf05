/*
 * Jet plane that carries a REGULAR payload and is otherwise the base plane as it stands. Its
 * two-argument constructor is the factory that ModEntities registers. The six-argument constructor
 * runs it, aims the plane with init, and plays the jet flyby where the plane starts; no player is
 * excluded, so every nearby player hears it.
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
 * The regular strike's plane: drops one REGULAR payload as it passes the target.
 */
public class JetEntity extends BasePlaneEntity {

    public JetEntity(EntityType<? extends BasePlaneEntity> type, Level level) {
        super(type, level);
        this.payloadType = AirstrikeType.REGULAR;
    }

    public JetEntity(ServerLevel level, BlockPos target, double sx, double sy, double sz, Entity owner) {
        this(ModEntities.JET.get(), level);
        init(level, target, sx, sy, sz, owner);
        // flyby sound
        level.m_6263_(null, sx, sy, sz, ModSounds.JET_FLYBY.get(), SoundSource.HOSTILE, 3.2f, 1.0f);
    }
}
