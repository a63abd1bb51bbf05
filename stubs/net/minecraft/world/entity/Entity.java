// Stand-in for Minecraft: an entity with a position, a motion and a random UUID.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private Vec3 motion = new Vec3(0, 0, 0);
    private boolean onGround, removed;

    public Entity(EntityType<?> type, Level level) {
        this.level = level;
        m_8097_();
    }

    public Level m_9236_() { return level; }
    public UUID m_20148_() { return uuid; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public boolean m_20096_() { return onGround; }

    /**
     * Only the flat ground top stops movement here, where Minecraft collides with every block.
     */
    public void m_6478_(MoverType mover, Vec3 by) {
        double ny = y + by.f_82480_;
        onGround = ny <= level.groundTop;
        m_6034_(x + by.f_82479_, Math.max(ny, level.groundTop), z + by.f_82481_);
    }

    public void m_146870_() { removed = true; }
    public boolean m_213877_() { return removed; }

    public void m_8119_() {}

    // Filled in by each kind of entity.
    protected void m_8097_() {}
    /**
     * These are empty here, where Minecraft declares them abstract.
     */
    protected void m_7378_(CompoundTag tag) {}
    protected void m_7380_(CompoundTag tag) {}
    public Packet<ClientGamePacketListener> m_5654_() { return null; }
}
