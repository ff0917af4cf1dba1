/*
 * Tests the mod's key bindings and per-tick player updates by pressing and releasing keys through
 * Play and reading Dev's server-side variables afterwards, and once the client's copy. Most key
 * tests go through tap, which pairs a press and a release with one tick; the hold tests press and
 * release separately so the held state can be read between them. The tick test starts several
 * games to compare how fast cooldowns fall with and without SixEyes.
 */
package zenmevio;

import zenmevio.network.ZenmevioModVariables;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class KeysTest {
	/**
	 * These strings must match the frame report exactly; a combat-mode frame must contain none of
	 * them.
	 */
	private static final String[] VANILLA_HUD = {"draw: hotbar", "draw: player_health", "draw: food_level", "draw: experience_bar"};

	/** Presses and releases a key, then lets a tick pass; returns what that printed. */
	private static String tap(Play play, String key) {
		// All three outputs are concatenated, so a caller can find a line printed by the press,
		// the release or the tick.
		return play.act("press " + key) + play.act("release " + key) + play.act("tick");
	}

	@Test
	void combatModeKeyHidesTheVanillaHudAndEatsTheHotbarKeys() throws Exception {
		Play play = new Play("");
		tap(play, "combat_mode");
		assertTrue(play.dev().CombatMode);
		String frame = play.act("frame");
		for (String part : VANILLA_HUD)
			assertFalse(frame.contains(part), part);
		assertFalse(tap(play, "hotbar.2").contains("hotbar slot selected"));
		tap(play, "combat_mode");
		assertFalse(play.dev().CombatMode);
		assertTrue(play.act("frame").contains("draw: hotbar"));
		// The key is named hotbar.2 and reports slot 2, while the value asserted next is 1: the
		// two count from different bases.
		assertTrue(tap(play, "hotbar.2").contains("hotbar slot selected: 2"));
		assertEquals(1, play.game.devOnServer().m_150109_().f_35977_);
	}

	@Test
	void presetKeyTogglesAndOutputKeySteps() throws Exception {
		Play play = new Play("Output:200.0d");
		tap(play, "preset_swich");
		assertTrue(play.dev().PresetSwich);
		// The client's copy must follow the server's, so the toggle is synced and not only stored.
		assertTrue(play.vars(play.game.client().f_91074_).PresetSwich);
		tap(play, "preset_swich");
		assertFalse(play.dev().PresetSwich);
		tap(play, "output");
		// Each press adds 20 and 220 is the last value before the next press wraps to 0, so the
		// step and the wrap point are both pinned by 200, 220, 0, 20.
		assertEquals(220, play.dev().Output);
		tap(play, "output");
		assertEquals(0, play.dev().Output);
		tap(play, "output");
		assertEquals(20, play.dev().Output);
	}

	@Test
	void eachAbilityKeyHoldsItsSlotUntilReleased() throws Exception {
		// Ability 7 is the locked icon: casting it does nothing more, so only the hold is seen.
		Play play = new Play("CombatMode:1b,AbilityNum1:7.0d,AbilityNum2:7.0d,AbilityNum3:7.0d,AbilityNum4:7.0d,AbilityNum5:7.0d,AbilityNum6:7.0d,AbilityNum7:7.0d");
		// Every slot holds ability 7, so each press must report 7 as the ability to cast and n as
		// the held slot, and each release must clear both the hold and the cast.
		for (int n = 1; n <= 7; n++) {
			play.act("press ability_" + n);
			ZenmevioModVariables.PlayerVariables v = play.dev();
			assertTrue(held(v, n), "slot " + n);
			assertTrue(v.holdability);
			assertEquals(7, v.AbilityToCast);
			assertEquals(n, v.AbilityNumHeld);
			play.act("release ability_" + n);
			v = play.dev();
			assertFalse(held(v, n) || v.holdability, "slot " + n);
			assertEquals(0, v.AbilityToCast);
		}
	}

	@Test
	void theTicksRegainEnergyCountCooldownsDownAndLevelMastery() throws Exception {
		Play play = new Play("CursedEnegry:50.0d,CursedEnegryMax:100.0d,abilitycooldown3:3.0d,InnateMasteryXp:100.0d,InnateMastery:4.0d");
		play.act("tick 60");
		ZenmevioModVariables.PlayerVariables v = play.dev();
		// Energy starts at half of its maximum, so any rise within 60 ticks shows regeneration
		// without depending on its rate.
		assertTrue(v.CursedEnegry > 50, "CE " + v.CursedEnegry);
		assertEquals(0, v.abilitycooldown3);
		play.act("tick 40");
		// By tick 100 the 100 XP has turned into exactly one mastery level, leaving 0.
		assertEquals(5, play.dev().InnateMastery);
		assertEquals(0, play.dev().InnateMasteryXp);
		Play sixEyes = new Play("SixEyes:1b,abilitycooldown3:3.0d");
		sixEyes.act("tick 50");
		assertEquals(0, sixEyes.dev().abilitycooldown3);
		Play plain = new Play("abilitycooldown3:3.0d");
		plain.act("tick 50");
		// From 3, the plain player's cooldown falls by 2 in 50 ticks, while SixEyes reaches 0 in
		// the same time, so SixEyes counts down faster.
		assertEquals(1, plain.dev().abilitycooldown3);
	}

	@Test
	void anAbilityKeyDoesNothingWhenTheSlotCannotBeUsed() throws Exception {
		// Slots 4 and 11 hold the same ability; the preset cases show key 4 reaching slot 11 (4 +
		// 7) when PresetSwich is on.
		String slots = "AbilityNum4:7.0d,AbilityNum11:7.0d";
		assertNotHeld(new Play(slots + ",CombatMode:1b,abilitycooldown4:2.0d"));
		assertNotHeld(new Play(slots + ",CombatMode:1b", "ActiveEffects:[{Id:\"zenmevio:ability_disable\",Duration:200,Amplifier:0}]"));
		assertNotHeld(new Play(slots + ",CombatMode:1b,holdability6:1b"));
		assertNotHeld(new Play(slots));
		// With the preset on, only slot 11's cooldown blocks key 4; the next game puts the
		// cooldown on slot 4 instead and the press succeeds, holding 11.
		assertNotHeld(new Play(slots + ",CombatMode:1b,PresetSwich:1b,abilitycooldown11:2.0d"));
		Play preset = new Play(slots + ",CombatMode:1b,PresetSwich:1b,abilitycooldown4:2.0d");
		preset.act("press ability_4");
		assertTrue(preset.dev().holdability4);
		assertEquals(11, preset.dev().AbilityNumHeld);
	}

	private static void assertNotHeld(Play play) {
		play.act("press ability_4");
		assertFalse(play.dev().holdability4);
		assertEquals(0, play.dev().AbilityToCast);
		// Releasing after the checks keeps a failed hold from leaking into the rest of the test.
		play.act("release ability_4");
	}

	private static boolean held(ZenmevioModVariables.PlayerVariables v, int n) {
		return switch (n) {
			case 1 -> v.holdability1;
			case 2 -> v.holdability2;
			case 3 -> v.holdability3;
			case 4 -> v.holdability4;
			case 5 -> v.holdability5;
			case 6 -> v.holdability6;
			// Any n outside 1 to 6 reads slot 7; callers pass only 1 to 7.
			default -> v.holdability7;
		};
	}
}
