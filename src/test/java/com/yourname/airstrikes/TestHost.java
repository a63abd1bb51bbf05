package com.yourname.airstrikes;

import com.yourname.airstrikes.entity.BasePlaneEntity;
import com.yourname.airstrikes.entity.PayloadEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/** The host's part for the tests: loads the mod once, as Forge does, and runs a level. */
public final class TestHost {
    static {
        new AirstrikesMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /** A level whose ground top is y=64. */
    public static ServerLevel level() {
        return new ServerLevel(64);
    }

    /** A player standing at (0, 64, 0), holding the item. */
    public static ServerPlayer player(ServerLevel level, Item item) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0, 64, 0);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        level.m_7967_(player);
        return player;
    }

    /** Right-click looking that way, then let go. */
    public static void use(ServerPlayer player, double lookX, double lookY, double lookZ) {
        player.setLook(lookX, lookY, lookZ);
        player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        player.m_5810_();
    }

    /** Ticks the level until no plane or payload is left. */
    public static void run(ServerLevel level) {
        for (int tick = 0; tick < 2000; tick++) {
            if (level.entities.stream().noneMatch(e -> e instanceof BasePlaneEntity || e instanceof PayloadEntity)) return;
            level.tick();
        }
        throw new AssertionError("strike still running after 2000 ticks");
    }
}
