/*
 * Gates strike requests with a per-player cooldown and spawns the matching aircraft near the
 * target on the server. requestStrike puts the hit face in a thread-local for the duration of
 * requestStrikeInternal. requestStrikeInternal checks the side, applies the cooldown, computes a
 * fixed spawn offset and picks the entity by type. LAST_CALL_MS is static and shared by all
 * callers.
 */
package com.yourname.airstrikes.strike;

import com.yourname.airstrikes.entity.A10Entity;
import com.yourname.airstrikes.entity.BomberEntity;
import com.yourname.airstrikes.entity.JetEntity;
import com.yourname.airstrikes.registry.ModSounds;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AirstrikeManager {

    /**
     * Holds the hit face only while requestStrikeInternal runs; only the STRAFE branch reads it.
     */
    private static final ThreadLocal<Direction> STRAFE_FACE = new ThreadLocal<>();

    private static final long COOLDOWN_MS = 10_000L;
    /**
     * Maps a player UUID to the wall-clock time of their last accepted strike; entries are
     * overwritten and never removed here.
     */
    private static final Map<UUID, Long> LAST_CALL_MS = new ConcurrentHashMap<>();

    /** Remaining cooldown for the player, in milliseconds. */
    public static long getRemainingCooldownMs(Player player) {
        Long last = LAST_CALL_MS.get(player.m_20148_());
        if (last == null) return 0L;
        long now = System.currentTimeMillis();
        // Example: a last call at 1000 ms with now at 4500 ms gives 11000 - 4500 = 6500 ms left;
        // once the time has passed, max clamps the result to 0.
        long rem = (last + COOLDOWN_MS) - now;
        return Math.max(0L, rem);
    }

    private static void actionbar(Player player, String msg) {
        player.m_5661_(Component.m_237113_(msg), true);
    }

    /** Entry point; enforces per-player cooldown and spawns the strike aircraft. */
    public static void requestStrike(AirstrikeType type, Level level, BlockPos target, Entity caller) {
        // Passes a null face, so an A10Entity spawned through this overload gets null from
        // setStrikeFace.
        requestStrike(type, level, target, caller, null);
    }

    public static void requestStrike(AirstrikeType type, Level level, BlockPos target, Entity caller, Direction hitFace) {
        STRAFE_FACE.set(hitFace);
        try {
            requestStrikeInternal(type, level, target, caller);
        } finally {
            // Removed in finally so the face cannot leak into a later request on the same thread,
            // even if spawning throws.
            STRAFE_FACE.remove();
        }
    }

    private static void requestStrikeInternal(AirstrikeType type, Level level, BlockPos target, Entity caller) {
        if (level.f_46443_) {
            return;
        }   // Server side only
        if (!(level instanceof ServerLevel sl)) return;

        // Cooldown gate
        Player player = (caller instanceof Player p) ? p : null;
        if (player != null) {
            long rem = getRemainingCooldownMs(player);
            if (rem > 0) {
                // 6500 ms rounds up to 7 s; a rejected request returns before the timestamp is
                // updated, so retrying does not extend the wait.
                long sec = (rem + 999) / 1000; // round up
                actionbar(player, "Rearming... " + sec + "s");
                return;
            }
            // Recorded before spawning, so the cooldown starts even if the entity setup below
            // throws.
            LAST_CALL_MS.put(player.m_20148_(), System.currentTimeMillis());
        }

        // Spawn point offset from the target.
        double sx = target.m_123341_() + 0.5 + 120.0;
        double sy = target.m_123342_() + 0.5 + 80.0;
        double sz = target.m_123343_() + 0.5 - 120.0;

        if (type == AirstrikeType.NUCLEAR) {
            sl.m_7967_(new BomberEntity(sl, target, sx, sy, sz, caller));
            if (player != null) {
                actionbar(player, "Nuclear strike inbound!");
                player.m_6330_(ModSounds.BOMBER_FLYBY.get(), SoundSource.MASTER, 4.0F, 1.0F);
            }
        } else if (type == AirstrikeType.STRAFE) {
            A10Entity a10 = new A10Entity(sl, target, sx, sy, sz, caller);
            a10.setStrikeFace(STRAFE_FACE.get());
            sl.m_7967_(a10);
            if (player != null) {
                actionbar(player, "CAS inbound!");
                player.m_6330_(ModSounds.A10_FLYBY.get(), SoundSource.MASTER, 4.0F, 1.0F);
            }
        } else { // REGULAR
            sl.m_7967_(new JetEntity(sl, target, sx, sy, sz, caller));
            if (player != null) {
                actionbar(player, "Airstrike inbound!");
                player.m_6330_(ModSounds.JET_FLYBY.get(), SoundSource.MASTER, 4.0F, 1.0F);
            }
        }
    }
}
