// Stand-in for Minecraft's Entity (stubs/): position, rotation, motion with gravity over the level's floor,
// fall distance, persistent data, tags, name, capabilities, NBT save/load.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.main.Report;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static int nextId = 1;
	private final EntityType<?> type;
	private Level level;
	private int id = nextId++;
	protected UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	public float f_19859_, f_19860_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private boolean onGround;
	private boolean noGravity;
	public float f_19789_;
	/** The readable names some mod files write (fallDistance, xRotO, yRotO); move() folds a write to fallDistance into f_19789_. */
	public float fallDistance, xRotO, yRotO;
	private float seenFallDistance;
	private Entity vehicle;
	public boolean f_19864_;
	public boolean needsSync;
	public int f_19797_;
	private Entity.RemovalReason removed;
	private CompoundTag persistentData;
	private final Set<String> tags = new HashSet<>();
	private Component customName;
	private boolean silent;
	protected final SynchedEntityData f_19804_;
	private float maxUpStep;

	public enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION
	}

	protected Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		gatherCapabilities();
		f_19804_ = new SynchedEntityData(this);
		m_8097_();
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public void m_274367_(float step) {
		maxUpStep = step;
	}

	/** The stand-in sends no packets: the client's copy follows the server's entity (Game.followServer). */
	public Packet<ClientGamePacketListener> m_5654_() {
		return null;
	}

	public boolean m_5825_() {
		return type.m_20672_();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public int m_19879_() {
		return id;
	}

	public int getId() {
		return m_19879_();
	}

	public void m_20234_(int id) {
		this.id = id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public UUID getUUID() {
		return m_20148_();
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return m_20185_();
	}

	public double getY() {
		return m_20186_();
	}

	public double getZ() {
		return m_20189_();
	}

	public float m_20206_() {
		return type.height;
	}

	public double m_20188_() {
		return y + m_20206_() * 0.85;
	}

	public double getEyeY() {
		return m_20188_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 position() {
		return m_20182_();
	}

	public Vec3 m_146892_() {
		return new Vec3(x, m_20188_(), z);
	}

	public Vec3 m_20299_(float partial) {
		// The partial tick is ignored; the game interpolates from the previous tick's position.
		return m_146892_();
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setPos(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
		f_19789_ = 0;
	}

	public void teleportTo(double x, double y, double z) {
		m_6021_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public float getYRot() {
		return m_146908_();
	}

	public float getXRot() {
		return m_146909_();
	}

	public void m_146922_(float r) {
		yRot = r;
	}

	public void m_146926_(float r) {
		xRot = r;
	}

	public void setYRot(float r) {
		m_146922_(r);
	}

	public void setXRot(float r) {
		m_146926_(r);
	}

	public void m_5616_(float r) {
	}

	public void m_5618_(float r) {
	}

	public void setYHeadRot(float r) {
		m_5616_(r);
	}

	public void setYBodyRot(float r) {
		m_5618_(r);
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec2 getRotationVector() {
		return m_20155_();
	}

	public Vec3 m_20252_(float partial) {
		// The partial tick is ignored; the game lerps from the previous tick's rotation.
		float p = xRot * ((float) Math.PI / 180F), yw = -yRot * ((float) Math.PI / 180F);
		return new Vec3(Math.sin(yw) * Math.cos(p), -Math.sin(p), Math.cos(yw) * Math.cos(p));
	}

	public Vec3 m_20154_() {
		return m_20252_(1);
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public Vec3 getDeltaMovement() {
		return m_20184_();
	}

	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	public void setDeltaMovement(Vec3 v) {
		m_20256_(v);
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		m_20256_(deltaMovement.m_82520_(x, y, z));
	}

	public void push(double x, double y, double z) {
		m_5997_(x, y, z);
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_20242_(boolean b) {
		noGravity = b;
	}

	public AABB m_20191_() {
		double w = type.width / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public double distanceToSqr(Vec3 v) {
		return m_20238_(v);
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public Component m_7755_() {
		return customName != null ? customName : Component.m_237113_(type.getDescription());
	}

	public Component getName() {
		return m_7755_();
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	public void m_6593_(Component name) {
		customName = name;
	}

	public void setCustomName(Component name) {
		m_6593_(name);
	}

	/**
	 * Does nothing; the game keeps the flag in synced data for the name tag.
	 */
	public void setCustomNameVisible(boolean b) {
	}

	public void m_20225_(boolean b) {
		silent = b;
	}

	public void m_20254_(int seconds) {
		// Only reports; the game raises the remaining fire ticks to seconds times 20 and the
		// entity burns.
		report("set on fire: " + describe() + " for " + seconds + "s");
	}

	public void setSilent(boolean b) {
		m_20225_(b);
	}

	public boolean m_6087_() {
		// True until removed; the game's base Entity returns false and subclasses opt in.
		return !m_213877_();
	}

	public boolean m_5833_() {
		return false;
	}

	public boolean m_6144_() {
		// Always false, so ServerPlayerGameMode.m_7179_ always tries the block first; the game
		// reads the crouching flag from synced data.
		return false;
	}

	/**
	 * Ignored; the game stores the sprinting flag.
	 */
	public void setSprinting(boolean b) {
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	public boolean m_213877_() {
		return removed != null;
	}

	public void m_142687_(Entity.RemovalReason reason) {
		if (removed == null) {
			removed = reason;
			level.removeEntity(this);
		}
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public MinecraftServer getServer() {
		return m_20194_();
	}

	public void m_8119_() {
		// Every entity moves here; the game's base tick only runs baseTick, and motion comes from
		// subclasses.
		m_6075_();
		if (vehicle != null && !vehicle.m_213877_()) {
			m_6034_(vehicle.m_20185_(), vehicle.m_20186_() + vehicle.m_20206_(), vehicle.m_20189_());
			return;
		}
		vehicle = null;
		move();
	}

	/** Riding: the passenger sits on top of its vehicle each tick until the vehicle is gone. */
	public boolean m_20329_(Entity vehicle) {
		if (vehicle == this)
			return false;
		// Sets the vehicle without the game's checks or passenger list.
		this.vehicle = vehicle;
		return true;
	}

	/** lookAt: turns to face the point, seen from the anchor (feet or eyes). */
	public void m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.m_90377_(this);
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		m_146926_((float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI));
		// Unlike the game, angles aren't wrapped to -180..180 and the previous-tick rotation isn't
		// reset: with dx = -1, dz = -1, atan2 gives -135, minus 90 is -225, where the game wraps
		// to 135.
		m_146922_((float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90F);
	}

	public void m_6075_() {
		f_19859_ = yRot;
		f_19860_ = xRot;
		f_19797_++;
	}

	protected double gravity() {
		return 0.08;
	}

	/** The blocks the entity's box is inside get their entityInside, as the game's checkInsideBlocks does. */
	protected void checkInsideBlocks() {
		AABB box = m_20191_();
		for (int bx = (int) Math.floor(box.f_82288_ + 1.0E-7); bx <= (int) Math.floor(box.f_82291_ - 1.0E-7); bx++)
			for (int by = (int) Math.floor(box.f_82289_ + 1.0E-7); by <= (int) Math.floor(box.f_82292_ - 1.0E-7); by++)
				for (int bz = (int) Math.floor(box.f_82290_ + 1.0E-7); bz <= (int) Math.floor(box.f_82293_ - 1.0E-7); bz++) {
					net.minecraft.core.BlockPos pos = new net.minecraft.core.BlockPos(bx, by, bz);
					level.m_8055_(pos).m_60682_(level, pos, this);
				}
	}

	protected void move() {
		checkInsideBlocks();
		if (fallDistance != seenFallDistance)
			f_19789_ = fallDistance;
		Vec3 v = deltaMovement;
		// Lands only on the floor from level.groundBelow, with no wall collision, unlike the
		// game's collision against block shapes.
		double ground = level.groundBelow(x, y, z);
		double ny = y + v.f_82480_;
		x += v.f_82479_;
		z += v.f_82481_;
		if (ny <= ground && v.f_82480_ <= 0) {
			y = ground;
			boolean landed = !onGround;
			onGround = true;
			if (landed)
				m_7840_(f_19789_);
			f_19789_ = 0;
			v = new Vec3(v.f_82479_ * 0.6, 0, v.f_82481_ * 0.6);
		} else {
			if (v.f_82480_ < 0)
				f_19789_ -= v.f_82480_;
			y = ny;
			onGround = false;
			v = new Vec3(v.f_82479_ * 0.91, noGravity ? v.f_82480_ * 0.98 : (v.f_82480_ - gravity()) * 0.98, v.f_82481_ * 0.91);
		}
		deltaMovement = v;
		fallDistance = seenFallDistance = f_19789_;
	}

	protected void m_7840_(float distance) {
	}

	public void m_5993_(Entity killed, int score, DamageSource source) {
	}

	public CompoundTag m_20240_(CompoundTag tag) {
		// Only position, rotation, motion, UUID and Forge data are written; the game also saves
		// fall distance, fire, air, on-ground, custom name and tags, and writes Rotation as
		// floats, not doubles.
		ListTag pos = new ListTag(), rot = new ListTag();
		pos.add(net.minecraft.nbt.DoubleTag.m_128500_(x));
		pos.add(net.minecraft.nbt.DoubleTag.m_128500_(y));
		pos.add(net.minecraft.nbt.DoubleTag.m_128500_(z));
		rot.add(net.minecraft.nbt.DoubleTag.m_128500_(yRot));
		rot.add(net.minecraft.nbt.DoubleTag.m_128500_(xRot));
		tag.m_128365_("Pos", pos);
		tag.m_128365_("Rotation", rot);
		ListTag motion = new ListTag();
		motion.add(net.minecraft.nbt.DoubleTag.m_128500_(deltaMovement.f_82479_));
		motion.add(net.minecraft.nbt.DoubleTag.m_128500_(deltaMovement.f_82480_));
		motion.add(net.minecraft.nbt.DoubleTag.m_128500_(deltaMovement.f_82481_));
		tag.m_128365_("Motion", motion);
		tag.m_128362_("UUID", uuid);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		tag.m_128365_("ForgeCaps", serializeCaps());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		ListTag pos = tag.m_128437_("Pos", 6), rot = tag.m_128437_("Rotation", 5);
		if (pos.size() == 3)
			m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
		if (rot.size() == 2) {
			yRot = (float) rot.m_128772_(0);
			xRot = (float) rot.m_128772_(1);
		}
		ListTag motion = tag.m_128437_("Motion", 6);
		if (motion.size() == 3)
			deltaMovement = new Vec3(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
		if (tag.m_128403_("UUID"))
			uuid = tag.m_128342_("UUID");
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData");
		if (tag.m_128441_("ForgeCaps"))
			deserializeCaps(tag.m_128469_("ForgeCaps"));
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	protected void m_8097_() {
	}

	/** The stand-in's own: what the report calls this entity. */
	public String describe() {
		return m_7755_().getString();
	}

	protected void report(String line) {
		if (!level.m_5776_())
			Report.line(line);
	}
}
