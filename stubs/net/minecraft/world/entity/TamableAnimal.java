// Stand-in for Minecraft's TamableAnimal (stubs/): an owner kept by UUID ("Owner" in NBT), the owner a player
// of the server level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public void m_21828_(Player player) {
		// Only records the owner, while Minecraft also marks the animal tame and triggers the
		// tame-animal advancement for a server player.
		ownerUUID = player.m_20148_();
	}

	public void tame(Player player) {
		m_21828_(player);
	}

	public LivingEntity m_269323_() {
		return ownerUUID != null && m_9236_() instanceof ServerLevel level ? level.m_46003_(ownerUUID) : null;
	}

	public LivingEntity getOwner() {
		return m_269323_();
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity == m_269323_();
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (ownerUUID != null)
			tag.m_128362_("Owner", ownerUUID);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		if (tag.m_128403_("Owner"))
			ownerUUID = tag.m_128342_("Owner");
	}
}
