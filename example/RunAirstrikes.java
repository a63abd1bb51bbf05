// The host's part, on the stand-in in stubs/: loads the mod as Forge does, then reads one action a line
// from standard input, runs the world and prints what happened. See the README for the lines it takes.
import com.mojang.blaze3d.platform.Window;
import com.yourname.airstrikes.AirstrikesMod;
import com.yourname.airstrikes.client.ScopeClientEvents;
import com.yourname.airstrikes.entity.*;
import com.yourname.airstrikes.registry.ModItems;
import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

public class RunAirstrikes {
    public static void main(String[] args) throws Exception {
        new AirstrikesMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        IEventBus gameBus = new IEventBus();
        gameBus.register(ScopeClientEvents.class);

        ServerLevel level = new ServerLevel(64);
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0, 64, 0);
        level.m_7967_(player);
        LocalPlayer local = new LocalPlayer(new Level(true, 64));
        local.m_6034_(0, 64, 0);
        new Minecraft(local, new Window(320, 240), 0.0f);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            boolean scope = w[0].equals("scope");
            Item item = Map.of("regular", ModItems.REGULAR_DESIGNATOR, "nuclear", ModItems.NUCLEAR_DESIGNATOR,
                    "cas", ModItems.CAS_DESIGNATOR).get(w[scope ? 1 : 0]).get();
            Player user = scope ? local : player;
            user.m_21008_(MAIN_HAND, new ItemStack(item));
            player.messages.clear();
            player.sounds.clear();
            level.sounds.clear();
            level.explosions.clear();
            Set<Entity> seen = new HashSet<>(level.entities);
            if (scope || w[1].equals("air")) {
                user.setLook(d(w, 2), d(w, 3), d(w, 4));
                item.m_7203_(user.m_9236_(), user, MAIN_HAND);
            } else {
                BlockPos pos = new BlockPos((int) d(w, 2), (int) d(w, 3), (int) d(w, 4));
                Vec3 at = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
                item.m_6225_(new UseOnContext(player, MAIN_HAND, new BlockHitResult(at, Direction.valueOf(w[5].toUpperCase()), pos, false)));
            }
            if (scope) {
                drawFrame(gameBus, local);
            } else {
                player.m_5810_();
                player.messages.forEach(m -> System.out.println("told: " + m));
                for (int tick = 0; tick <= 2000; tick++) {
                    for (Entity e : level.entities) if (seen.add(e)) System.out.println("tick " + tick + ": " + e.m_6095_() + " spawned at " + pos(e));
                    for (Entity e : seen) if (!level.entities.contains(e)) System.out.println("tick " + tick + ": " + e.m_6095_() + " removed at " + pos(e));
                    seen.retainAll(level.entities);
                    if (seen.stream().noneMatch(e -> e instanceof BasePlaneEntity || e instanceof PayloadEntity)) break;
                    level.tick();
                }
                player.sounds.forEach(s -> System.out.println("player hears: " + s));
                level.sounds.forEach(s -> System.out.println("sound: " + s));
                level.explosions.forEach(b -> System.out.println("blast at " + new Vec3(b.x(), b.y(), b.z()) + " radius " + b.radius()));
                System.out.println("damage to player: " + player.damageTaken);
            }
            user.m_5810_();
        }
    }

    /** One frame as the game posts its events: FOV, hand, then each overlay's Pre and, unless cancelled, Post. */
    private static void drawFrame(IEventBus bus, LocalPlayer local) {
        ComputeFovModifierEvent fov = new ComputeFovModifierEvent(local, 1.0f);
        bus.post(fov);
        System.out.printf("fov modifier: %.2f (base 1.00)%n", fov.getNewFovModifier());
        System.out.println("hand hidden: " + bus.post(new RenderHandEvent()));
        GuiGraphics g = new GuiGraphics();
        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
            boolean hidden = bus.post(new RenderGuiOverlayEvent.Pre(overlay.type(), g));
            if (!hidden) bus.post(new RenderGuiOverlayEvent.Post(overlay.type(), g));
            System.out.println(overlay.id() + " hidden: " + hidden);
        }
        System.out.println("drawn: " + g.blits + ", readout: " + g.texts);
    }

    private static double d(String[] w, int i) { return Double.parseDouble(w[i]); }

    private static Vec3 pos(Entity e) { return new Vec3(e.m_20185_(), e.m_20186_(), e.m_20189_()); }
}
