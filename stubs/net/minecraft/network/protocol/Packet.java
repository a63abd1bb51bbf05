// Stand-in for Minecraft (no network): a packet for a listener.
package net.minecraft.network.protocol;

public interface Packet<T> {}
