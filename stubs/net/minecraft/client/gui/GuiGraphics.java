// Stand-in for Minecraft (no renderer): records what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<ResourceLocation> blits = new ArrayList<>();
    public final List<String> texts = new ArrayList<>();

    /**
     * Only records the texture and ignores position and size; a texture not found on the classpath
     * throws here, whereas Minecraft draws its missing-texture pattern.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        if (GuiGraphics.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) == null) {
            throw new IllegalStateException("Missing texture " + texture);
        }
        blits.add(texture);
    }

    /**
     * Records the text and ignores position, colour and shadow; nothing is drawn.
     */
    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        texts.add(text);
        return x + font.m_92895_(text);
    }
}
