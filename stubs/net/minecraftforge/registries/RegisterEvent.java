// Stand-in for Forge: fired by the host on each mod bus when the game's registries are filled.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {}
