/*
 * Runs one call of the held Dismantle inside a shrine. The first call with the flag clear sets it,
 * zeros both counters and plays shrineanimation. Every call raises both counters. When the second
 * counter reaches 4, it resets and a barrage fires: the nearest ShrineEntity near (x, y, z) is
 * found, 4 CursedEnegry is spent, DamageValue becomes InnateDamageBoost + 3, and living entities
 * within 20 blocks of the shrine are hurt, each with a sweep sound. DismantleDomainNum is raised
 * on every call but is not compared in this method.
 */
package zenmevio.procedures;

import zenmevio.ZenmevioMod;
import zenmevio.entity.DomainEntityEntity;
import zenmevio.entity.ShrineEntity;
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
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Dismantle inside the caster's own Malevolent Shrine: while 26 is held (up to 140 counts) a barrage of slashes falls on every living thing in the domain.
 */
public class DismantleDomainProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("DismantleDomainBool")) {
			entity.getPersistentData().m_128379_("DismantleDomainBool", true);
			entity.getPersistentData().m_128347_("DismantleDomainNum", 0);
			entity.getPersistentData().m_128347_("DismantleDomainNum2", 0);
			playAnimation(world, entity, "shrineanimation");
		}
		entity.getPersistentData().m_128347_("DismantleDomainNum", (entity.getPersistentData().m_128459_("DismantleDomainNum") + 1));
		entity.getPersistentData().m_128347_("DismantleDomainNum2", (entity.getPersistentData().m_128459_("DismantleDomainNum2") + 1));
		// A lighter slash every 4 ticks, 35 over the 140 counts, 4 energy each.
		if (entity.getPersistentData().m_128459_("DismantleDomainNum2") >= 4) {
			// The counter is reset here, before the shrine lookup. So a call that finds no shrine
			// still uses up the 4-call wait, but spends no energy and deals no damage.
			entity.getPersistentData().m_128347_("DismantleDomainNum2", 0);
			// The caller found the caster's own shrine as the nearest one in the 45 box; the domain
			// reaches 20 blocks around it. The shrine and the domain's own marker are spared.
			Entity shrine = (Entity) world.m_6443_(ShrineEntity.class, AABB.m_165882_(new Vec3(x, y, z), 45, 45, 45), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null);
			// With no shrine in the box, the call ends before the energy or damage values are
			// touched.
			if (shrine == null)
				return;
			{
				// The energy write goes only through ifPresent. Without the capability, the value
				// computed from the fallback object is discarded.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).CursedEnegry - 4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedEnegry = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Each target then takes DamageValue / 1.3. With a boost of 0 that is 3 / 1.3,
				// about 2.31 per barrage.
				double _setval = (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).InnateDamageBoost + 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DamageValue = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			final Vec3 _center = shrine.m_20182_();
			// Inflating by 20 makes a 40-block cube around the shrine's position, not a sphere.
			// Targets are sorted nearest first, which only sets the order of hits and sounds.
			List<LivingEntity> _entfound = world.m_6443_(LivingEntity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
			for (LivingEntity entityiterator : _entfound) {
				// Only identity and type are tested here, so entities carrying the caster's
				// PlayerUUID are hurt, unlike in the slash ability that checks it.
				if (entityiterator != entity && !(entityiterator instanceof ShrineEntity) && !(entityiterator instanceof DomainEntityEntity)) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("zenmevio:innate"))), entity),
							(float) ((entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ZenmevioModVariables.PlayerVariables())).DamageValue / 1.3));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, 1, (float) 1.4);
						} else {
							_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
									SoundSource.PLAYERS, 1, (float) 1.4, false);
						}
					}
				}
			}
		}
	}

	/**
	 * Plays a named animation. In the client branch it replaces the player's
	 * zenmevio:player_animation layer with zenmevio:name. In the server branch, for Player
	 * entities only, it sends the name and the entity id to each connection that passes both state
	 * checks.
	 */
	private static void playAnimation(LevelAccessor world, Entity entity, String name) {
		if (world.m_5776_()) {
			if (entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
						.get(new ResourceLocation("zenmevio", "player_animation"));
				// A player without the layer keeps whatever animation it already has.
				if (animation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("zenmevio", name))));
				}
			}
		}
		if (!world.m_5776_()) {
			if (entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> _cl = _level.m_7654_().m_129919_().m_184193_();
					synchronized (_cl) {
						for (Iterator<Connection> iterator = _cl.iterator(); iterator.hasNext();) {
							Connection _conn = iterator.next();
							if (!_conn.m_129537_())
								if (_conn.m_129536_()) {
									ZenmevioMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ZenmevioModAnimationMessage(Component.m_237113_(name), entity.m_19879_(), true), _conn,
											NetworkDirection.PLAY_TO_CLIENT);
								}
						}
					}
				}
			}
		}
	}
}
