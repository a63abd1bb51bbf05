// Stand-in for Minecraft (no network): the client's game packet listener.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
