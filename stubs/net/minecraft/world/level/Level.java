// Stand-in for Minecraft's Level (stubs/): its entities and a sparse block map over a flat floor
// (grass at y -1, stone below, air above).
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.client.main.Report;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
	private final boolean clientSide;
	private final RegistryAccess registryAccess;
	private final DamageSources damageSources;
	private final RandomSource random = RandomSource.m_216327_();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected long gameTime;

	protected Level(boolean clientSide, RegistryAccess registryAccess) {
		this.clientSide = clientSide;
		this.registryAccess = registryAccess;
		this.damageSources = new DamageSources(registryAccess);
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	/** hasChunkAt: the flat world is loaded everywhere. */
	public boolean m_46805_(BlockPos pos) {
		return true;
	}

	/**
	 * This is always null here, even on the server side. In Minecraft, a server level returns its
	 * server.
	 */
	public MinecraftServer m_7654_() {
		return null;
	}

	public MinecraftServer getServer() {
		return m_7654_();
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	/**
	 * Day comes from game time alone: the first 12000 ticks of every 24000. Minecraft instead
	 * reads sky darkness, which follows day time and weather.
	 */
	public boolean m_46461_() {
		return gameTime % 24000 < 12000;
	}

	/**
	 * This always returns true, and a later entity with the same id replaces the earlier one.
	 * Minecraft refuses an entity whose UUID is already present.
	 */
	public boolean m_7967_(Entity entity) {
		entity.setLevel(this);
		entities.put(entity.m_19879_(), entity);
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return m_7967_(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.m_19879_());
	}

	public Entity m_6815_(int id) {
		return entities.get(id);
	}

	/** The stand-in's own: the blocks set in this level, by position (the rest is the flat floor). */
	public Map<BlockPos, BlockState> setBlocks() {
		return java.util.Collections.unmodifiableMap(blocks);
	}

	/** The stand-in's own: the block entities of this level. */
	public Collection<BlockEntity> allBlockEntities() {
		return java.util.Collections.unmodifiableCollection(blockEntities.values());
	}

	public Collection<Entity> allEntities() {
		return List.copyOf(entities.values());
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities.values())
			if (type.isInstance(e) && e.m_20191_().m_82381_(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return m_6443_(type, box, e -> true);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		if (s != null)
			return s;
		return (pos.m_123342_() < -1 ? Blocks.f_50069_ : pos.m_123342_() == -1 ? Blocks.f_50440_ : Blocks.f_50016_).m_49966_();
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * The flags are ignored: no neighbour updates or client sync happen, which Minecraft drives
	 * from these bits.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (m_8055_(pos) == state)
			return false;
		blocks.put(pos.m_7949_(), state);
		blockEntities.remove(pos);
		if (state.m_60734_() instanceof EntityBlock eb)
			blockEntities.put(pos.m_7949_(), eb.m_142194_(pos.m_7949_(), state));
		if (!clientSide)
			Report.count("block set: " + state);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	/** Neighbour updates: the stand-in's blocks do not react to neighbours. */
	public void m_46672_(BlockPos pos, net.minecraft.world.level.block.Block block) {
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return m_46597_(pos, state);
	}

	/** Block ray-cast: steps along the segment and stops in the first block that is not air; a miss reports the end point's block. */
	public BlockHitResult m_45547_(ClipContext ctx) {
		// The hit face is always UP, and the ray steps 0.1 blocks at a time through whole block
		// cells. Minecraft reports the face the ray entered and uses block shapes.
		Vec3 from = ctx.m_45702_(), to = ctx.m_45693_();
		double len = from.m_82554_(to);
		for (double d = 0; d <= len; d += 0.1) {
			Vec3 p = from.m_82549_(to.m_82546_(from).m_82490_(len == 0 ? 0 : d / len));
			BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			if (!m_8055_(pos).m_60795_())
				return new BlockHitResult(p, Direction.UP, pos, false);
		}
		return new BlockHitResult(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), false);
	}

	/** The stand-in's own: the top of the highest solid block at or below y. */
	public double groundBelow(double x, double y, double z) {
		for (int by = (int) Math.floor(y); by > -64; by--)
			if (m_8055_(BlockPos.m_274561_(x, by, z)).m_280555_())
				return by + 1;
		return -64;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		Objects.requireNonNull(sound, "sound event not registered");
		if (!clientSide)
			Report.line("sound: " + sound + " at " + pos);
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_5594_(player, pos, sound, source, volume, pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		Objects.requireNonNull(sound, "sound event not registered");
		if (clientSide)
			Report.line("sound (local): " + sound);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delay) {
		m_7785_(x, y, z, sound, source, volume, pitch, delay);
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	/** Entities within twice the power take vanilla's damage by distance; blocks within the power go, but for NONE. */
	public void m_254877_(Entity source, DamageSource damage, ExplosionDamageCalculator calculator, double x, double y, double z, float power, boolean fire, Level.ExplosionInteraction interaction) {
		if (clientSide)
			return;
		Report.line(String.format("explosion: power %.1f at (%.1f, %.1f, %.1f)", power, x, y, z));
		// Minecraft uses this same falloff but also scales it by how much of the entity the blast
		// can see, and it adds knockback; here there is neither. For example, power 4 gives a
		// reach of 8. An entity 4 away then has impact 0.5 and takes (0.25+0.5)/2*7*8+1 = 22.
		double reach = power * 2;
		for (Entity e : m_6443_(Entity.class, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach), e -> e != source)) {
			double impact = 1 - Math.sqrt(e.m_20275_(x, y, z)) / reach;
			if (impact > 0)
				e.m_6469_(damage != null ? damage : m_269111_().m_287172_(), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
		}
		if (interaction == ExplosionInteraction.NONE)
			return;
		// Every non-air block in the sphere whose destroy time is at least 0 is removed. Explosion
		// resistance and the fire flag are ignored, unlike Minecraft's ray-based block breaking.
		int r = (int) Math.ceil(power);
		for (int dx = -r; dx <= r; dx++)
			for (int dy = -r; dy <= r; dy++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos pos = BlockPos.m_274561_(x + dx, y + dy, z + dz);
					BlockState state = m_8055_(pos);
					if (dx * dx + dy * dy + dz * dz <= power * power && !state.m_60795_() && state.m_60800_(null, pos) >= 0)
						m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
				}
	}

	public void explode(Entity source, DamageSource damage, ExplosionDamageCalculator calculator, double x, double y, double z, float power, boolean fire, Level.ExplosionInteraction interaction) {
		m_254877_(source, damage, calculator, x, y, z, power, fire, interaction);
	}

	@Override
	public void m_46796_(int type, BlockPos pos, int data) {
		if (!clientSide)
			Report.count("level event " + type);
	}

	/** One game tick of every entity here. */
	public void tick() {
		gameTime++;
		for (Entity e : allEntities())
			if (!e.m_213877_())
				e.m_8119_();
	}
}
