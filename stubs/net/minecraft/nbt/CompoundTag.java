// Stand-in for Minecraft: a tag that keeps what is put, with Minecraft's defaults for what is not.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public String m_128461_(String key) { return tags.get(key) instanceof String s ? s : ""; }
    /**
     * A number read as another numeric type gives 0 or false here, while Minecraft converts it.
     */
    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean b && b; }
    public int m_128451_(String key) { return tags.get(key) instanceof Integer i ? i : 0; }
    public double m_128459_(String key) { return tags.get(key) instanceof Double d ? d : 0.0; }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) tags.get(key); }

    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128347_(String key, double value) { tags.put(key, value); }
    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    public void m_128473_(String key) { tags.remove(key); }
}
