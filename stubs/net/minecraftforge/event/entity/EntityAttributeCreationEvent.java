// Stand-in for Forge's EntityAttributeCreationEvent (stubs/): each living type gets the attributes its entities
// start with.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		if (!type.defaultAttributes().isEmpty())
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
		type.defaultAttributes().putAll(supplier.values());
	}
}
