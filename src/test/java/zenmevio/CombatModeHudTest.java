/*
 * With CombatMode off, a drawn frame must still show the hotbar, health, food and experience bar,
 * each checked by name so that a failure names the missing part.
 */
package zenmevio;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class CombatModeHudTest {
	private static final String[] PARTS = {"draw: hotbar", "draw: player_health", "draw: food_level", "draw: experience_bar"};

	@Test
	void withoutCombatModeAllFourAreDrawn() throws Exception {
		String frame = new Play("CombatMode:0b").act("frame");
		for (String part : PARTS)
			assertTrue(frame.contains(part), part);
	}
}
