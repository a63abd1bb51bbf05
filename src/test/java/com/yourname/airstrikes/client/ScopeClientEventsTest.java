/*
 * Drives ScopeClientEvents' handlers through a private bus with one client player. It posts a
 * frame's events by hand and reads back the FOV modifier, which events were cancelled, and what
 * the recording GuiGraphics drew. The single test walks from an unscoped use, through holding an
 * item without using it, to a scoped use looking down and then up.
 */
package com.yourname.airstrikes.client;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.platform.Window;
import com.yourname.airstrikes.TestHost;
import com.yourname.airstrikes.registry.ModItems;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.IEventBus;
import org.junit.jupiter.api.Test;

class ScopeClientEventsTest {
    private final IEventBus bus = new IEventBus();
    private final GuiGraphics g = new GuiGraphics();
    private final LocalPlayer player = new LocalPlayer(new Level(true, 64));

    /** One frame: the FOV modifier from 0.9, whether the hand, crosshair and hotbar were hidden. */
    private List<Object> frame() {
        ComputeFovModifierEvent fov = new ComputeFovModifierEvent(player, 0.9f);
        bus.post(fov);
        List<Object> seen = List.of(fov.getNewFovModifier(), bus.post(new RenderHandEvent()),
                bus.post(new RenderGuiOverlayEvent.Pre(VanillaGuiOverlay.CROSSHAIR, g)),
                bus.post(new RenderGuiOverlayEvent.Pre(VanillaGuiOverlay.HOTBAR, g)));
        // Post goes out even for an overlay whose Pre was cancelled, so g records whatever Post
        // handlers draw, whichever way Pre went.
        bus.post(new RenderGuiOverlayEvent.Post(VanillaGuiOverlay.CROSSHAIR, g));
        bus.post(new RenderGuiOverlayEvent.Post(VanillaGuiOverlay.HOTBAR, g));
        return seen;
    }

    private Item hold(Item item) {
        player.m_21008_(MAIN_HAND, new ItemStack(item));
        return item;
    }

    @Test
    void scopeZoomsHidesAndDrawsOnlyWhileAScopedDesignatorIsInUse() {
        // Called only for TestHost's static block, which registers the mod so the ModItems entries
        // can be read.
        TestHost.level();
        bus.register(ScopeClientEvents.class);
        player.m_6034_(0, 64, 0);
        player.setLook(0, -1, 0);
        new Minecraft(player, new Window(320, 240), 0.0f);

        hold(ModItems.CAS_DESIGNATOR.get()).m_7203_(player.m_9236_(), player, MAIN_HAND);
        // Using the CAS designator leaves the 0.9 base, the hand and both overlays as they are.
        assertEquals(List.of(0.9f, false, false, false), frame());
        Item nuclear = hold(ModItems.NUCLEAR_DESIGNATOR.get());
        // Holding the nuclear designator without using it changes nothing either.
        assertEquals(List.of(0.9f, false, false, false), frame());
        assertEquals(List.of(), g.blits);

        nuclear.m_7203_(player.m_9236_(), player, MAIN_HAND);
        // While it is in use, the modifier is scaled by 0.18 to about 0.162, and the hand and
        // crosshair are hidden while the hotbar stays.
        assertEquals(List.of(0.9f * 0.18f, true, true, false), frame());
        player.setLook(0, 1, 0);
        frame();
        ResourceLocation mask = new ResourceLocation("airstrikes", "textures/gui/scope_mask.png");
        ResourceLocation overlay = new ResourceLocation("airstrikes", "textures/gui/scope_overlay.png");
        // Two scoped frames each drew the mask and then the overlay; the two unscoped frames drew
        // nothing.
        assertEquals(List.of(mask, overlay, mask, overlay), g.blits);
        // The ground is 1.62 below the eye.
        assertEquals(List.of("2m", "OUT OF RANGE!"), g.texts);
    }
}
