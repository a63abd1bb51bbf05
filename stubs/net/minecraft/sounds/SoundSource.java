// Stand-in for Minecraft's host: sound categories.
package net.minecraft.sounds;

public enum SoundSource { MASTER, HOSTILE }
