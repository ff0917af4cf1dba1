// Stand-in for Minecraft's Tiers (stubs/).
package net.minecraft.world.item;

public enum Tiers implements Tier {
	/**
	 * Only the attack damage bonus is given, with Minecraft's numbers. Uses, speed, level and
	 * enchantability fall to Tier's zero defaults.
	 */
	WOOD(0), STONE(1), IRON(2), DIAMOND(3), GOLD(0), NETHERITE(4);

	private final float damage;

	Tiers(float damage) {
		this.damage = damage;
	}

	@Override
	public float m_6631_() {
		return damage;
	}
}
