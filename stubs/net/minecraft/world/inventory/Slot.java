// Stand-in for Minecraft's Slot (stubs/): the mod's menus keep none, only the map type names it.
package net.minecraft.world.inventory;

public class Slot {
}
