// Stand-in for Minecraft: the one client, made by the host with its player and window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;
    /**
     * Final here, so it stays the player given at construction; in Minecraft the player field
     * changes as the player joins or leaves a world.
     */
    public final LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    private final Window window;
    private final float partialTick;

    public Minecraft(LocalPlayer player, Window window, float partialTick) {
        this.f_91074_ = player;
        this.window = window;
        this.partialTick = partialTick;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }
    public Window m_91268_() { return window; }
    /**
     * Returns the fixed value given at construction, unlike Minecraft, where the partial tick
     * changes with each frame.
     */
    public float m_91296_() { return partialTick; }
}
