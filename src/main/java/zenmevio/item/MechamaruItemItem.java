/*
 * Spawns an entity of the ULTIMATE_MECHAMARU type at the user's block position when the item is
 * used, on the server only. A successful spawn is tamed to the user when it is a TamableAnimal and
 * turned to the user's facing. Its UUID string is stored in the player's MechamaruUUID variable,
 * and the spawn costs one item.
 */
package zenmevio.item;

import zenmevio.init.ZenmevioModEntities;
import zenmevio.network.ZenmevioModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class MechamaruItemItem extends Item {
	public MechamaruItemItem() {
		super(new Item.Properties().m_41487_(64));
	}

	// Inferred from MechaAbiltiesProcedure's way out of the form, the only other writer of MechamaruUUID, and from the
	// item's name: using it puts an Ultimate Mechamaru tamed to the player where the player stands, for Transfer (44).
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// On the client nothing spawns and the returned stack is left as it was.
		if (world instanceof ServerLevel _serverLevel) {
			Entity entityinstance = ZenmevioModEntities.ULTIMATE_MECHAMARU.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
			// A failed spawn gives null, so no item is used and the stored UUID stays as it was.
			if (entityinstance != null) {
				if (entityinstance instanceof TamableAnimal _toTame)
					_toTame.m_21828_(entity);
				{
					Entity _ent = entityinstance;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					// The previous-rotation fields get the same values, so the new facing shows at
					// once instead of being interpolated from the spawn rotation.
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				{
					String _setval = entityinstance.m_20149_();
					// Without the capability the UUID is dropped, yet one item is still consumed
					// below.
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MechamaruUUID = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Shrinks the stack held in the super result, which is the holder returned.
				ar.m_19095_().m_41774_(1);
			}
		}
		return ar;
	}
}
