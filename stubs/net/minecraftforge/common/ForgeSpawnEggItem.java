// Stand-in for Forge's ForgeSpawnEggItem (stubs/): used on a block, it spawns its entity on the clicked face.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

	/**
	 * The colours are dropped; Forge uses them to tint the egg.
	 */
	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
		super(props);
		this.typeSupplier = type;
	}

	public EntityType<?> getType() {
		return typeSupplier.get();
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		if (level.m_5776_())
			return InteractionResult.SUCCESS;
		BlockPos pos = context.m_8083_();
		if (level.m_8055_(pos).m_280555_())
			pos = switch (context.m_43719_()) {
				case DOWN -> pos.m_7918_(0, -1, 0);
				case UP -> pos.m_7918_(0, 1, 0);
				case NORTH -> pos.m_7918_(0, 0, -1);
				case SOUTH -> pos.m_7918_(0, 0, 1);
				case WEST -> pos.m_7918_(-1, 0, 0);
				case EAST -> pos.m_7918_(1, 0, 0);
			};
		// The entity is placed directly, without EntityType.spawn and its setup, which Minecraft's
		// spawn egg uses.
		Entity entity = getType().m_20615_(level);
		if (entity != null) {
			entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
			level.m_7967_(entity);
			context.m_43722_().m_41774_(1);
		}
		return InteractionResult.CONSUME;
	}
}
