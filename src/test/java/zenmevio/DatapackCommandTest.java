/*
 * Checks that the datapack Return command gives Dev's variables as whole-number results: 12.7
 * becomes 12, the true CombatMode byte becomes 1, and both the string Technique and an unknown
 * name give 0.
 */
package zenmevio;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertTrue;

class DatapackCommandTest {
	@Test
	void returnsAVariableAsTheCommandResult() throws Exception {
		Play play = new Play("Level:12.7d,CombatMode:1b,Technique:\"LimitLess\"");
		assertTrue(play.act("/zenmevio Datapack Return Dev Level").contains("result: 12\n"));
		assertTrue(play.act("/zenmevio Datapack Return Dev CombatMode").contains("result: 1\n"));
		assertTrue(play.act("/zenmevio Datapack Return Dev Technique").contains("result: 0\n"));
		assertTrue(play.act("/zenmevio Datapack Return Dev NoSuchVariable").contains("result: 0\n"));
	}
}
