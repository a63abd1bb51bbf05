/*
 * Client-side handlers that put the view into scope mode while isUsingScope holds, meaning m_6117_
 * is true and the m_21211_ stack is one of the two designators. Each handler checks this first, so
 * nothing changes when there is no player or another stack is in use. While scoped, the FOV
 * modifier is scaled down and the hand and crosshair are cancelled. After the hotbar overlay, the
 * mask and scope textures are drawn over the screen with a distance readout at the top center,
 * taken from a ray limited to RANGE_METERS.
 */
package com.yourname.airstrikes.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.yourname.airstrikes.registry.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "airstrikes", value = Dist.CLIENT)
public class ScopeClientEvents {

    /**
     * Also the ray length for the readout, so anything farther than this gives the miss text
     * instead of a number.
     */
    private static final double RANGE_METERS = 225.0;
    // smaller = MORE ZOOM
    private static final float ZOOM_FOV_MULTIPLIER = 0.18f; // 5x zoom-ish

    private static final ResourceLocation SCOPE_OVERLAY =
            new ResourceLocation("airstrikes", "textures/gui/scope_overlay.png");

    private static final ResourceLocation SCOPE_MASK =
            new ResourceLocation("airstrikes", "textures/gui/scope_mask.png");

    /**
     * Null is rejected before any call; otherwise the stack must fail the m_41619_ check and match
     * REGULAR_DESIGNATOR or NUCLEAR_DESIGNATOR.
     */
    private static boolean isScopeItem(ItemStack stack) {
        if (stack == null || stack.m_41619_()) return false;
        return stack.m_150930_(ModItems.REGULAR_DESIGNATOR.get()) || stack.m_150930_(ModItems.NUCLEAR_DESIGNATOR.get());
    }

    private static boolean isUsingScope(LocalPlayer player) {
        if (player == null) return false;
        // client-side "using item" detection
        return player.m_6117_() && isScopeItem(player.m_21211_());
    }

    @SubscribeEvent
    public static void onFov(ComputeFovModifierEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null) return;

        if (!isUsingScope(player)) return;

        // Multiplies rather than replaces, so earlier changes to the modifier carry through: 1.0
        // becomes 0.18 and 1.1 becomes 0.198.
        event.setNewFovModifier(event.getFovModifier() * ZOOM_FOV_MULTIPLIER);
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRenderHand(RenderHandEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        // isUsingScope returns false for a null player, so no separate null check is needed before
        // cancelling the hand pass.
        if (!isUsingScope(player)) return;

        // hide hands while scoped
        event.setCanceled(true);     
    }

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onOverlayPre(RenderGuiOverlayEvent.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        if (!isUsingScope(player)) return;

        // OverlayType is an object -> compare by id
        if (event.getOverlay().id().equals(VanillaGuiOverlay.CROSSHAIR.id())) {
            // Only the crosshair is cancelled; every other overlay still renders.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onOverlayPost(RenderGuiOverlayEvent.Post event) {
        // draw once, after the hotbar overlay
        if (!event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;

        if (!isUsingScope(player)) return;

        GuiGraphics g = event.getGuiGraphics();
        // Width and height are passed as both the drawn size and the texture size, so each texture
        // is stretched over this whole area at any window size.
        int w = mc.m_91268_().m_85445_();
        int h = mc.m_91268_().m_85446_();

        // scope mask
        RenderSystem.enableBlend();
        // The mask is drawn before the overlay so the overlay lands on top of it, and blending is
        // enabled first so transparent pixels let the world show through.
        g.m_280163_(SCOPE_MASK, 0, 0, 0.0f, 0.0f, w, h, w, h);

        // scope overlay
        g.m_280163_(SCOPE_OVERLAY, 0, 0, 0.0f, 0.0f, w, h, w, h);

        // range readout from ray-trace up to 225m
        HitResult hr = player.m_19907_(RANGE_METERS, mc.m_91296_(), false);

        String text;
        // A MISS result means the ray hit nothing within RANGE_METERS.
        if (hr.m_6662_() == HitResult.Type.MISS) {
            text = "OUT OF RANGE!";
        } else {
            Vec3 hit = hr.m_82450_();
            Vec3 eye = player.m_20299_(0.0f);
            double dist = hit.m_82554_(eye);
            // Rounded to whole meters: a distance of 47.6 gives 48, shown as "48m".
            int meters = (int) Math.round(dist);
            text = meters + "m";
        }

        Font font = mc.f_91062_;
        int tw = font.m_92895_(text);
        // Centers the text horizontally: a 427-wide screen and 30-wide text give (427 - 30) / 2 =
        // 198; y = 8 keeps it near the top edge.
        int x = (w - tw) / 2;
        int y = 8;

        g.m_280056_(font, text, x, y, 0xFFFFFF, false);
    }
}
