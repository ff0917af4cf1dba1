/*
 * Checks the combat HUD by reading a drawn frame from Play: which textures from
 * zenmevio:textures/screens/ are drawn, with their source rectangle and screen x, and which text
 * appears. SETUP fills slots 1, 2 and 8, half-fills CE and puts slot 2 on a 5-second cooldown;
 * count counts literal occurrences of a string in the frame.
 */
package zenmevio;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class HudTest {
	private static final String SCREENS = "zenmevio:textures/screens/";
	private static final String SETUP = "CombatMode:1b,AbilityNum1:1.0d,AbilityNum2:26.0d,AbilityNum8:38.0d,CursedEnegry:60.0d,CursedEnegryMax:100.0d,abilitycooldown2:5.0d";

	private static int count(String frame, String what) {
		return frame.split(java.util.regex.Pattern.quote(what), -1).length - 1;
	}

	@Test
	void theOverlayDrawsSlotsCooldownsEnergyHeartsAndFood() throws Exception {
		Play play = new Play(SETUP, "Health:15.0f,foodLevel:9");
		String frame = play.act("frame");
		assertTrue(frame.contains("draw: " + SCREENS + "craftkaisenbar.png"));
		// Slot 1 (x = 213 - 91) shows Lapse Blue, icon 1; slot 2 (x = 150) Dismantle, icon 26, shaded, with its 5 seconds.
		assertTrue(frame.contains(SCREENS + "abilities.png [14,0 14x14 of 2100x14] at 122,"), frame);
		// The strip is 2100 wide with 14-wide icons, so icon n starts at u = 14n: 14 for icon 1
		// and 364 for icon 26.
		assertTrue(frame.contains(SCREENS + "abilities.png [364,0 14x14 of 2100x14] at 150,"));
		// Only slot 2 is cooling down, so the cooldown overlay appears once.
		assertEquals(1, count(frame, SCREENS + "abilitycooldown.png"));
		assertTrue(frame.contains(SCREENS + "abilitycooldown.png [0,0 14x14 of 14x14] at 150,"));
		assertTrue(frame.contains("text: \"5\" at 151,"));
		assertTrue(frame.contains("text: \"1\" at 133,"));
		assertTrue(frame.contains("text: \"7\" at 301,"));
		// 60 of 100: eight of the thirteen segments and the number, shifted for two digits.
		assertTrue(frame.contains(SCREENS + "cebar8.png"));
		assertFalse(frame.contains(SCREENS + "cebar9.png"));
		assertTrue(frame.contains("text: \"60\" at 208,"));
		assertEquals(10, count(frame, SCREENS + "heartcontainer.png"));
		// Health 15 of 20 lights hearts 1 to 8 (the overlay draws threshold 7 twice); food 9 lights icons 1 to 5.
		assertEquals(9, count(frame, SCREENS + "heart.png"));
		assertEquals(5, count(frame, SCREENS + "food.png"));
		assertTrue(frame.contains(SCREENS + "preset1.png"));
		// No slot is shown as selected until an ability key is held; holding key 3 draws the 20x20
		// frame at x 175.
		assertFalse(frame.contains(SCREENS + "selectedabilityslot.png"));
		play.act("press ability_3");
		assertTrue(play.act("frame").contains(SCREENS + "selectedabilityslot.png [0,0 20x20 of 20x20] at 175,"));
		play.act("release ability_3");
	}

	@Test
	void withThePresetSwitchedTheSlotsShowSlotsEightToFourteen() throws Exception {
		String frame = new Play(SETUP + ",PresetSwich:1b").act("frame");
		// PresetSwich shifts the bar to slots 8 onward: slot 8's ability 38 appears at u 532, and
		// the empty slot 9 at u 0.
		assertTrue(frame.contains(SCREENS + "abilities.png [532,0 14x14 of 2100x14] at 122,"));
		assertTrue(frame.contains(SCREENS + "abilities.png [0,0 14x14 of 2100x14] at 150,"));
		assertTrue(frame.contains(SCREENS + "preset2.png"));
		assertFalse(frame.contains(SCREENS + "preset1.png"));
		// None of those slots has a cooldown, so no overlay is drawn.
		assertFalse(frame.contains(SCREENS + "abilitycooldown.png"));
	}

	@Test
	void outOfCombatModeOrInACutsceneNothingIsDrawn() throws Exception {
		// With CombatMode off, no screens texture is drawn.
		assertFalse(new Play(SETUP.replace("CombatMode:1b", "CombatMode:0b")).act("frame").contains(SCREENS));
		Play cutscene = new Play(SETUP, "ActiveEffects:[{Id:\"zenmevio:cutscene\",Duration:200,Amplifier:0}]");
		// One tick applies the cutscene effect from ActiveEffects before the frame is drawn; after
		// that, neither textures nor text are drawn.
		cutscene.act("tick");
		String frame = cutscene.act("frame");
		assertFalse(frame.contains(SCREENS), frame);
		assertFalse(frame.contains("text: "));
	}
}
