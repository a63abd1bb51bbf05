package com.yourname.airstrikes;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.yourname.airstrikes.entity.BasePlaneEntity;
import com.yourname.airstrikes.entity.PayloadEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryObject;

/** The host's part for the tests: loads the mod once, as Forge does, and runs a level. */
public final class TestHost {
    static {
        new AirstrikesMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
    }

    /** Ground top y=64. */
    public static ServerLevel level() {
        return new ServerLevel(64);
    }

    /** At (0, 64, 0), holding the item. */
    public static ServerPlayer player(ServerLevel level, RegistryObject<Item> item) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_6034_(0, 64, 0);
        player.m_21008_(MAIN_HAND, new ItemStack(item.get()));
        level.m_7967_(player);
        return player;
    }

    /** Right-click looking that way, then let go. */
    public static void use(ServerPlayer player, double lookX, double lookY, double lookZ) {
        player.setLook(lookX, lookY, lookZ);
        player.m_21120_(MAIN_HAND).m_41720_().m_7203_(player.m_9236_(), player, MAIN_HAND);
        player.m_5810_();
    }

    /** Right-click on that face of that block. */
    public static void click(ServerPlayer player, BlockPos pos, Direction face) {
        Vec3 at = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
        player.m_21120_(MAIN_HAND).m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, new BlockHitResult(at, face, pos, false)));
    }

    /** Until no plane or payload is left. */
    public static void run(ServerLevel level) {
        for (int tick = 0; tick < 2000 && level.entities.stream().anyMatch(e -> e instanceof BasePlaneEntity || e instanceof PayloadEntity); tick++) {
            level.tick();
        }
    }
}
