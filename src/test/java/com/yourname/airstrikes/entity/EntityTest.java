/*
 * Checks a payload's save and load by a round trip, and checks the A10's animation controller.
 * reload builds a fresh payload from the registered type, loads the tag into it and saves it
 * again, so a field passes only if both reading and writing keep it.
 */
package com.yourname.airstrikes.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.yourname.airstrikes.TestHost;
import com.yourname.airstrikes.registry.ModEntities;
import com.yourname.airstrikes.strike.AirstrikeType;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

class EntityTest {
    /**
     * A new level for each test, as JUnit makes a new instance for each test method.
     */
    private final ServerLevel level = TestHost.level();

    private CompoundTag reload(CompoundTag saved) {
        PayloadEntity loaded = new PayloadEntity(ModEntities.PAYLOAD.get(), level);
        loaded.m_7378_(saved);
        CompoundTag again = new CompoundTag();
        loaded.m_7380_(again);
        return again;
    }

    @Test
    void savedPayloadLoadsAsItWas() {
        ServerPlayer owner = new ServerPlayer(level);
        PayloadEntity payload = new PayloadEntity(level, owner, new BlockPos(3, 64, -2), AirstrikeType.STRAFE);
        payload.setStrafeDir(0.6, 0.8);
        payload.setStrikeFace(Direction.WEST);
        CompoundTag saved = new CompoundTag();
        payload.m_7380_(saved);

        CompoundTag again = reload(saved);
        // The strike type and face come back as their enum names, the owner as a UUID and the
        // target block as three ints.
        assertEquals("STRAFE", again.m_128461_("StrikeType"));
        assertEquals(owner.m_20148_(), again.m_128342_("Owner"));
        assertEquals(List.of(3, 64, -2), List.of(again.m_128451_("TargetX"), again.m_128451_("TargetY"), again.m_128451_("TargetZ")));
        assertEquals(List.of(0.6, 0.8), List.of(again.m_128459_("DirX"), again.m_128459_("DirZ")));
        assertEquals("WEST", again.m_128461_("StrikeFace"));

        // An unknown StrikeType falls back to the Nuclear flag.
        saved.m_128359_("StrikeType", "ARTILLERY");
        saved.m_128379_("Nuclear", true);
        // ARTILLERY is not an AirstrikeType name, so the loader takes the Nuclear flag set just
        // above, and the reloaded payload saves NUCLEAR.
        assertEquals("NUCLEAR", reload(saved).m_128461_("StrikeType"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void a10ControllerLoopsTheFlyAnimation() {
        AnimatableManager.ControllerRegistrar registrar = new AnimatableManager.ControllerRegistrar();
        new A10Entity(ModEntities.A10.get(), level).registerControllers(registrar);
        AnimationState state = new AnimationState<>();

        // The first controller registered, handled with a fresh state, keeps playing and puts on
        // the state a single stage named animation.model.fly with its flag set to true.
        assertEquals(PlayState.CONTINUE, ((AnimationController) registrar.controllers().get(0)).handle(state));
        assertEquals(List.of(new RawAnimation.Stage("animation.model.fly", true)), state.getAnimation().getAnimationStages());
    }
}
