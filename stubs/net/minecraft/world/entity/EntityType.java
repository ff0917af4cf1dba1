// Stand-in for Minecraft's EntityType (stubs/): a factory, a size, default attributes.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	/**
	 * A null factory makes m_20615_ give null for players, matching Minecraft's player type, which
	 * also creates nothing.
	 */
	public static final EntityType<Player> f_20532_ = register("player", EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F));
	public static final EntityType<Zombie> f_20501_ = register("zombie", EntityType.Builder.m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F));

	private final EntityType.EntityFactory<T> factory;
	final float width, height;
	private final Map<Attribute, Double> attributes = new HashMap<>();
	private boolean fireImmune;
	private BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;

	EntityType(EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> register(String id, EntityType.Builder<T> builder) {
		EntityType<T> type = builder.m_20712_(id);
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(id), type);
		return type;
	}

	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	/** The stand-in's own: the client's copy of a server entity, built from its spawn packet as Forge does. */
	public Entity createOnClient(Entity onServer, Level level) {
		if (clientFactory != null && onServer.m_5654_() instanceof PlayMessages.SpawnEntity packet)
			return clientFactory.apply(packet, level);
		return m_20615_(level);
	}

	public boolean m_20672_() {
		return fireImmune;
	}

	/** create: a new entity at the block's centre (not added to the level). */
	public T m_262451_(ServerLevel level, CompoundTag tag, Consumer<T> consumer, BlockPos pos, MobSpawnType reason, boolean offsetY, boolean offsetYMore) {
		T entity = m_20615_(level);
		if (entity == null)
			return null;
		// The tag, the spawn reason and offsetYMore are ignored, and offsetY lifts by one whole
		// block. Mobs also get no spawn finalisation here, unlike Minecraft, which applies the
		// tag, measures the lift from block shapes and finalises mobs.
		entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + (offsetY ? 1 : 0), pos.m_123343_() + 0.5, level.m_213780_().m_188501_() * 360.0F, 0);
		if (consumer != null)
			consumer.accept(entity);
		return entity;
	}

	/** spawn: create, then add to the level. */
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		T entity = m_262451_(level, null, null, pos, reason, false, false);
		if (entity != null)
			level.m_7967_(entity);
		return entity;
	}

	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		return m_262496_(level, pos, reason);
	}

	/** The stand-in's own: the attributes an entity of this type starts with (EntityAttributeCreationEvent). */
	public Map<Attribute, Double> defaultAttributes() {
		return attributes;
	}

	public String getDescription() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		// Returns a String built from the id's path, unlike Minecraft, whose description is a
		// translatable Component.
		return id == null ? "entity" : id.m_135815_().substring(0, 1).toUpperCase() + id.m_135815_().substring(1).replace('_', ' ');
	}

	@Override
	public String toString() {
		return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this));
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityType.EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F, height = 1.8F;
		private boolean fireImmune;
		private BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;

		private Builder(EntityType.EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> EntityType.Builder<T> m_20704_(EntityType.EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public EntityType.Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType.Builder<T> m_20719_() {
			fireImmune = true;
			return this;
		}

		/**
		 * Forge's builder stores this setting and the next two for network tracking, while this
		 * stub drops all three.
		 */
		public EntityType.Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType.Builder<T> setTrackingRange(int range) {
			return this;
		}

		public EntityType.Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public EntityType.Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			clientFactory = factory;
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			EntityType<T> type = new EntityType<>(factory, category, width, height);
			type.fireImmune = fireImmune;
			type.clientFactory = clientFactory;
			return type;
		}
	}
}
