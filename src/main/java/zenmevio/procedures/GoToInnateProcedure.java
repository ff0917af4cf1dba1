package zenmevio.procedures;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;

/**
 * Fills the player's innate-technique selection state from the current Technique, InnateMastery,
 * RCTUnlocked and FingersEaten values. Every value goes through the player-variables capability.
 */
public class GoToInnateProcedure {
	/**
	 * Runs top to bottom with no early exit after the null check. Each Technique block and each
	 * tier inside it is a separate `if`, so the writes happen in file order. Reordering blocks
	 * changes which value is written last.
	 */
	public static void execute(Entity entity) {
		// A null entity writes nothing. Every later step dereferences entity, so this guard must
		// stay first.
		if (entity == null)
			return;
		{
			// These two opening writes run for every entity that has the capability, even when no
			// Technique block below matches. An unknown Technique leaves just "Innate" and 0 as
			// this call's output.
			String _setval = "Innate";
			// ifPresent runs the lambda right away when the capability is attached and skips it
			// otherwise. An entity without the capability gets no writes at all from this method.
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$0(_setval, entity, capability));
		}
		{
			// This 0 is written before any Technique check. Later blocks read state after it has
			// been applied.
			double _setval = (double) 0;
			entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> _lambda$execute$1(_setval, entity, capability));
		}
		// Technique is read again for every block rather than cached. orElse builds a fresh
		// default PlayerVariables on every read, even when the capability is present, so the
		// default object is always allocated. The match is exact and case-sensitive, so
		// "LimitLess" must keep this capitalisation.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("LimitLess")) {
			{
				// LimitLess base block: three writes (1, label, 4) that need no mastery. This is
				// the entry every LimitLess player gets.
				double _setval = (double) 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$2(_setval, entity, capability));
			}
			{
				String _setval = "\u00A79Lapse Blue";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$3(_setval, entity, capability));
			}
			{
				double _setval = (double) 4;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$4(_setval, entity, capability));
			}
			// The tier comparisons use >=, so a mastery of exactly 15 passes. Example: mastery 40
			// passes the 15 and 35 tiers only, not 45, 75 or 90.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					// A met tier writes three values: a number, a label, then a second number. A
					// locked tier writes only two, so whatever the previous block wrote for the
					// third value is left in place.
					double _setval = (double) 2;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$5(_setval, entity, capability));
				}
				{
					String _setval = "Infinity";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$6(_setval, entity, capability));
				}
				{
					double _setval = (double) 2;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$7(_setval, entity, capability));
				}
			} else {
				{
					// 7 is the number every locked branch in this method writes, for every
					// Technique. No met branch ever writes 7, so it can be told apart from a real
					// entry.
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$8(_setval, entity, capability));
				}
				{
					// This label has no colour code, so the requirement text after the bar shows
					// in the default colour.
					String _setval = "Infinity | Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$9(_setval, entity, capability));
				}
			}
			// This tier needs mastery and RCTUnlocked together. Example: mastery 50 with
			// RCTUnlocked false fails here and at the 45 tier, yet passes the 15 tier above.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35
					&& entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).RCTUnlocked) {
				{
					// Reversal Red is the one LimitLess entry besides the base block that writes 4
					// as its third value. The Infinity tier writes 2.
					double _setval = (double) 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$10(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cReversal Red";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$11(_setval, entity, capability));
				}
				{
					double _setval = (double) 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$12(_setval, entity, capability));
				}
			} else {
				{
					// Taken when mastery is below 35 or RCTUnlocked is false. The label below
					// names both requirements, so it stays accurate whichever check failed.
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$13(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cReversal Red\u00A7r | Requires Mastery 35 And \u00A72Reverse Curse Technique!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$14(_setval, entity, capability));
				}
			}
			// Uses the same RCTUnlocked flag as the 35 tier, not a separate flag for Reversal Red.
			// The label below mentions Reversal Red, but the code only checks mastery 45 and
			// RCTUnlocked.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45
					&& entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new ZenmevioModVariables.PlayerVariables()).RCTUnlocked) {
				{
					double _setval = (double) 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$15(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7dHollow Purple";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$16(_setval, entity, capability));
				}
				{
					double _setval = (double) 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$17(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$18(_setval, entity, capability));
				}
				{
					// The requirement text here names Reversal Red, while the condition above
					// tests RCTUnlocked. A maintainer changing the condition should keep the two
					// in step.
					String _setval = "\u00A7dHollow Purple\u00A7r | Requires Mastery 45 And \u00A7cReversal Red\u00A7r!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$19(_setval, entity, capability));
				}
			}
			// The 75 tier checks mastery alone, with no RCTUnlocked requirement. A player can
			// therefore pass it while failing the 35 and 45 tiers.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					// 5 is also the first value written for "Maximum Output" in the Cursed
					// Partners, Star Rage and Disaster Flames blocks. The same number and label
					// are shared across techniques.
					double _setval = (double) 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$20(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$21(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$22(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$23(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$24(_setval, entity, capability));
				}
			}
			// The highest tier for LimitLess. From 90 upward every mastery-only tier above has
			// also passed, since all of them use >= on the same value.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					// In this tier the label is written before the number, the reverse of the
					// lower tiers. Any code relying on write order between the two fields sees a
					// different sequence here.
					String _setval = "\u00A7kz\u00A7r\u00A7lInfinite Void\u00A7kz";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$25(_setval, entity, capability));
				}
				{
					// 6 is written only here. The other techniques' top tiers write values from
					// their own numeric ranges.
					double _setval = (double) 6;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$26(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$27(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$28(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7kz\u00A7r\u00A7lInfinite Void\u00A7kz\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$29(_setval, entity, capability));
				}
			}
		}
		// Shrine block. It is not chained to the LimitLess block with else, so it is evaluated
		// even after LimitLess matched. It does nothing unless Technique is exactly "Shrine".
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Shrine")) {
			{
				// Shrine uses 26 to 31 for its entries. The Vessel block below writes the same
				// numbers and labels (26 to 29, then 31) for its finger tiers.
				double _setval = (double) 26;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$30(_setval, entity, capability));
			}
			{
				String _setval = "\u00A77Dismantle";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$31(_setval, entity, capability));
			}
			{
				double _setval = (double) 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$32(_setval, entity, capability));
			}
			// Same mastery ladder as LimitLess (15, 35, 45, 75, 90) but with no RCTUnlocked
			// condition at any tier.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = (double) 27;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$33(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$34(_setval, entity, capability));
				}
				{
					double _setval = (double) 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$35(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$36(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave | Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$37(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = (double) 28;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$38(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Spiderweb";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$39(_setval, entity, capability));
				}
				{
					double _setval = (double) 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$40(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$41(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Spiderweb\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$42(_setval, entity, capability));
				}
			}
			// From the 45 tier on, Shrine writes 0 as the third value, where the lower tiers write
			// 3.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = (double) 29;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$43(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Divine Flame";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$44(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$45(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$46(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Divine Flame\u00A7r | Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$47(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					// 30 appears only in the Shrine block. Vessel has no matching finger tier for
					// it.
					double _setval = (double) 30;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$48(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave Rush";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$49(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$50(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$51(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave Rush\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$52(_setval, entity, capability));
				}
			}
			// Top Shrine tier. As with LimitLess, the label is written before the number here.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A74Malevolent Shrine";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$53(_setval, entity, capability));
				}
				{
					double _setval = (double) 31;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$54(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$55(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$56(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Malevolent Shrine\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$57(_setval, entity, capability));
				}
			}
		}
		// WoggieBoggie block. It uses numbers 32 to 37 and the same five mastery thresholds. The
		// Technique match is exact, so the capital B matters.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("WoggieBoggie")) {
			{
				// Base entry, written whatever the mastery, with 3 as its third value. Every met
				// tier after it writes 0 instead.
				double _setval = (double) 32;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$58(_setval, entity, capability));
			}
			{
				String _setval = "\u00A77Clap";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$59(_setval, entity, capability));
			}
			{
				double _setval = (double) 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$60(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = (double) 33;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$61(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7aBlock Clap";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$62(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$63(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$64(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7aBlock Clap \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$65(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = (double) 34;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$66(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Swap";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$67(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$68(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$69(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Swap\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$70(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = (double) 35;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$71(_setval, entity, capability));
				}
				{
					// This label carries no colour code, so it renders in the default colour
					// whether the tier is met or locked.
					String _setval = "Faint Clap";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$72(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$73(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$74(_setval, entity, capability));
				}
				{
					String _setval = "Faint Clap | Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$75(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = (double) 36;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$76(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Pebble Throw";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$77(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$78(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$79(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Pebble Throw\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$80(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					// Top tier writes the label first and then 37, matching the order used by the
					// other 90 tiers.
					String _setval = "Clap Downslam";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$81(_setval, entity, capability));
				}
				{
					double _setval = (double) 37;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$82(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$83(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$84(_setval, entity, capability));
				}
				{
					String _setval = "Clap Downslam\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$85(_setval, entity, capability));
				}
			}
		}
		// PrivatePureLoveTrain block, numbers 38 to 43. The third value varies by tier here: 3, 3,
		// 1, then 0 for 45 and above.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("PrivatePureLoveTrain")) {
			{
				double _setval = (double) 38;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$86(_setval, entity, capability));
			}
			{
				String _setval = "\u00A76Pachinko Ball";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$87(_setval, entity, capability));
			}
			{
				double _setval = (double) 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$88(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = (double) 39;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$89(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Shutter Doors";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$90(_setval, entity, capability));
				}
				{
					double _setval = (double) 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$91(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$92(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Shutter Doors \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$93(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = (double) 40;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$94(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Container Slam";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$95(_setval, entity, capability));
				}
				{
					// 1 is written as the third value only in this tier of this block. The other
					// PrivatePureLoveTrain tiers use 3 or 0.
					double _setval = (double) 1;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$96(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$97(_setval, entity, capability));
				}
				{
					// The locked label names a different move from the met label above, so the
					// text shown changes between the locked and met states.
					String _setval = "\u00A72Container Throw\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$98(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = (double) 41;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$99(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Rough Energy Barrage";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$100(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$101(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$102(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Rough Energy Barrage \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$103(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = (double) 42;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$104(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Energy Punch";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$105(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$106(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$107(_setval, entity, capability));
				}
				{
					String _setval = "\u00A72Energy Punch\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$108(_setval, entity, capability));
				}
			}
			// Top tier for this block. It writes 43 after the label, then 0.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A7aIdle Death Gamble";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$109(_setval, entity, capability));
				}
				{
					double _setval = (double) 43;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$110(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$111(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$112(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7aIdle Death Gamble\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$113(_setval, entity, capability));
				}
			}
		}
		// Matched against "Puppet Manipulation" including the space, so a Technique stored without
		// it matches no block.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Puppet Manipulation")) {
			{
				// Puppet Manipulation uses 44 to 49, and its base entry and every met tier write 0
				// as the third value.
				double _setval = (double) 44;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$114(_setval, entity, capability));
			}
			{
				// This base label has no colour code and shows in the default colour.
				String _setval = "Transfer";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$115(_setval, entity, capability));
			}
			{
				double _setval = (double) 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$116(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = (double) 45;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$117(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Ultra Spin";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$118(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$119(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$120(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Ultra Spin \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$121(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = (double) 46;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$122(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Ultra Shield";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$123(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$124(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$125(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Ultra Shield\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$126(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = (double) 47;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$127(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7eBoost On";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$128(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$129(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$130(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7eBoost On \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$131(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = (double) 48;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$132(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Ultra Cannon";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$133(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$134(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$135(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Ultra Cannon\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$136(_setval, entity, capability));
				}
			}
			// Top tier. The label is written before 49, as in the other 90 tiers.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A74Ultimate Cannon";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$137(_setval, entity, capability));
				}
				{
					double _setval = (double) 49;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$138(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$139(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$140(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Ultimate Cannon\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$141(_setval, entity, capability));
				}
			}
		}
		// Vessel is gated on FingersEaten, not InnateMastery. Mastery has no effect anywhere in
		// this block.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Vessel")) {
			// Vessel has no base entry that needs nothing. With FingersEaten below 2 every tier
			// here takes its locked branch, so this block writes only 7s and requirement labels.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 2) {
				{
					// 50 is written only by Vessel. Its later tiers reuse the Shrine numbers.
					double _setval = (double) 50;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$142(_setval, entity, capability));
				}
				{
					String _setval = "Takeover";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$143(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$144(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$145(_setval, entity, capability));
				}
				{
					String _setval = "Takeover | Requires 2 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$146(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 4) {
				{
					// Same number, label and third value as the Shrine base entry, so both
					// techniques produce identical state for this move.
					double _setval = (double) 26;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$147(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Dismantle";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$148(_setval, entity, capability));
				}
				{
					double _setval = (double) 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$149(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$150(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Dismantle | Requires 4 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$151(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 8) {
				{
					// Reuses Shrine's 27 with "Cleave". The finger count here plays the role of
					// Shrine's mastery-15 check.
					double _setval = (double) 27;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$152(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$153(_setval, entity, capability));
				}
				{
					double _setval = (double) 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$154(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$155(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Cleave | Requires 8 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$156(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 12) {
				{
					double _setval = (double) 28;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$157(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Spiderweb";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$158(_setval, entity, capability));
				}
				{
					double _setval = (double) 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$159(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$160(_setval, entity, capability));
				}
				{
					String _setval = "\u00A78Spiderweb\u00A7r | Requires 12 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$161(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 16) {
				{
					// Matches Shrine's 45 tier (29, "Divine Flame", 0).
					double _setval = (double) 29;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$162(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Divine Flame";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$163(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$164(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$165(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Divine Flame\u00A7r | Requires 16 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$166(_setval, entity, capability));
				}
			}
			// The 20-finger tier jumps straight to 31, the Malevolent Shrine value. No Vessel tier
			// writes 30.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).FingersEaten >= 20) {
				{
					// The label is written before 31, the same order as Shrine's top tier.
					String _setval = "\u00A74Malevolent Shrine";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$167(_setval, entity, capability));
				}
				{
					double _setval = (double) 31;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$168(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$169(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$170(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Malevolent Shrine\u00A7r | Requires 20 Sukuna Fingers Eaten!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$171(_setval, entity, capability));
				}
			}
		}
		// Cursed Partners block. The match needs the exact string with the space and capital P.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Cursed Partners")) {
			{
				// Uses 51 to 54 and 56 for its own entries, and 5 with "Maximum Output" for the 75
				// tier. No tier here writes 55.
				double _setval = (double) 51;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$172(_setval, entity, capability));
			}
			{
				// A plain label with no formatting codes. Rika Grab and Copy below are also
				// uncoloured.
				String _setval = "Rika";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$173(_setval, entity, capability));
			}
			{
				double _setval = (double) 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$174(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = (double) 52;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$175(_setval, entity, capability));
				}
				{
					String _setval = "Rika Grab";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$176(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$177(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$178(_setval, entity, capability));
				}
				{
					String _setval = "Rika Grab \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$179(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = (double) 53;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$180(_setval, entity, capability));
				}
				{
					String _setval = "Copy";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$181(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$182(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$183(_setval, entity, capability));
				}
				{
					String _setval = "Copy\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$184(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = (double) 54;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$185(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7dEnergy Blast";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$186(_setval, entity, capability));
				}
				{
					// This tier writes 4 as the third value, where the lower Cursed Partners tiers
					// write 0.
					double _setval = (double) 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$187(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$188(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7dEnergy Blast \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$189(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					// Same value and label that LimitLess, Star Rage and Disaster Flames write at
					// mastery 75. Code reading this state cannot tell the techniques apart by
					// these two values alone.
					double _setval = (double) 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$190(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$191(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$192(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$193(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$194(_setval, entity, capability));
				}
			}
			// Top tier writes the label, then 56, then 4. It is one of the few 90 tiers whose
			// third value is not 0.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A75Authentic Mutual Love";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$195(_setval, entity, capability));
				}
				{
					double _setval = (double) 56;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$196(_setval, entity, capability));
				}
				{
					double _setval = (double) 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$197(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$198(_setval, entity, capability));
				}
				{
					String _setval = "\u00A75Authentic Mutual Love\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$199(_setval, entity, capability));
				}
			}
		}
		// Heavenly Restriction block, numbers 57 to 62. Its base entry writes four values instead
		// of three.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Heavenly Restriction")) {
			{
				double _setval = (double) 57;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$200(_setval, entity, capability));
			}
			{
				// An extra 1 written between the number and the label. Star Rage and Disaster
				// Flames write the same extra 1 in their base entries. No other block writes it.
				double _setval = (double) 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$201(_setval, entity, capability));
			}
			{
				// An uncoloured base label. None of the Heavenly Restriction labels carry colour
				// codes.
				String _setval = "Immense Punch";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$202(_setval, entity, capability));
			}
			{
				double _setval = (double) 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$203(_setval, entity, capability));
			}
			// Mastery ladder 15, 35, 45, 75, 90. Every met tier here writes 0 as the third value.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = (double) 58;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$204(_setval, entity, capability));
				}
				{
					String _setval = "Blood Slices";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$205(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$206(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$207(_setval, entity, capability));
				}
				{
					String _setval = "Blood Slices \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$208(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = (double) 59;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$209(_setval, entity, capability));
				}
				{
					String _setval = "Quick Slash";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$210(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$211(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$212(_setval, entity, capability));
				}
				{
					String _setval = "Quick Slash\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$213(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = (double) 60;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$214(_setval, entity, capability));
				}
				{
					String _setval = "Blitz";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$215(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$216(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$217(_setval, entity, capability));
				}
				{
					String _setval = "Blitz \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$218(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = (double) 61;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$219(_setval, entity, capability));
				}
				{
					String _setval = "Backslash Uppercut";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$220(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$221(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$222(_setval, entity, capability));
				}
				{
					String _setval = "Backslash Uppercut\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$223(_setval, entity, capability));
				}
			}
			// Top tier, with the label written before 62.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "Cuts of a Thousand Miles";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$224(_setval, entity, capability));
				}
				{
					double _setval = (double) 62;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$225(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$226(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$227(_setval, entity, capability));
				}
				{
					String _setval = "Cuts of a Thousand Miles\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$228(_setval, entity, capability));
				}
			}
		}
		// Star Rage block. Its base entry writes four values like Heavenly Restriction: 69, the
		// extra 1, the label, then 0.
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Star Rage")) {
			{
				double _setval = (double) 69;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$229(_setval, entity, capability));
			}
			{
				double _setval = (double) 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$230(_setval, entity, capability));
			}
			{
				String _setval = "\u00A77Garuda";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$231(_setval, entity, capability));
			}
			{
				double _setval = (double) 0;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$232(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					// 70, 71 and 72 follow the base 69. The 75 tier reuses the shared 5 / "Maximum
					// Output" entry, and the 90 tier writes 74.
					double _setval = (double) 70;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$233(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Garuda Stun";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$234(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$235(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$236(_setval, entity, capability));
				}
				{
					String _setval = "\u00A77Garuda Stun \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$237(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = (double) 71;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$238(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Saturn";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$239(_setval, entity, capability));
				}
				{
					// Saturn and Jupiter both write 4 as the third value. The other Star Rage
					// tiers write 0.
					double _setval = (double) 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$240(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$241(_setval, entity, capability));
				}
				{
					String _setval = "\u00A76Saturn\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$242(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = (double) 72;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$243(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7eJupiter";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$244(_setval, entity, capability));
				}
				{
					double _setval = (double) 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$245(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$246(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7eJupiter \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$247(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = (double) 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$248(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$249(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$250(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$251(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$252(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					// Two colour codes in one label, so "Event" and "Horizon" render in different
					// colours.
					String _setval = "\u00A75Event \u00A7dHorizon";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$253(_setval, entity, capability));
				}
				{
					double _setval = (double) 74;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$254(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$255(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$256(_setval, entity, capability));
				}
				{
					// No trailing reset before the bar, so the requirement text keeps the second
					// colour of the name.
					String _setval = "\u00A75Event \u00A7dHorizon | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$257(_setval, entity, capability));
				}
			}
		}
		// Disaster Flames block. Its base entry writes four values (75, the extra 1, the label,
		// 3).
		if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new ZenmevioModVariables.PlayerVariables()).Technique.equals("Disaster Flames")) {
			{
				// 75, 76, 77, 78 and 80 are this technique's numbers. The 75-mastery tier writes
				// the shared 5 / "Maximum Output" entry instead of a number of its own.
				double _setval = (double) 75;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$258(_setval, entity, capability));
			}
			{
				double _setval = (double) 1;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$259(_setval, entity, capability));
			}
			{
				String _setval = "\u00A78Ember Insects";
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$260(_setval, entity, capability));
			}
			{
				// The third value climbs by tier here: 3 for the base and 15 tiers, 4 at 35, 5 at
				// 45, then 0 at 75 and 5 again at 90.
				double _setval = (double) 3;
				entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> _lambda$execute$261(_setval, entity, capability));
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 15) {
				{
					double _setval = (double) 76;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$262(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cMolten Ground";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$263(_setval, entity, capability));
				}
				{
					double _setval = (double) 3;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$264(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$265(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cMolten Ground \u00A7r| Requires Mastery 15!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$266(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 35) {
				{
					double _setval = (double) 77;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$267(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cEruption";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$268(_setval, entity, capability));
				}
				{
					double _setval = (double) 4;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$269(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$270(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7cEruption\u00A7r | Requires Mastery 35!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$271(_setval, entity, capability));
				}
			}
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 45) {
				{
					double _setval = (double) 78;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$272(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Lava Palm";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$273(_setval, entity, capability));
				}
				{
					// The 45 tier writes 5 as its third value, the largest third value written at
					// this tier by any block.
					double _setval = (double) 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$274(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$275(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Lava Palm \u00A7r| Requires Mastery 45!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$276(_setval, entity, capability));
				}
			}
			// Mastery-only check, like every Disaster Flames tier. Example: mastery 80 passes 15,
			// 35, 45 and 75 and locks only the 90 tier.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 75) {
				{
					double _setval = (double) 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$277(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$278(_setval, entity, capability));
				}
				{
					double _setval = (double) 0;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$279(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$280(_setval, entity, capability));
				}
				{
					String _setval = "\u00A7bMaximum Output\u00A7r | Requires Mastery 75!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$281(_setval, entity, capability));
				}
			}
			// Last block in the method, so for a Disaster Flames player these are the final writes
			// of the call.
			if (entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new ZenmevioModVariables.PlayerVariables()).InnateMastery >= 90) {
				{
					String _setval = "\u00A74Coffin of the Iron Mountain";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$282(_setval, entity, capability));
				}
				{
					double _setval = (double) 80;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$283(_setval, entity, capability));
				}
				{
					// The top tier writes 5 as the third value rather than 0, the same as Lava
					// Palm above.
					double _setval = (double) 5;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$284(_setval, entity, capability));
				}
			} else {
				{
					double _setval = (double) 7;
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$285(_setval, entity, capability));
				}
				{
					String _setval = "\u00A74Coffin of the Iron Mountain\u00A7r | Requires Mastery 90!";
					entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> _lambda$execute$286(_setval, entity, capability));
				}
			}
		}
	}
}
