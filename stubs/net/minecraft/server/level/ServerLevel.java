// Stand-in for Minecraft: the server's level, which keeps and ticks its entities and records explosions.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class ServerLevel extends Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<Blast> explosions = new ArrayList<>();

    public ServerLevel(int groundTop) { super(false, groundTop); }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /** One game tick: ticks each entity not removed, then drops the removed. */
    public void tick() {
        for (Entity e : List.copyOf(entities)) {
            if (!e.m_213877_()) e.m_8119_();
        }
        entities.removeIf(Entity::m_213877_);
    }

    public List<ServerPlayer> m_6907_() { return m_45976_(ServerPlayer.class, null); }

    /** The entities of that class in the box (any box when it is null). */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance)
                .filter(e -> box == null || box.m_82393_(e.m_20185_(), e.m_20186_(), e.m_20189_()))
                .map(type::cast).toList();
    }

    public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        explosions.add(new Blast(x, y, z, radius));
    }

    /** The first air block over the ground at that column. */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.m_123341_(), groundTop, pos.m_123343_());
    }

    public DamageSources m_269111_() { return new DamageSources(); }

    public record Blast(double x, double y, double z, float radius) {}
}
