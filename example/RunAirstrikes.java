// The host's part, on the stand-in in stubs/: loads the mod as Forge does, then runs one action a line
// of standard input and prints what happened (see the README).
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

/**
 * Reads lines such as "scope nuclear 0 -1 0", "cas air 1 -0.1 0.5" or "regular click 5 63 5 up": a
 * leading scope uses the client player, air uses the item along the look vector given, and any
 * other second word clicks the face named by the sixth word on the block at those coordinates.
 */
public class RunAirstrikes {
    public static void main(String[] args) throws IOException {
        // Making the mod hands its deferred registers to the mod bus, and posting RegisterEvent
        // fills them; this must happen before any ModItems entry is read with get().
        new AirstrikesMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        IEventBus gameBus = new IEventBus();
        gameBus.register(ScopeClientEvents.class);

        ServerLevel level = new ServerLevel(64);
        ServerPlayer player = new ServerPlayer(level);
        LocalPlayer local = new LocalPlayer(new Level(true, 64));
        player.m_6034_(0, 64, 0);
        local.m_6034_(0, 64, 0);
        // Only the server player joins the level, so level.entities starts with it alone and the
        // local player never shows in spawn reports.
        level.m_7967_(player);
        // The constructor stores itself as the static instance that Minecraft.m_91087_() returns.
        new Minecraft(local, new Window(320, 240), 0.0f);

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            boolean scope = w[0].equals("scope");
            // An unknown item name, or a blank line, gives null from the map, and the get() on it
            // throws, ending the run.
            Item item = Map.of("regular", ModItems.REGULAR_DESIGNATOR, "nuclear", ModItems.NUCLEAR_DESIGNATOR,
                    "cas", ModItems.CAS_DESIGNATOR).get(w[scope ? 1 : 0]).get();
            Player user = scope ? local : player;
            user.m_21008_(MAIN_HAND, new ItemStack(item));
            // Snapshot taken before the action, so the tick loop reports as spawned only the
            // entities that the action or later ticks add.
            Set<Entity> seen = new HashSet<>(level.entities);
            if (scope || w[1].equals("air")) {
                user.setLook(d(w[2]), d(w[3]), d(w[4]));
                item.m_7203_(user.m_9236_(), user, MAIN_HAND);
            } else {
                BlockPos pos = BlockPos.m_274561_(d(w[2]), d(w[3]), d(w[4]));
                BlockHitResult hit = new BlockHitResult(new Vec3(d(w[2]), d(w[3]), d(w[4])), Direction.valueOf(w[5].toUpperCase()), pos, false);
                // Only the click happens here; the release below is what strikes the stored
                // target.
                item.m_6225_(new UseOnContext(player, MAIN_HAND, hit));
            }
            if (scope) {
                ComputeFovModifierEvent fov = new ComputeFovModifierEvent(local, 1.0f);
                gameBus.post(fov);
                System.out.printf("fov modifier %.2f (base 1.00), hand hidden: %s%n", fov.getNewFovModifier(), gameBus.post(new RenderHandEvent()));
                GuiGraphics g = new GuiGraphics();
                // Post is sent only when Pre was not cancelled, so Post handlers run only for
                // overlays left shown.
                for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
                    boolean hidden = gameBus.post(new RenderGuiOverlayEvent.Pre(overlay, g));
                    if (!hidden) gameBus.post(new RenderGuiOverlayEvent.Post(overlay, g));
                    System.out.println(overlay.id() + " hidden: " + hidden);
                }
                System.out.println("drawn: " + g.blits + ", readout: " + g.texts);
            } else {
                // Let go of the item; for a click this is when the stored target is struck, so the
                // messages are read only after it.
                player.m_5810_();
                player.messages.forEach(m -> System.out.println("told: " + m));
                // The update runs level.tick() after each pass, so pass 0 reports what the action
                // itself spawned; the loop ends once no plane or payload is left, or after 2001
                // passes.
                for (int tick = 0; tick <= 2000; tick++, level.tick()) {
                    for (Entity e : level.entities) if (seen.add(e)) System.out.println(e.getClass().getSimpleName() + " spawned at " + pos(e));
                    for (Entity e : seen) if (!level.entities.contains(e)) System.out.println(e.getClass().getSimpleName() + " removed at " + pos(e));
                    seen.retainAll(level.entities);
                    if (seen.stream().noneMatch(e -> e instanceof BasePlaneEntity || e instanceof PayloadEntity)) break;
                }
                System.out.println("sounds: " + level.sounds + ", to the player: " + player.sounds);
                level.explosions.forEach(System.out::println);
                System.out.println("damage to the player: " + player.damageTaken);
            }
            // Letting go again ends the scope's use, so the next line starts with nothing in use.
            user.m_5810_();
            // Cleared so each line prints only its own messages, sounds and blasts.
            for (List<?> done : List.of(player.messages, player.sounds, level.sounds, level.explosions)) done.clear();
        }
    }

    private static double d(String number) { return Double.parseDouble(number); }

    private static Vec3 pos(Entity e) { return new Vec3(e.m_20185_(), e.m_20186_(), e.m_20189_()); }
}
