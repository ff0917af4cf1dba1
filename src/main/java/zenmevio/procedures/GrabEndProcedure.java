/*
 * Ends a grab by clearing the GrabBool and ArmRenderBool capability flags and zeroing the GrabNum
 * and GrabNum2 persistent counters. It resets the player's animation layer to emptyanimation:
 * directly when m_5776_ is true, otherwise by sending a message to each qualifying client
 * connection. It then calls AbilityCooldownSetProcedure with 12 and clears a name-keyed "Grab"
 * flag on entities near a point in front of and above the entity.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.network.ZenmevioModVariables;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class GrabEndProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			boolean _setval = false;
			// Each flag write syncs on its own, so two sync calls go out; without the capability
			// both writes are skipped.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrabBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = false;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ArmRenderBool = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		entity.getPersistentData().m_128347_("GrabNum", 0);
		entity.getPersistentData().m_128347_("GrabNum2", 0);
		if (world.m_5776_()) {
			final Entity _entWithAnim = entity;
			if (_entWithAnim instanceof AbstractClientPlayer) {
				// The unchecked cast relies on the layer registered under
				// zenmevio:player_animation; if none is registered the result is null and the
				// reset is skipped.
				ModifierLayer<IAnimation> _animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(((AbstractClientPlayer) _entWithAnim))
						.get(new ResourceLocation("zenmevio", "player_animation"));
				if (_animation != null) {
					_animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", "emptyanimation"))));
				}
			}
		}
		if (!world.m_5776_() && entity instanceof Player) {
			if (world instanceof ServerLevel _server) {
				List<Connection> _connections = _server.m_7654_().m_129919_().m_184193_();
				// The shared connection list is locked for the whole loop, and only connections
				// passing both checks receive the message.
				synchronized (_connections) {
					Iterator<Connection> _it = _connections.iterator();
					while (_it.hasNext()) {
						Connection _connection = _it.next();
						if (!_connection.m_129537_() && _connection.m_129536_()) {
							// The message carries the animation name, this entity's id and a true
							// flag.
							ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_("emptyanimation"), entity.m_19879_(), true), _connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
		AbilityCooldownSetProcedure.execute(world, entity, 12);
		{
			// The centre is two blocks along the horizontal look components and 3.2 above the feet
			// plus the unscaled vertical component. Example: looking along +x, look (1,0,0), gives
			// (x+2, y+3.2, z).
			Vec3 _center = new Vec3((entity.m_20185_() + ((entity.m_20154_()).f_82479_ * 2)), (entity.m_20186_() + (entity.m_20154_()).f_82480_ + 3.2), (entity.m_20189_() + ((entity.m_20154_()).f_82481_ * 2)));
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// The key is the entity's display name plus "Grab", so a name X gives "XGrab"; it
				// is set false on every entity in the 4-block cube, the grabber included if
				// inside.
				entityiterator.getPersistentData().m_128379_((entity.m_5446_().getString() + "Grab"), false);
			}
		}
	}
}
