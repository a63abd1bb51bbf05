/*
 * A falling strike payload: each tick it adds downward motion and moves, and on the server it
 * detonates and removes itself once the m_20096_ check passes. The pattern is chosen by type and
 * centered on the heightmap surface under the landing column. STRAFE with a horizontal strikeFace
 * fires a vertical column at targetPos, and STRAFE otherwise fires a line along the strafe
 * direction. NUCLEAR fires one large explosion, and any other type fires a nine-point pattern.
 * Type, owner, target, direction and face are saved to and restored from the entity tag, and every
 * pattern ends with a sound for each player returned by m_6907_.
 */
package com.yourname.airstrikes.entity;

import com.yourname.airstrikes.registry.ModEntities;
import com.yourname.airstrikes.strike.AirstrikeType;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;

public class PayloadEntity extends Entity {
    // strikeFace is used for wall-side strafe placement
    private Direction strikeFace = null;

    /**
     * Only a face whose axis is not Y selects the wall column; null, or a face on the Y axis,
     * falls back to the ground line.
     */
    public void setStrikeFace(Direction face) {
        this.strikeFace = face;
    }


    /**
     * Used when neither a constructor nor the tag sets a type, which makes the nine-point pattern
     * the fallback.
     */
    private AirstrikeType type = AirstrikeType.REGULAR;
    private UUID ownerUUID = null;
    private BlockPos targetPos = null;
    /**
     * Expected to be a horizontal unit vector, as A10Entity passes one; a longer vector would
     * stretch the ground line. It stays +X until setStrafeDir or a saved tag sets it.
     */
    private double strafeDirX = 1.0;
    private double strafeDirZ = 0.0;

    public PayloadEntity(EntityType<? extends PayloadEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Targets the spawn position itself, derived from the same x, y, z, and records no owner.
     */
    public PayloadEntity(Level level, double x, double y, double z, AirstrikeType type) {
        this(ModEntities.PAYLOAD.get(), level);
        this.m_6034_(x, y, z);
        this.type = type;
        this.targetPos = BlockPos.m_274561_(x, y, z);
    }

    /**
     * Spawns 40 blocks above the target block center: target (10, 64, -5) gives (10.5, 104, -4.5).
     * A null owner leaves ownerUUID null.
     */
    public PayloadEntity(ServerLevel level, Entity owner, BlockPos target, AirstrikeType type) {
        this(ModEntities.PAYLOAD.get(), level);
        this.type = type;
        this.ownerUUID = owner != null ? owner.m_20148_() : null;
        this.targetPos = target;

        double x = target.m_123341_() + 0.5;
        double z = target.m_123343_() + 0.5;
        double y = target.m_123342_() + 40.0;
        this.m_6034_(x, y, z);
    }

    public void setStrafeDir(double x, double z) {
        this.strafeDirX = x;
        this.strafeDirZ = z;
    }

    /**
     * Empty: this entity defines nothing here.
     */
    @Override protected void m_8097_() {}

    @Override
    protected void m_7378_(CompoundTag tag) {
        // An unknown StrikeType name makes valueOf throw, and the catch falls back to the Nuclear
        // flag. That flag can only give NUCLEAR or REGULAR, so a STRAFE payload whose name fails
        // to parse becomes REGULAR.
        if (tag.m_128441_("StrikeType")) {
            try {
                this.type = AirstrikeType.valueOf(tag.m_128461_("StrikeType"));
            } catch (Exception ignored) {
                this.type = tag.m_128471_("Nuclear") ? AirstrikeType.NUCLEAR : AirstrikeType.REGULAR;
            }
        } else {
            this.type = tag.m_128471_("Nuclear") ? AirstrikeType.NUCLEAR : AirstrikeType.REGULAR;
        }

        if (tag.m_128403_("Owner")) this.ownerUUID = tag.m_128342_("Owner");
        // TargetY and TargetZ are read only when TargetX is present, since the write side stores
        // all three together.
        if (tag.m_128441_("TargetX")) {
            int tx = tag.m_128451_("TargetX");
            int ty = tag.m_128451_("TargetY");
            int tz = tag.m_128451_("TargetZ");
            this.targetPos = new BlockPos(tx, ty, tz);
        }
        if (tag.m_128441_("DirX")) this.strafeDirX = tag.m_128459_("DirX");
if (tag.m_128441_("DirZ")) this.strafeDirZ = tag.m_128459_("DirZ");
// wall-side strafe storage
if(tag.m_128441_("StrikeFace")){
    try {
        // A face name that fails to parse leaves strikeFace null, which selects the ground strafe.
        this.strikeFace = Direction.valueOf(tag.m_128461_("StrikeFace"));
    } catch (Exception ignored) {
        this.strikeFace = null;
    }
}

    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128359_("StrikeType", this.type.name());
        // Written beside StrikeType so the read side has a fallback when the name is missing or
        // cannot be parsed.
        tag.m_128379_("Nuclear", this.type == AirstrikeType.NUCLEAR);
        if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID);
        if (targetPos != null) {
            tag.m_128405_("TargetX", targetPos.m_123341_());
            tag.m_128405_("TargetY", targetPos.m_123342_());
            tag.m_128405_("TargetZ", targetPos.m_123343_());
        }
        tag.m_128347_("DirX", strafeDirX);
tag.m_128347_("DirZ", strafeDirZ);
// wall-side strafe storage
if(this.strikeFace != null) tag.m_128359_("StrikeFace", this.strikeFace.name());

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Adds -0.12 to vertical motion before moving each tick, so from rest this line alone has
        // added -0.36 by the third tick.
        this.m_20256_(this.m_20184_().m_82520_(0, -0.12, 0));
        this.m_6478_(MoverType.SELF, this.m_20184_());

        // Detonates only on the server; removing the entity right after explodeNow keeps it to a
        // single detonation.
        if (!this.m_9236_().f_46443_ && this.m_20096_()) {
            explodeNow();
            this.m_146870_();
        }
    }

