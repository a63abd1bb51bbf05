// Stand-in for Minecraft: a player, whose position and look the host sets; eyes 1.62 over the feet.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    public final List<String> messages = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private Vec3 look = new Vec3(0, 0, 1);

    public Player(Level level) { super(null, level); }

    public void setLook(double x, double y, double z) {
        double len = Math.sqrt(x * x + y * y + z * z);
        look = new Vec3(x / len, y / len, z / len);
    }

    public Vec3 m_20154_() { return look; }
    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20186_() + 1.62, m_20189_()); }
    /**
     * partialTick is ignored here, with no interpolation between ticks as in Minecraft.
     */
    public Vec3 m_20299_(float partialTick) { return m_146892_(); }

    public HitResult m_19907_(double distance, float partialTick, boolean fluids) {
        Vec3 eye = m_146892_();
        Vec3 end = eye.m_82520_(look.f_82479_ * distance, look.f_82480_ * distance, look.f_82481_ * distance);
        return m_9236_().m_45547_(new ClipContext(eye, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
    }

    /**
     * Messages and sounds are only recorded here, not shown or played.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message.toString()); }

    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
}
