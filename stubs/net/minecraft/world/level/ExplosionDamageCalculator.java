// Stand-in for Minecraft's ExplosionDamageCalculator (stubs/).
package net.minecraft.world.level;

public class ExplosionDamageCalculator {
}
