// Stand-in for Minecraft (no renderer): blending is a no-op here.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void enableBlend() {}
}
