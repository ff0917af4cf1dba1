// Stand-in for Minecraft's LivingEntity (stubs/): health, attributes, effects that tick and expire,
// damage that fires the game's attack, hurt and death events and can kill.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	protected boolean dead;
	public int f_20919_;
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	/** The readable names Grab writes. */
	public float yBodyRotO, yHeadRotO;
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
	protected final ItemStack[] armor = {ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_};
	private InteractionHand usingHand;
	private int useItemRemaining;
	private LivingEntity lastHurtByMob;
	private int arrowCount;
	private int lastHurtByMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		type.defaultAttributes().forEach((a, v) -> m_21051_(a).m_22100_(v));
		health = m_21233_();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		// Any attribute is created with its default the first time it is asked for, so a lookup
		// never gives null here. Minecraft gives null for an attribute the type lacks and throws
		// when that value is read.
		return attributes.computeIfAbsent(attribute, AttributeInstance::new);
	}

	public double m_21133_(Attribute attribute) {
		return m_21051_(attribute).m_22135_();
	}

	public float m_21223_() {
		return health;
	}

	public float getHealth() {
		return m_21223_();
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_21153_(float h) {
		health = Math.max(0, Math.min(h, m_21233_()));
	}

	public boolean m_21224_() {
		return health <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0;
	}

	@Override
	public void m_5616_(float r) {
		f_20885_ = r;
	}

	@Override
	public void m_5618_(float r) {
		f_20883_ = r;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public net.minecraft.sounds.SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	public net.minecraft.sounds.SoundEvent m_5592_() {
		return null;
	}

	/** No solid block on the line from this entity's eyes to the other's. */
	public boolean m_142582_(Entity other) {
		// Any non-air block stops the line, plants included, and there is no range cap. Minecraft
		// instead ray-traces collision shapes and gives false beyond 128 blocks.
		net.minecraft.world.phys.Vec3 from = m_146892_(), to = other.m_146892_();
		int steps = (int) Math.ceil(from.m_82554_(to) * 4);
		for (int i = 1; i < steps; i++) {
			net.minecraft.world.phys.Vec3 at = from.m_82549_(to.m_82546_(from).m_82490_((double) i / steps));
			if (!m_9236_().m_8055_(net.minecraft.core.BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_)).m_60795_())
				return false;
		}
		return true;
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		arrowCount = count;
	}

	public ItemStack m_21205_() {
		return hands[0];
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		hands[hand == InteractionHand.MAIN_HAND ? 0 : 1] = stack;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : hands[1];
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? m_21205_() : slot == EquipmentSlot.OFFHAND ? hands[1] : armor[slot.m_20749_()];
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot.m_20743_() == EquipmentSlot.Type.HAND)
			m_21008_(slot == EquipmentSlot.MAINHAND ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND, stack);
		else
			armor[slot.m_20749_()] = stack;
	}

	/** Starts using (eating) the item in the hand; it finishes after its use duration. */
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_()) {
			usingHand = hand;
			useItemRemaining = stack.m_41720_().m_8105_(stack);
		}
	}

	public boolean m_6117_() {
		return usingHand != null;
	}

	public InteractionHand m_7655_() {
		return usingHand == InteractionHand.OFF_HAND ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
	}

	private void updatingUsingItem() {
		if (usingHand != null && --useItemRemaining <= 0) {
			InteractionHand hand = usingHand;
			usingHand = null;
			ItemStack stack = m_21120_(hand);
			m_21008_(hand, stack.m_41720_().m_5922_(stack, m_9236_(), this));
		}
	}

	/** Eating: one of the stack goes. */
	public ItemStack m_5584_(Level world, ItemStack stack) {
		stack.m_41774_(1);
		return stack;
	}

	/**
	 * Does nothing in this stub, while Minecraft starts the swing animation and, on a server,
	 * sends it to clients.
	 */
	public void m_21011_(InteractionHand hand, boolean update) {
	}

	public void swing(InteractionHand hand, boolean update) {
		m_21011_(hand, update);
	}

	// effects
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		if (old == null) {
			effects.put(instance.m_19544_(), instance);
			report("effect gained: " + describe() + " " + instance);
			return true;
		}
		int level = old.m_19564_();
		boolean changed = old.update(instance);
		if (old.m_19564_() > level)
			report("effect gained: " + describe() + " " + old);
		return changed;
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance old = effects.remove(effect);
		if (old != null)
			report("effect lost: " + describe() + " " + old.describeId());
		return old != null;
	}

	public boolean m_21219_() {
		boolean any = false;
		for (MobEffect e : List.copyOf(effects.keySet()))
			any |= m_21195_(e);
		return any;
	}

	protected void tickEffects() {
		for (MobEffectInstance inst : List.copyOf(effects.values())) {
			if (effects.get(inst.m_19544_()) != inst)
				continue;
			if (!inst.tick(this) && !m_9236_().m_5776_() && effects.get(inst.m_19544_()) == inst)
				m_21195_(inst.m_19544_());
		}
	}

	/** The stand-in's own: the client copy of an entity takes the server's effects. */
	public void copyEffects(LivingEntity from) {
		effects.clear();
		from.effects.forEach((e, i) -> effects.put(e, i.m_19549_()));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (!dead)
			tickEffects();
		if (dead && ++f_20919_ >= 20 && !(this instanceof net.minecraft.world.entity.player.Player))
			m_142687_(RemovalReason.KILLED);
	}

	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		m_6075_();
		m_8107_();
	}

	public void m_8107_() {
		updatingUsingItem();
		move();
	}

	@Override
	protected void m_7840_(float distance) {
		LivingFallEvent event = new LivingFallEvent(this, distance, 1);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		// Jump Boost does not shorten the fall here, unlike Minecraft, which first takes its
		// amplifier plus one off the distance.
		int damage = (int) Math.ceil((event.getDistance() - 3) * event.getDamageMultiplier());
		if (damage > 0)
			m_6469_(m_269291_().m_268989_(), damage);
	}

	public net.minecraft.world.damagesource.DamageSources m_269291_() {
		return m_9236_().m_269111_();
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (m_9236_().m_5776_() || dead || m_213877_())
			return false;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0)
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = f_19797_;
		}
		// Health drops by the hurt event's amount as it is, with no armour or absorption cut, no
		// hurt cooldown between hits and no LivingDamageEvent, unlike Minecraft with Forge.
		m_21153_(health - hurt.getAmount());
		report(String.format("damage: %s took %.1f (%s), health %.1f/%.1f", describe(), hurt.getAmount(), source.m_19385_(), health, m_21233_()));
		if (health <= 0)
			m_6667_(source);
		return true;
	}

	public void m_6667_(DamageSource source) {
		if (dead || MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		dead = true;
		report("death: " + describe() + " (" + source.m_19385_() + (source.m_7639_() != null ? " by " + source.m_7639_().describe() : "") + ")");
		if (source.m_7639_() != null)
			source.m_7639_().m_5993_(this, 0, source);
		// No loot or experience is dropped here, unlike Minecraft's death handling.
		onDeath();
	}

	protected void onDeath() {
	}

	@Override
	public CompoundTag m_20240_(CompoundTag tag) {
		super.m_20240_(tag);
		tag.m_128350_("Health", health);
		ListTag list = new ListTag();
		for (MobEffectInstance i : effects.values()) {
			CompoundTag e = new CompoundTag();
			e.m_128359_("Id", String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(i.m_19544_())));
			e.m_128405_("Duration", i.m_19557_());
			e.m_128405_("Amplifier", i.m_19564_());
			list.add(e);
		}
		tag.m_128365_("ActiveEffects", list);
		ListTag attrs = new ListTag();
		attributes.forEach((a, i) -> {
			CompoundTag e = new CompoundTag();
			e.m_128359_("Name", a.toString());
			e.m_128347_("Base", i.m_22115_());
			attrs.add(e);
		});
		tag.m_128365_("Attributes", attrs);
		return tag;
	}

	@Override
	public void m_20258_(CompoundTag tag) {
		super.m_20258_(tag);
		ListTag attrs = tag.m_128437_("Attributes", 10);
		for (int n = 0; n < attrs.size(); n++) {
			Attribute a = Attribute.byName(attrs.m_128728_(n).m_128461_("Name"));
			if (a != null)
				m_21051_(a).m_22100_(attrs.m_128728_(n).m_128459_("Base"));
		}
		if (tag.m_128441_("Health"))
			health = tag.m_128457_("Health");
		ListTag list = tag.m_128437_("ActiveEffects", 10);
		for (int n = 0; n < list.size(); n++) {
			CompoundTag e = list.m_128728_(n);
			MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(e.m_128461_("Id")));
			if (effect != null)
				effects.put(effect, new MobEffectInstance(effect, e.m_128451_("Duration"), e.m_128451_("Amplifier")));
		}
	}
}
