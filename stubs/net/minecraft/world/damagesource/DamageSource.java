// Stand-in for Minecraft's host: a kind of damage.
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {}
