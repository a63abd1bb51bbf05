/*
 * Plays each designator end to end on a TestHost level: a use or click, the reply message, the
 * plane spawned, then ticks until planes and payloads are gone, comparing the recorded explosions
 * in order. It also covers the per-player cooldown and a look with nothing to hit. Entities are
 * read by index in level.entities; players are added first, so the first plane comes right after
 * them.
 */
package com.yourname.airstrikes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.yourname.airstrikes.entity.A10Entity;
import com.yourname.airstrikes.entity.BomberEntity;
import com.yourname.airstrikes.entity.JetEntity;
import com.yourname.airstrikes.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerLevel.Blast;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class AirstrikesTest {
    /**
     * Each test gets its own level, as JUnit makes a new instance for each test method.
     */
    private final ServerLevel level = TestHost.level();

    private static List<Double> pos(Entity e) {
        return List.of(e.m_20185_(), e.m_20186_(), e.m_20189_());
    }

    @Test
    void regularDesignatorCallsAJetWhosePayloadBlastsTheRing() {
        ServerPlayer player = TestHost.player(level, ModItems.REGULAR_DESIGNATOR);

        // From the eye at y=65.62 this look meets the ground top in block (16, 63, 8): target (16, 64, 8).
        TestHost.use(player, 1, -0.1, 0.5);

        assertEquals(List.of("Airstrike inbound!"), player.messages);
        // Index 0 is the player. The jet starts 120 east, 80 up and 120 north of the target centre
        // (16.5, 64.5, 8.5).
        assertEquals(List.of(136.5, 144.5, -111.5), pos(assertInstanceOf(JetEntity.class, level.entities.get(1))));

        TestHost.run(level);
        List<Blast> expected = new ArrayList<>();
        for (int[] o : new int[][] {{0, 0}, {10, 0}, {-10, 0}, {0, 10}, {0, -10}, {7, 7}, {-7, 7}, {7, -7}, {-7, -7}}) {
            // Nine blasts of power 18 at the height of the target centre: the centre itself, four
            // 10 blocks out along x and z, and four on the diagonals at 7 on both axes.
            expected.add(new Blast(16.5 + o[0], 64.5, 8.5 + o[1], 18.0f));
        }
        // List equality, so the blasts must also come in this order.
        assertEquals(expected, level.explosions);
    }

    @Test
    void clickedFaceIsTheTargetAtReleaseAndIsForgottenByALaterUse() {
        ServerPlayer player = TestHost.player(level, ModItems.REGULAR_DESIGNATOR);
        player.setLook(0, 1, 0);

        TestHost.click(player, new BlockPos(5, 63, 5), Direction.UP);
        player.m_5810_();
        // The strike hits the clicked block's top, not what the upward look sees; the jet sits at
        // the same offset from (5.5, 64.5, 5.5).
        assertEquals(List.of(125.5, 144.5, -114.5), pos(level.entities.get(1)));

        // A click not let go leaves its target stored: a use in the air clears it.
        TestHost.click(player, new BlockPos(5, 63, 5), Direction.UP);
        TestHost.use(player, 0, 1, 0);
        assertEquals(List.of("Airstrike inbound!", "OUT OF RANGE!"), player.messages);
    }

    @Test
    void nuclearDesignatorCallsABomberWithOneBlastAtTheSurface() {
        ServerPlayer player = TestHost.player(level, ModItems.NUCLEAR_DESIGNATOR);
        TestHost.use(player, 1, -0.1, 0.5);

        assertEquals(List.of("Nuclear strike inbound!"), player.messages);
        assertInstanceOf(BomberEntity.class, level.entities.get(1));
        TestHost.run(level);
        // One blast of power 256 at the target centre.
        assertEquals(List.of(new Blast(16.5, 64.5, 8.5, 256.0f)), level.explosions);
    }

    @Test
    void casInTheAirStrafesALineAlongTheA10sHeadingAndHurtsWhoIsNear() {
        ServerPlayer player = TestHost.player(level, ModItems.CAS_DESIGNATOR);
        ServerPlayer bystander = TestHost.player(level, ModItems.CAS_DESIGNATOR);
        bystander.m_6034_(16, 64, 8);
        TestHost.use(player, 1, -0.1, 0.5);

        assertEquals(List.of("CAS inbound!"), player.messages);
        // Index 2, because the bystander was added after the player.
        assertInstanceOf(A10Entity.class, level.entities.get(2));
        TestHost.run(level);
        // The line runs 37.5 each way along the A-10's heading, north-east to south-west.
        assertEquals(16, level.explosions.size());
        assertEquals(new Blast(43.5, 64.5, -18.5, 5.5f), level.explosions.get(0));
        // The first blast is the north-east end, with larger x and smaller z, and the last is the
        // south-west end.
        assertEquals(new Blast(-10.5, 64.5, 35.5, 5.5f), level.explosions.get(15));
        // Six of the blasts are within 10 blocks of the bystander.
        assertEquals(6 * 18.0f, bystander.damageTaken);
    }

    @Test
    void casOnABlocksSideBlastsAVerticalLineSetBackAgainstTheFace() {
        ServerPlayer player = TestHost.player(level, ModItems.CAS_DESIGNATOR);
        TestHost.click(player, new BlockPos(5, 63, 5), Direction.NORTH);
        TestHost.run(level);

        assertEquals(21, level.explosions.size());
        assertEquals(new Blast(5.5, 63.5, 5.25, 5.5f), level.explosions.get(0));
        // Twenty-one blasts up the face from y 63.5 to 113.5, 2.5 apart; x stays at the block
        // centre and z sits 0.25 inside the north side.
        assertEquals(new Blast(5.5, 113.5, 5.25, 5.5f), level.explosions.get(20));
    }

    @Test
    void aSecondCallWithinTheCooldownIsRefusedForThatPlayerOnly() {
        ServerPlayer player = TestHost.player(level, ModItems.CAS_DESIGNATOR);
        TestHost.use(player, 1, -0.1, 0.5);
        TestHost.use(player, 1, -0.1, 0.5);
        assertEquals(List.of("CAS inbound!", "Rearming... 10s"), player.messages);
        // The player and the one A-10: the refused call spawned nothing.
        assertEquals(2, level.entities.size());

        ServerPlayer other = TestHost.player(level, ModItems.CAS_DESIGNATOR);
        TestHost.use(other, 1, -0.1, 0.5);
        // Another player's call goes through while the first player is still rearming.
        assertEquals(List.of("CAS inbound!"), other.messages);
    }

    @Test
    void aLookAtTheSkyCallsNothing() {
        ServerPlayer cas = TestHost.player(level, ModItems.CAS_DESIGNATOR);
        ServerPlayer regular = TestHost.player(level, ModItems.REGULAR_DESIGNATOR);
        TestHost.use(cas, 0, 1, 0);
        TestHost.use(regular, 0, 1, 0);

        assertEquals(List.of("No target in sight."), cas.messages);
        assertEquals(List.of("OUT OF RANGE!"), regular.messages);
        // Only the two players remain, so neither call spawned anything.
        assertEquals(2, level.entities.size());
    }
}
