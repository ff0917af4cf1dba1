/*
 * Checks what the player event handlers do to Dev: joining, bare-handed and sword attacks,
 * respawn, xp and level-ups from kills, and two cases where a killing blow is held off or
 * redirected.
 */
package zenmevio;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PlayerEventsTest {
	@Test
	void joiningSetsEyeTypeAndEndsTheDomainClash() throws Exception {
		// The second string puts a domain clash effect on Dev; joining must raise eyetype from 0
		// to 1 and leave no effects.
		Play play = new Play("eyetype:0.0d", "ActiveEffects:[{Id:\"zenmevio:domain_clash_mini_game\",Duration:1000,Amplifier:0}]");
		assertEquals(1, play.dev().eyetype);
		assertTrue(play.game.devOnServer().m_21220_().isEmpty());
	}

	@Test
	void joiningKeepsAChosenEyeType() throws Exception {
		assertEquals(3, new Play("eyetype:3.0d").dev().eyetype);
	}

	@Test
	void attackingBareHandedTrainsMelee() throws Exception {
		Play play = new Play("");
		play.act("/summon zombie 0 0 2");
		play.act("tick");
		play.act("attack");
		// The gain varies from hit to hit, so only its range is checked (1 to 13 bare-handed, 1 to
		// 8 with a sword); the hit also stores the zombie's id as LastEntityHit.
		assertTrue(play.dev().MeleeMasteryXp >= 1 && play.dev().MeleeMasteryXp <= 13, "" + play.dev().MeleeMasteryXp);
		assertEquals(0, play.dev().WeaponMasteryXp);
		assertEquals(play.game.server().m_129783_().m_6815_(play.game.crosshairTarget().m_19879_()).m_20149_(), play.dev().LastEntityHit);
	}

	@Test
	void attackingWithASwordTrainsWeapons() throws Exception {
		Play play = new Play("");
		play.act("/give Dev iron_sword");
		play.act("/summon zombie 0 0 2");
		play.act("tick");
		play.act("attack");
		assertTrue(play.dev().WeaponMasteryXp >= 1 && play.dev().WeaponMasteryXp <= 8, "" + play.dev().WeaponMasteryXp);
		assertEquals(0, play.dev().MeleeMasteryXp);
	}

	@Test
	void respawningSetsMaxHealthFromLevelAndKeepsPersistentVariables() throws Exception {
		Play play = new Play("Level:10.0d,PerfectBody:1b,CombatMode:1b");
		play.act("/kill Dev");
		assertTrue(play.act("tick").contains("screen opened: You Died!"));
		play.act("click 0");
		// Six ticks after the respawn click, max health and health are both 36 for level 10 with
		// PerfectBody; Level survives while CombatMode is reset.
		play.act("tick 6");
		assertEquals(36, play.game.devOnServer().m_21133_(Attributes.f_22276_), 1e-6);
		assertEquals(36, play.game.devOnServer().m_21223_(), 1e-6);
		assertEquals(10, play.dev().Level);
		assertFalse(play.dev().CombatMode);
	}

	@Test
	void killingAMobWorthEnoughXpLevelsUp() throws Exception {
		Play play = new Play("Level:4.0d,xp:90.0d");
		play.act("/summon zombie 0 0 2");
		play.act("tick");
		// The zombie first takes 19 from Dev, so Dev's swing finishes it and the kill counts as
		// Dev's.
		play.game.server().m_129783_().m_6815_(play.game.crosshairTarget().m_19879_()).m_6469_(play.game.devOnServer().m_269291_().m_269075_(play.game.devOnServer()), 19);
		String out = play.act("attack");
		assertTrue(out.contains("action bar: Level Up!"), out);
		assertEquals(5, play.dev().Level);
		// The kill gives 20 / 1.5 ≈ 13.33; 90 + 13.33 passes the cap of 100, so Level goes from 4
		// to 5, xp keeps 3.33, the cap becomes 110 and max health 20 + 0.55 × 5 = 22.75.
		assertEquals(90 + 20 / 1.5 - 100, play.dev().xp, 1e-9);
		assertEquals(110, play.dev().xpMaxLevel);
		assertEquals(20 + 0.55 * 5, play.game.devOnServer().m_21133_(Attributes.f_22276_), 1e-9);
	}

	@Test
	void killedUnderTheWorldCuttingSlashDevIsHeldAtTwoHealthForTheAnimation() throws Exception {
		Play play = new Play("");
		play.act("/summon zombie 0 0 2");
		play.act("/effect give @e[type=zombie] zenmevio:world_cutting_slash_effect 10");
		ServerPlayer dev = play.game.devOnServer();
		Zombie zombie = play.game.server().m_129783_().m_45976_(Zombie.class, new AABB(-5, -5, -5, 5, 5, 5)).get(0);
		// The zombie carries the world cutting slash effect, so 100 damage from it leaves Dev at 2
		// health, with no death until 45 ticks later.
		dev.m_6469_(dev.m_269291_().m_269333_(zombie), 100);
		assertFalse(play.act("tick").contains("death: Dev"));
		assertEquals(2, dev.m_21223_());
		play.act("tick 45");
		assertEquals(0, dev.m_21223_());
	}

	@Test
	void killedWithNoKillerInMechamaruFormDevIsRescuedToTheClone() throws Exception {
		Play play = new Play("CombatMode:1b,CursedEnegry:3000.0d,Technique:\"Puppet Manipulation\",AbilityNum1:44.0d");
		play.act("/give Dev zenmevio:mechamaru_item");
		play.act("use");
		play.act("press ability_1");
		play.act("release ability_1");
		play.act("tick 7");
		assertTrue(play.dev().InMechamaruForm);
		String out = play.act("/kill Dev") + play.act("tick");
		assertFalse(out.contains("death: Dev"), out);
		assertTrue(out.contains("entity removed: zenmevio:player_clone"), out);
		assertFalse(play.dev().InMechamaruForm);
	}

	@Test
	void killingAMobWorthLessOnlyAddsXp() throws Exception {
		Play play = new Play("Level:4.0d,xp:10.0d");
		play.act("/summon zombie 0 0 2");
		// A kill by the command is not Dev's, so neither Level nor xp moves.
		play.act("/kill @e[type=zombie]");
		assertEquals(4, play.dev().Level);
		assertEquals(10, play.dev().xp);
		play.act("/summon zombie 0 0 2");
		play.act("tick");
		play.game.server().m_129783_().m_6815_(play.game.crosshairTarget().m_19879_()).m_6469_(play.game.devOnServer().m_269291_().m_269075_(play.game.devOnServer()), 19);
		assertFalse(play.act("attack").contains("Level Up!"));
		// Dev's own kill adds 13.33 to reach 23.33, still under the cap, so there is no level-up.
		assertEquals(10 + 20 / 1.5, play.dev().xp, 1e-9);
		assertEquals(4, play.dev().Level);
	}
}
