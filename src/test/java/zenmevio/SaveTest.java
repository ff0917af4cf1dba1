/*
 * Checks that player and world variables persist across a quit and restart in the same run folder,
 * and that the client receives both at login.
 */
package zenmevio;

import zenmevio.network.ZenmevioModVariables;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SaveTest {
	@Test
	void variablesSurviveQuitAndTheNextStart() throws Exception {
		Play play = new Play("Level:3.0d");
		// The changes are written straight into the server-side object with no action in between,
		// so only the save on quit can carry them to the next start.
		play.dev().Technique = "Shrine";
		play.dev().InnateMastery = 42;
		play.act("quit");
		play.restart();
		assertEquals("Shrine", play.dev().Technique);
		assertEquals(42, play.dev().InnateMastery);
		assertEquals(3, play.dev().Level);
	}

	@Test
	void theClientReceivesDevsVariablesAtLogin() throws Exception {
		Play play = new Play("CombatMode:1b,Level:7.0d");
		assertEquals(7, play.vars(play.game.client().f_91074_).Level);
	}

	@Test
	void mapVariablesAreSavedAndSentToTheClientAtLogin() throws Exception {
		Play play = new Play("");
		// WorldDestruction reads true on the client before any change, so the false read after
		// restart comes from the saved world.
		assertTrue(ZenmevioModVariables.MapVariables.get(play.game.client().f_91073_).WorldDestruction);
		ZenmevioModVariables.MapVariables.get(play.game.server().m_129783_()).WorldDestruction = false;
		play.act("quit");
		play.restart();
		assertFalse(ZenmevioModVariables.MapVariables.get(play.game.client().f_91073_).WorldDestruction);
	}
}
