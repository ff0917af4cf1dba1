// Stand-in for Minecraft's MobEffectInstance (stubs/).
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	private int amplifier;
	private final boolean ambient;
	private final boolean visible;
	private MobEffectInstance hidden;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	/**
	 * showIcon is ignored; Minecraft keeps it for the effect's icon.
	 */
	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	public MobEffectInstance m_19549_() {
		return new MobEffectInstance(effect, duration, amplifier, ambient, visible);
	}

	/** Takes the longer or stronger of the two, as the game does when an effect is given again. */
	public boolean update(MobEffectInstance other) {
		boolean changed = false;
		if (other.amplifier > amplifier) {
			if (other.duration < duration) {
				MobEffectInstance below = hidden;
				hidden = m_19549_();
				hidden.hidden = below;
			}
			amplifier = other.amplifier;
			duration = other.duration;
			changed = true;
		} else if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
			changed = true;
		} else if (other.duration > duration) {
			if (hidden == null)
				hidden = other.m_19549_();
			else
				hidden.update(other);
		}
		// Ambient and visibility never change here, unlike Minecraft's update.
		return changed;
	}

	/** One tick: applies the effect where it ticks, counts down; false once it has run out. */
	public boolean tick(LivingEntity entity) {
		if (duration > 0) {
			if (effect.m_6584_(duration, amplifier))
				effect.m_6742_(entity, amplifier);
			for (MobEffectInstance i = this; i != null; i = i.hidden)
				i.duration--;
			if (duration == 0 && hidden != null) {
				// The weaker, longer effect it covered comes back, as in the game.
				amplifier = hidden.amplifier;
				duration = hidden.duration;
				hidden = hidden.hidden;
			}
		}
		return duration > 0;
	}

	public String describeId() {
		return String.valueOf(effect);
	}

	@Override
	public String toString() {
		return effect + " x" + (amplifier + 1) + ", " + duration + " ticks";
	}
}
