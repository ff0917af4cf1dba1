/*
 * Drives the menus through Play with the menu key, numbered clicks, item use and commands, then
 * checks the printed output, the drawn frame and Dev's variables. The tests cover the innate and
 * CE pages, settings, the quest board, binding vows, the admin commands and the rules for binding
 * abilities to key slots.
 */
package zenmevio;

import net.minecraft.server.level.ServerPlayer;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MenusTest {
	/**
	 * Shrine with mastery 40, below the 45, 75 and 90 that the later abilities ask for.
	 */
	private static final String SHRINE = "Technique:\"Shrine\",InnateMastery:40.0d,CEMastery:30.0d";

	private static String openMainMenu(Play play) {
		// Opening takes a full press and release; the two outputs are joined so callers can look
		// for the screen-opened line.
		return play.act("press menu") + play.act("release menu");
	}

	@Test
	void innatePageShowsShrineAndBindsDismantleToKeySlot1() throws Exception {
		Play play = new Play(SHRINE);
		assertTrue(openMainMenu(play).contains("screen opened: MainMenu"));
		play.act("click 0");
		String frame = play.act("frame");
		for (String slot : new String[] {"Dismantle\"", "Cleave\"", "Spiderweb\"", "Divine Flame§r | Requires Mastery 45!", "Cleave Rush§r | Requires Mastery 75!", "Malevolent Shrine§r | Requires Mastery 90!"})
			assertTrue(frame.contains(slot), slot);
		// Click 4 picks Dismantle (26) and click 10 binds it to key slot 1; the second check shows
		// that the value reached the client player too.
		play.act("click 4");
		play.act("click 10");
		assertEquals(26, play.dev().AbilityNum1);
		assertEquals(26, play.vars(play.game.client().f_91074_).AbilityNum1);
		// Click 7 picks an ability that mastery 40 does not unlock, so slot 2 stays 0; click 17
		// then clears slot 1.
		play.act("click 7");
		play.act("click 11");
		assertEquals(0, play.dev().AbilityNum2);
		play.act("click 17");
		assertEquals(0, play.dev().AbilityNum1);
	}

	@Test
	void cePageShowsSimpleDomain() throws Exception {
		Play play = new Play(SHRINE);
		openMainMenu(play);
		play.act("click 1");
		assertTrue(play.act("frame").contains("text: \"§3Simple Domain\""));
	}

	@Test
	void settingsSetsTheEyeTypeAndSwitchesTheUi() throws Exception {
		Play play = new Play(SHRINE + ",CombatMode:1b");
		assertFalse(play.act("frame").contains("craftkaisenbar.png showing "));
		openMainMenu(play);
		assertTrue(play.act("click 3").contains("screen opened: Settings"));
		// Click 3 sets eyetype 3 and click 4 turns on OldUI; once the menu is closed, the bar is
		// drawn with the old texture.
		play.act("click 3");
		assertEquals(3, play.dev().eyetype);
		play.act("click 4");
		assertTrue(play.dev().OldUI);
		assertTrue(play.act("click 0").contains("screen opened: MainMenu"));
		assertTrue(play.act("frame").contains("craftkaisenmenu.png showing "));
		play.act("close");
		assertTrue(play.act("frame").contains("craftkaisenbar.png showing zenmevio:textures/screens/craftkaisencombarbarold.png"));
	}

	@Test
	void questBoardTakesAQuestAndShowsIt() throws Exception {
		Play play = new Play("CurrentQuest:1.0d,QuestProgression:12.0d");
		play.act("/give Dev zenmevio:quest_board_item");
		play.act("use 0 -1 2");
		assertTrue(play.act("use 0 0 2").contains("screen opened: Quest Board"));
		assertTrue(play.act("frame").contains("Kill 20 Slimes | 12/20"));
		// Taking quest 6 replaces quest 1 and resets its progress of 12 to 0.
		play.act("click 5");
		assertEquals(6, play.dev().CurrentQuest);
		assertEquals(0, play.dev().QuestProgression);
		assertTrue(play.act("frame").contains("Gather 22 Iron Ingots"));
	}

	@Test
	void bindingVowSetsTheVowsTheCodeTests() throws Exception {
		Play play = new Play("");
		play.act("/give Dev zenmevio:tome_of_binding");
		assertTrue(play.act("use").contains("screen opened: BindingVow"));
		// Buttons do not map straight onto vow numbers: click 1 gives 2, click 2 gives 4, click 0
		// gives 1.
		play.act("click 1");
		assertEquals(2, play.dev().CurrentBindingVow);
		play.act("click 2");
		assertEquals(4, play.dev().CurrentBindingVow);
		play.act("click 0");
		assertEquals(1, play.dev().CurrentBindingVow);
	}

	@Test
	void adminCommandsChangeTheNamedPlayer() throws Exception {
		Play play = new Play("Technique:\"Shrine\",InnateMastery:40.0d,InnateMasteryXp:20.0d");
		play.act("/zenmevio SetSixEyes Dev true");
		assertTrue(play.dev().SixEyes);
		play.act("/zenmevio SetMasteryPointsInnate Dev 55");
		assertEquals(55, play.dev().InnateMasteryXp);
		// A second player joins the level so SetNone can be seen acting on the named player rather
		// than on the operator.
		ServerPlayer steve = new ServerPlayer(play.game.server(), play.game.server().m_129783_(), "Steve", UUID.randomUUID());
		play.game.server().m_129783_().m_7967_(steve);
		play.vars(steve).InnateMastery = 30;
		play.act("/zenmevio SetNone Steve");
		assertEquals("None", play.vars(steve).Technique);
		assertEquals(0, play.vars(steve).InnateMastery);
		assertEquals(40, play.dev().InnateMastery, "the operator's own mastery stays");
		// On Dev the reset also clears InnateMasteryXp, which was set to 55 above.
		play.act("/zenmevio SetNone Dev");
		assertEquals("None", play.dev().Technique);
		assertEquals(0, play.dev().InnateMastery);
		assertEquals(0, play.dev().InnateMasteryXp);
	}

	@Test
	void aNameNotOnlineChangesNothing() throws Exception {
		Play play = new Play("Technique:\"Shrine\"");
		String out = play.act("/zenmevio SetNone Steve");
		assertFalse(out.contains("An unexpected error occurred trying to execute that command"), out);
		// A name that matches no one still returns 0 and leaves Dev's Technique alone.
		assertTrue(out.contains("result: 0"));
		assertEquals("Shrine", play.dev().Technique);
	}

	@Test
	void withTheSecondPresetAKeySlotBindsItsPresetSlot() throws Exception {
		Play play = new Play(SHRINE + ",PresetSwich:1b");
		openMainMenu(play);
		play.act("click 0");
		play.act("click 5");
		// With PresetSwich on, key slot 3 writes AbilityNum10 and leaves AbilityNum3 at 0.
		play.act("click 12");
		assertEquals(27, play.dev().AbilityNum10);
		assertEquals(0, play.dev().AbilityNum3);
	}

	@Test
	void aKeySlotWithNoAbilityChosenKeepsItsBinding() throws Exception {
		Play play = new Play(SHRINE + ",AbilityNum1:28.0d");
		openMainMenu(play);
		play.act("click 10");
		assertEquals(28, play.dev().AbilityNum1);
	}

	@Test
	void anAbilityOnCooldownInItsSlotIsNotChosen() throws Exception {
		Play play = new Play(SHRINE + ",AbilityNum2:26.0d,abilitycooldown2:40.0d");
		openMainMenu(play);
		play.act("click 0");
		// Dismantle sits in slot 2 with 40 cooldown left, so it cannot be moved to slot 1.
		play.act("click 4");
		play.act("click 10");
		assertEquals(0, play.dev().AbilityNum1);
	}
}