    private void explodeNow() {
        // The cast depends on the server-side guard in the tick method.
        ServerLevel serverLevel = (ServerLevel) this.m_9236_();

        // Place the strike around the GROUND point under the payload, not the payload position.
        BlockPos centerXZ = BlockPos.m_274561_(this.m_20185_(), 0, this.m_20189_());
        // Surface block for the payload's column; ex, ey and ez are that block's center.
        BlockPos surface = serverLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, centerXZ);

        double ex = surface.m_123341_() + 0.5;
        double ey = surface.m_123342_() + 0.5;
        double ez = surface.m_123343_() + 0.5;

        if (this.type == AirstrikeType.STRAFE) {
            // Wall-side strafe: vertical line of explosions going up from the target.
            if (strikeFace != null && strikeFace.m_122434_() != Direction.Axis.Y && targetPos != null) {
                // Offset from the target against the face direction, starting at the target's Y.
                double baseX = targetPos.m_123341_() + 0.5 - strikeFace.m_122429_() * 0.75;
                // The column is anchored on targetPos rather than the landing point and shifted
                // 0.75 against the face: for a face whose m_122429_ is 1, baseX = targetX + 0.5 -
                // 0.75 = targetX - 0.25.
                double baseY = targetPos.m_123342_() + 0.5;
                double baseZ = targetPos.m_123343_() + 0.5 - strikeFace.m_122431_() * 0.75;

                double height = 50.0;
                double step = 2.5;
                float radius = 5.5f;

                // dy runs 0, 2.5, ..., 50, giving 21 explosions, and the 0.0001 slack keeps 50.0
                // despite floating-point drift. m_6469_ is called with 18 damage on each living
                // entity in a ±10 box around every point, so an entity near several points gets
                // several calls.
                for (double dy = 0.0; dy <= height + 0.0001; dy += step) {
                    double sx = baseX;
                    double sy = baseY + dy;
                    double sz = baseZ;

                    serverLevel.m_254849_(null, sx, sy, sz, radius, Level.ExplosionInteraction.TNT);

                    AABB box = new AABB(sx - 10, sy - 10, sz - 10, sx + 10, sy + 10, sz + 10);
                    for (LivingEntity le : serverLevel.m_45976_(LivingEntity.class, box)) {
                        le.m_6469_(serverLevel.m_269111_().m_269036_(null, null), 18.0f);
                    }
                }

                for (ServerPlayer p : serverLevel.m_6907_()) {
                    p.m_6330_(SoundEvents.f_11913_, SoundSource.MASTER, 4.0f, 1.0f);
                }

                // Returning here keeps the wall column from also firing the ground line.
                return;
            }

            // Ground strafe: line projected from strike center.
            // -37.5 to 37.5 in steps of 5 gives 16 explosions. Each point is re-projected onto the
            // surface, so the line follows the terrain.
            double half = 37.5;   // 75m total
            double step = 5.0;
            float radius = 5.5f;

            for (double t = -half; t <= half + 0.0001; t += step) {
                // With a direction of (0.6, 0.8), t = -37.5 gives an offset of (-22.5, -30) from
                // the center; each point also applies 18 damage within a ±10 box, as the wall
                // column does.
                double ox = ex + strafeDirX * t;
                double oz = ez + strafeDirZ * t;

                BlockPos p = serverLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.m_274561_(ox, 0, oz));
                double px = p.m_123341_() + 0.5;
                double py = p.m_123342_() + 0.5;
                double pz = p.m_123343_() + 0.5;

                serverLevel.m_254849_(null, px, py, pz, radius, Level.ExplosionInteraction.TNT);

                AABB box = new AABB(px - 10, py - 10, pz - 10, px + 10, py + 10, pz + 10);
                for (LivingEntity le : serverLevel.m_45976_(LivingEntity.class, box)) {
    le.m_6469_(serverLevel.m_269111_().m_269036_(null, null), 18.0f);
}
            }

