// Stand-in for Forge: marks a mod's start class, and a class of event handlers for the game's bus.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        String modid();
        Dist[] value();
    }
}
