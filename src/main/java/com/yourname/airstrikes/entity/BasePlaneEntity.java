/*
 * Flies a plane in a straight, level line toward the centre column of its target block, adding its
 * velocity to its position on every tick. On the server, each tick passes the straight-line
 * distance to the target block's centre to serverTickLogic, which subclasses may replace. The
 * default version drops one payload of payloadType when that distance falls under 95 and removes
 * the plane once it passes 260 after the drop. Separately, the plane is removed after maxLifeTicks
 * ticks. The target and the drop flag are saved and loaded; the owner and the age are not.
 */
package com.yourname.airstrikes.entity;

import com.yourname.airstrikes.strike.AirstrikeType;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimatableManager;

/**
 * A strike plane: flies level over its target at {@code speed} blocks a tick, with no collisions,
 * for at most {@code maxLifeTicks} ticks.
 */
public abstract class BasePlaneEntity extends Entity implements GeoEntity {
    /**
     * Blocks a tick; init reads it once to set the velocity, so a subclass must change it before
     * init runs.
     */
    protected double speed = 2.0;
    /**
     * Counted by lifeTicks, which is not saved, so a loaded plane gets a full lifetime again.
     */
    protected int maxLifeTicks = 400;
    protected boolean payloadDropped = false;
    /**
     * Null until init or a load with TargetX; while it is null no server logic runs, and only the
     * lifetime cap removes the plane.
     */
    protected BlockPos target = null;
    // What the default serverTickLogic drops.
    protected AirstrikeType payloadType = AirstrikeType.REGULAR;

    private UUID ownerUUID = null;
    private int lifeTicks = 0;

    public BasePlaneEntity(EntityType<? extends BasePlaneEntity> type, Level level) {
        super(type, level);
    }

    protected void init(ServerLevel level, BlockPos target, double sx, double sy, double sz, Entity owner) {
        this.target = target;
        this.ownerUUID = owner != null ? owner.m_20148_() : null;
        this.m_6034_(sx, sy, sz);

        // Level flight toward the target's column.
        double dx = (target.m_123341_() + 0.5) - sx;
        double dz = (target.m_123343_() + 0.5) - sz;
        double len = Math.sqrt(dx * dx + dz * dz);
        // A start straight above the target has no horizontal direction, so the plane heads +x
        // instead of dividing by zero.
        if (len < 1.0e-6) { dx = 1.0; dz = 0.0; len = 1.0; }
        // Example: a start at (136.5, 144.5, -111.5) toward target block (16, 64, 8) gives dx
        // -120, dz 120 and len 169.7, so at speed 2 the velocity is (-1.41, 0, 1.41).
        this.m_20256_(new Vec3(dx / len * speed, 0.0, dz / len * speed));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = this.m_20184_();
        // Moves by the velocity directly rather than through collision-checked movement.
        this.m_6034_(this.m_20185_() + motion.f_82479_, this.m_20186_() + motion.f_82480_, this.m_20189_() + motion.f_82481_);

        if (!this.m_9236_().f_46443_ && target != null) {
            double dx = (target.m_123341_() + 0.5) - this.m_20185_();
            double dy = (target.m_123342_() + 0.5) - this.m_20186_();
            double dz = (target.m_123343_() + 0.5) - this.m_20189_();
            // The distance includes height: a plane 80 above the target centre is under 95 only
            // within about 51.2 blocks horizontally.
            serverTickLogic(Math.sqrt(dx * dx + dy * dy + dz * dz));
        }

        if (++lifeTicks >= maxLifeTicks) {
            this.m_146870_();
        }
    }

    // One payload once within 95 blocks of the target; despawns beyond 260 after the drop.
    protected void serverTickLogic(double distToTarget) {
        if (!payloadDropped && distToTarget < 95.0) {
            payloadDropped = true;
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_7967_(new PayloadEntity(serverLevel, this, target, payloadType));
            }
        }

        if (payloadDropped && distToTarget > 260.0) {
            this.m_146870_();
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {}

    @Override protected void m_8097_() {}

    @Override
    protected void m_7378_(CompoundTag tag) {
        // TargetY and TargetZ are read only together with TargetX; without it the target stays
        // null.
        if (tag.m_128441_("TargetX")) {
            this.target = new BlockPos(tag.m_128451_("TargetX"), tag.m_128451_("TargetY"), tag.m_128451_("TargetZ"));
        }
        this.payloadDropped = tag.m_128471_("PayloadDropped");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (target != null) {
            tag.m_128405_("TargetX", target.m_123341_());
            tag.m_128405_("TargetY", target.m_123342_());
            tag.m_128405_("TargetZ", target.m_123343_());
        }
        tag.m_128379_("PayloadDropped", payloadDropped);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