            for (ServerPlayer p : serverLevel.m_6907_()) {
                p.m_6330_(SoundEvents.f_11913_, SoundSource.MASTER, 4.0f, 1.0f);
            }

            return;
        }

        // Radius 256 with no extra entity damage; the sound uses volume 8 and pitch 0.7 instead of
        // 4 and 1.
        if (this.type == AirstrikeType.NUCLEAR) {
            // Single huge nuke explosion at the surface point.
            serverLevel.m_254849_(null, ex, ey, ez, 256.0f, Level.ExplosionInteraction.TNT);

            for (ServerPlayer p : serverLevel.m_6907_()) {
                p.m_6330_(SoundEvents.f_11913_, SoundSource.MASTER, 8.0f, 0.7f);
            }

            return;
        }

        // Regular: pattern of large explosions around the center
        float radius = 18.0f;

        // The center plus four points 10 blocks out along the axes and four diagonals at (±7, ±7),
        // about 9.9 blocks out, each re-projected to the surface. Unlike the strafe patterns, no
        // extra entity damage is applied.
        int[][] offsets = {
                {0, 0},
                {10, 0},
                {-10, 0},
                {0, 10},
                {0, -10},
                {7, 7},
                {-7, 7},
                {7, -7},
                {-7, -7}
        };

        for (int[] o : offsets) {
            double ox = ex + o[0];
            double oz = ez + o[1];

            BlockPos p = serverLevel.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.m_274561_(ox, 0, oz));
            double px = p.m_123341_() + 0.5;
            double py = p.m_123342_() + 0.5;
            double pz = p.m_123343_() + 0.5;

            serverLevel.m_254849_(null, px, py, pz, radius, Level.ExplosionInteraction.TNT);
        }

        for (ServerPlayer p : serverLevel.m_6907_()) {
            p.m_6330_(SoundEvents.f_11913_, SoundSource.MASTER, 4.0f, 1.0f);
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawning packet so clients can create this modded entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
