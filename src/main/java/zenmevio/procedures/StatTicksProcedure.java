/*
 * Advances a set of per-player counters on each call, only when m_5776_ is false, and runs a
 * slower block when TickFix reaches 100. That block clamps Focus and cursed energy, turns mastery
 * XP into levels, recomputes maximum energy and minimum usage, and reapplies effects. Every call
 * also regenerates or zeroes cursed energy depending on the technique, cycles the divergent fist
 * counter, counts down chants and times out domain expansion. A single changed flag collects the
 * modifications so the capability is synced at most once per call.
 */
package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StatTicksProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_9236_().m_5776_()) {
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> {
				boolean changed = false;

				vars.TickFix += 1;
				
				// TickFix restarts at 1, not 0, so after the first pass this block runs every 99
				// calls (2 up to 100).
				if (vars.TickFix >= 100) {
					vars.TickFix = 1;
				
					double oldFocus = vars.Focus;
					vars.Focus = Math.min(vars.Focus, 3);
					if (vars.Focus != oldFocus)
						changed = true;

					// Only one level is gained per pass: 250 XP becomes 150 XP plus a level, then
					// 50 XP plus another on the next pass. At level 100 the XP keeps piling up.
					if (vars.InnateMasteryXp >= 100 && vars.InnateMastery < 100) {
						vars.InnateMasteryXp -= 100;
						vars.InnateMastery += 1;
						changed = true;
					}
					if (vars.CEMasteryXp >= 100 && vars.CEMastery < 100) {
						vars.CEMasteryXp -= 100;
						vars.CEMastery += 1;
						changed = true;
					}
					double oldCurEnergy = vars.CursedEnegry;
					// The clamp uses the maximum from before it is recomputed below, so a lowered
					// maximum only cuts energy on the next pass.
					vars.CursedEnegry = Math.min(vars.CursedEnegry, vars.CursedEnegryMax);
					if (vars.CursedEnegry != oldCurEnergy)
						changed = true;

					double oldCurEnergyMax = vars.CursedEnegryMax;
					if (vars.CEMastery > 2) {
						double vowPenalty = 1.0;
						if (vars.CurrentBindingVow == 1) {
							vowPenalty = entity.m_9236_().m_46461_() ? 0.8 : 1.4;
						}
						// CEMastery 5 gives 200; under binding vow 1 it becomes 160 when m_46461_
						// is true and 280 otherwise.
						vars.CursedEnegryMax = Math.round((100 + (vars.CEMastery * 20)) * vowPenalty);
					}
					else {
						vars.CursedEnegryMax = Math.round(100 + (vars.CEMastery * 20));
					}
					if (vars.CursedEnegryMax != oldCurEnergyMax)
						changed = true;

					double oldMinUsage = vars.MinimumCEUsage;
					double minUsageCalc = (((vars.Output / 2.0) + 10.0) - (vars.CEMastery * 10));
					// Output 20 with mastery 3 gives 20 - 30 = -10; the floor keeps it at least 1.
					vars.MinimumCEUsage = Math.max(1, minUsageCalc);
					if (vars.MinimumCEUsage != oldMinUsage)
						changed = true;

					if (vars.SixEyes && entity instanceof LivingEntity _livEnt)
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 450, 0, false, false));

					if (vars.FleshArms && entity instanceof LivingEntity _livEnt)
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 150, 0, false, false));
				}

				boolean doCERegen = false;
				if ("Heavenly Restriction".equals(vars.Technique)) {
					double oldCurEnergy = vars.CursedEnegry;
					vars.CursedEnegry = 0;
					if (vars.CursedEnegry != oldCurEnergy)
						changed = true;

					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 15, 0, false, false));
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 15, 0, false, false));
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 0, false, false));
				} else {
					boolean isIdle = !(vars.holdability || vars.MaximumOutput || vars.InfinityToggled || vars.Flow
							|| vars.AbilityToCast > 0 || vars.DivergenFist);
					// Regeneration needs every active flag off, no cast pending, and an even
					// TickFix, so it happens at most every other call.
					doCERegen = isIdle && vars.CursedEnegry < vars.CursedEnegryMax && vars.TickFix % 2 == 0;
				}

				if (doCERegen) {
					// Mastery 6 with SixEyes gives round(0.5 + 2) = 3, because Math.round rounds
					// halves up; the min stops energy passing the maximum.
					long curseregen = Math.round((vars.CEMastery / 12.0) + (vars.SixEyes ? 2 : 1));
					vars.CursedEnegry = Math.min(vars.CursedEnegry + curseregen, vars.CursedEnegryMax);
					changed = true;
					// The inclusive range 1 to 4 gives a one in four chance of XP.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 4) == 1) {
						vars.CEMasteryXp += (vars.SixEyes ? 3 : 2);
						changed = true;
					}
				}

				if (vars.DivergenFist) {
					vars.Divergentfisttimer += 1;
					changed = true;
				}
				// This test sits outside the DivergenFist check, so a timer left at 5 still wraps.
				// DivergentFistNum cycles 1, 2, 3, 1, since (3 % 3) + 1 = 1.
				if (vars.Divergentfisttimer >= 5) {
					vars.Divergentfisttimer = 0;
					vars.DivergentFistNum = (vars.DivergentFistNum % 3.0) + 1.0;
					changed = true;
				}

				if (vars.Chant) {
					vars.ChantTickDown -= 1;
					changed = true;
					if (vars.ChantTickDown <= 0) {
						// Binding vow 2 keeps the chant active
						if (vars.CurrentBindingVow != 2) {
							vars.Chant = false;
						}
						vars.ChantNum = 0;
						changed = true;
					}
				}

				if (vars.DomainExpansionBool) {
					vars.DomainTimerFix += 1;
					// The expiry comes 220 calls after activation. Counting alone does not set
					// changed, so the intermediate counter values are not synced.
					if (vars.DomainTimerFix >= 220) {
						vars.DomainTimerFix = 0;
						vars.DomainExpansionBool = false;
						changed = true;
					}
				} else vars.DomainTimerFix = 0;
				
				if (changed) {
					vars.syncPlayerVariables(entity);
				}
			});
		}
	}
}
