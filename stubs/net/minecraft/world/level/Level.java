// Stand-in for Minecraft: a level of flat ground whose top is at the height it is made with.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean f_46443_;
    public final int groundTop;
    public final List<SoundEvent> sounds = new ArrayList<>();

    public Level(boolean clientSide, int groundTop) {
        this.f_46443_ = clientSide;
        this.groundTop = groundTop;
    }

    /** Meets the ground top along the segment: the UP face of the block under it. */
    public BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 a = ctx.from, b = ctx.to;
        if (a.f_82480_ < groundTop || b.f_82480_ >= groundTop) {
            return BlockHitResult.m_82426_(b, Direction.UP, BlockPos.m_274561_(b.f_82479_, b.f_82480_, b.f_82481_));
        }
        double t = (a.f_82480_ - groundTop) / (a.f_82480_ - b.f_82480_);
        Vec3 hit = new Vec3(a.f_82479_ + (b.f_82479_ - a.f_82479_) * t, groundTop, a.f_82481_ + (b.f_82481_ - a.f_82481_) * t);
        return new BlockHitResult(hit, Direction.UP, BlockPos.m_274561_(hit.f_82479_, groundTop - 1, hit.f_82481_), false);
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public enum ExplosionInteraction { TNT }
}
