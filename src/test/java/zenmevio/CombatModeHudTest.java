package zenmevio;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CombatModeHudTest {
	private static final String[] PARTS = {"draw: hotbar", "draw: player_health", "draw: food_level", "draw: experience_bar"};

	@Test
	void combatModeHidesTheVanillaHudParts() throws Exception {
		String frame = new Play("CombatMode:1b").act("frame");
		for (String part : PARTS)
			assertFalse(frame.contains(part), part);
	}

	@Test
	void withoutCombatModeAllFourAreDrawn() throws Exception {
		String frame = new Play("CombatMode:0b").act("frame");
		for (String part : PARTS)
			assertTrue(frame.contains(part), part);
	}
}
