/*
 * A plane entity that drives a strafe run on the server. Its tick hook receives the distance to
 * the target; once that drops below 95 it spawns one STRAFE PayloadEntity with a horizontal unit
 * direction and the stored strike face. After the drop, it removes itself once it is more than 260
 * away. The server constructor initialises it from a start position and plays a flyby sound, and
 * GeckoLib loops a single fly animation.
 */
package com.yourname.airstrikes.entity;

import com.yourname.airstrikes.registry.ModEntities;
import com.yourname.airstrikes.registry.ModSounds;
import com.yourname.airstrikes.strike.AirstrikeType;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class A10Entity extends BasePlaneEntity {
    // strikeFace is passed on to the STRAFE payload
    private Direction strikeFace = null;

    /**
     * Stays null unless set; a null face reaches the payload unchanged, and the payload then uses
     * its ground-line strafe.
     */
    public void setStrikeFace(Direction face) {
        this.strikeFace = face;
    }

    private static final RawAnimation FLY = RawAnimation.begin().thenLoop("animation.model.fly");

    public A10Entity(EntityType<? extends BasePlaneEntity> type, Level level) {
        super(type, level);
        // Plane-specific values stored in inherited fields: speed 2.2 and a life of 480 ticks.
        this.speed = 2.2;
        this.maxLifeTicks = 480;
    }

    public A10Entity(ServerLevel level, BlockPos target, double sx, double sy, double sz, Entity owner) {
        this(ModEntities.A10.get(), level);
        // Only this server constructor plays the flyby, once, at the start coordinates with volume
        // 3.2; the registry constructor plays nothing.
        init(level, target, sx, sy, sz, owner);
        // flyby sound
        level.m_6263_(null, sx, sy, sz, ModSounds.A10_FLYBY.get(), SoundSource.HOSTILE, 3.2f, 1.0f);
    }

    @Override
    protected void serverTickLogic(double distToTarget) {
        // drop the strafe payload once within 95 blocks of the target
        if (!payloadDropped && distToTarget < 95.0) {
            // Set before spawning, so the drop happens at most once even if the level check below
            // fails.
            payloadDropped = true;
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // The owner constructor places the payload 40 blocks above the target block
                // center, with this plane as owner.
                PayloadEntity p = new PayloadEntity(serverLevel, this, target, AirstrikeType.STRAFE);
                // strafe across horizontally relative to flight path
                double dx = (target.m_123341_() + 0.5) - this.m_20185_();
                double dz = (target.m_123343_() + 0.5) - this.m_20189_();
                // Horizontal unit vector from the plane to the target block center: dx 30 and dz
                // 40 give len 50 and a direction of (0.6, 0.8). When the plane is almost directly
                // above the center, len is near zero and the direction falls back to +X to avoid
                // dividing by zero.
                double len = Math.sqrt(dx*dx + dz*dz);
                if (len < 1.0e-6) { dx = 1.0; dz = 0.0; len = 1.0; }
                p.setStrafeDir(dx / len, dz / len);
                p.setStrikeFace(strikeFace);
                serverLevel.m_7967_(p);
            }
        }

        // Only checked after the drop, so the plane first flies past the target and removes itself
        // once it is farther than 260 away.
        if (payloadDropped && distToTarget > 260.0) {
            this.m_146870_();
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller with transition 0 that always plays the looping FLY animation.
        controllers.add(new AnimationController<A10Entity>(this, "controller", 0, state -> {
            state.setAnimation(FLY);
            return PlayState.CONTINUE;
        }));
    }
    
    private void doWallVerticalLine(ServerLevel serverLevel,
                                    double cx, double cy, double cz,
                                    Direction face) {
        // place vertical line at the face (just outside the block surface)
        double outward = 0.90D;

        double nx = face.m_122429_() * outward;
        double nz = face.m_122431_() * outward;

        int length = 50;
        int half = length / 2;
        int baseY = (int) Math.floor(cy);
        int startY = baseY - half;

        for (int i = 0; i < length; i++) {
            double y = startY + i + 0.5D;
            double x = cx + 0.5D + nx;
            double z = cz + 0.5D + nz;

            explodeStrafe(serverLevel, x, y, z);
        }
    }

    private void explodeStrafe(ServerLevel serverLevel,
                               double x, double y, double z) {

        float power = 3.5f;

        serverLevel.m_254849_(null, x, y, z, power, Level.ExplosionInteraction.TNT);

        // extra damage to living entities nearby
        AABB box = new AABB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3);
        for (LivingEntity le : serverLevel.m_45976_(LivingEntity.class, box)) {
            le.m_6469_(serverLevel.m_269111_().m_269036_(null, null), 10.0f);
        }
    }
}
