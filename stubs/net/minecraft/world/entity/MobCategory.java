// Stand-in for Minecraft's host: an entity type's spawn category.
package net.minecraft.world.entity;

public enum MobCategory { MISC }
