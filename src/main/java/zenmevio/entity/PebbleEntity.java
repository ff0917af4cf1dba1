/*
 * An arrow-based projectile that adds no hit procedure of its own. It discards itself once a tick
 * ends with the f_36703_ flag set, and after its inherited post-hit handling it takes one off the
 * hit entity's m_21234_ value.
 */
package zenmevio.entity;

import zenmevio.init.ZenmevioModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * ItemSupplier is stripped from this class on the server by the _interface attribute, so its
 * m_7846_ exists only on the client.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class PebbleEntity extends AbstractArrow implements ItemSupplier {
	// The item it is drawn as is named nowhere in the tree; air stands for it.
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50016_);

	public PebbleEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ZenmevioModEntities.PEBBLE.get(), world);
	}

	public PebbleEntity(EntityType<? extends PebbleEntity> type, Level world) {
		super(type, world);
	}

	public PebbleEntity(EntityType<? extends PebbleEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public PebbleEntity(EntityType<? extends PebbleEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Returns Forge's spawn message, which the client answers by calling the constructor that
	 * takes PlayMessages.SpawnEntity; that constructor ignores the message and uses
	 * ZenmevioModEntities.PEBBLE.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		entity.m_21317_(entity.m_21234_() - 1);
	}

	/**
	 * Removal waits for the inherited tick to finish, so a tick in which the flag turns on is
	 * still fully processed.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			this.m_146870_();
	}
}
