// Stand-in for Minecraft's World: not the real game, only what the mob stacking API needs.
package net.minecraft.world;

public class World {
}
