// Stand-in for Minecraft's host (no network): the client's game packet listener.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {}
