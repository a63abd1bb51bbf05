package com.yourname.airstrikes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.yourname.airstrikes.entity.JetEntity;
import com.yourname.airstrikes.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class AirstrikesTest {

    @Test
    void regularDesignatorCallsAJetWhosePayloadBlastsTheRing() {
        ServerLevel level = TestHost.level();
        ServerPlayer player = TestHost.player(level, ModItems.REGULAR_DESIGNATOR.get());

        // From the eye at y=65.62 this look meets the ground top in block (16, 63, 8): target (16, 64, 8).
        TestHost.use(player, 1, -0.1, 0.5);

        assertEquals(List.of("Airstrike inbound!"), player.messages);
        JetEntity jet = (JetEntity) level.entities.get(1);
        assertEquals(List.of(136.5, 144.5, -111.5), List.of(jet.m_20185_(), jet.m_20186_(), jet.m_20189_()));

        TestHost.run(level);
        List<ServerLevel.Blast> expected = new ArrayList<>();
        for (int[] o : new int[][] {{0, 0}, {10, 0}, {-10, 0}, {0, 10}, {0, -10}, {7, 7}, {-7, 7}, {7, -7}, {-7, -7}}) {
            expected.add(new ServerLevel.Blast(16.5 + o[0], 64.5, 8.5 + o[1], 18.0f));
        }
        assertEquals(expected, level.explosions);
    }
}
