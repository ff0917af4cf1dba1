// Stand-in for Minecraft's DamageType (stubs/).
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268426_) {
	public DamageType(String msgId) {
		this(msgId, 0.1F);
	}
}
