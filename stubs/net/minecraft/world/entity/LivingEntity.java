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
	private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
	private LivingEntity lastHurtByMob;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		type.defaultAttributes().forEach((a, v) -> m_21051_(a).m_22100_(v));
		health = m_21233_();
	}

	public AttributeInstance m_21051_(Attribute attribute) {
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

	public ItemStack m_21205_() {
		return hands[0];
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		hands[hand == InteractionHand.MAIN_HAND ? 0 : 1] = stack;
	}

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
		return old.update(instance);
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
		move();
	}

	@Override
	protected void m_7840_(float distance) {
		LivingFallEvent event = new LivingFallEvent(this, distance, 1);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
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
		if (source.m_7639_() instanceof LivingEntity attacker)
			lastHurtByMob = attacker;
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
