// Stand-in for Minecraft: an entity type's spawn category.
package net.minecraft.world.entity;

public enum MobCategory { MISC }
