/*
 * Drives ability keys end to end through Play. Each test builds Dev from an NBT-style variable
 * string, presses and releases keys, advances ticks, then reads the player variables from
 * play.dev() and health or entities from the server level. hold covers key 1 only, so tests using
 * keys 2 to 4 press, tick and release by hand. zombie, count and cooldown are shared lookups, and
 * cooldown allows the countdown to have moved one step before it is read.
 */
package zenmevio;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The ability keys through AbilitysProcedure and the tick machine: CE, melee, weapon, Heavenly Restriction, Limitless, Vessel. */
class DispatchTest {
	/** Enough CE that StatTicks' cap (100 + 20 CEMastery) keeps it; Output 20. */
	private static final String READY = "CombatMode:1b,CEMastery:20.0d,CursedEnegryMax:500.0d,CursedEnegry:500.0d,Output:20.0d,";

	/** Holds ability key 1 for the given ticks and lets it go; returns what the hold printed. */
	private static String hold(Play play, int ticks) {
		// The extra tick after release lets the release be handled before the caller reads
		// variables; the four outputs are joined in call order.
		return play.act("press ability_1") + play.act("tick " + ticks) + play.act("release ability_1") + play.act("tick");
	}

	/**
	 * Summons, ticks once, then returns the first LivingEntity on the m_129783_ level other than
	 * Dev. Any other living entity already present could be returned instead of the zombie, and
	 * finding none throws AssertionError.
	 */
	private static LivingEntity zombie(Play play, String at) {
		play.act("/summon zombie " + at);
		play.act("tick");
		for (Entity e : play.game.server().m_129783_().allEntities())
			if (e instanceof LivingEntity z && e != play.game.devOnServer())
				return z;
		throw new AssertionError("no zombie");
	}

	/** The cooldown as set, or one second on if the countdown has already passed a step. */
	private static void cooldown(double expected, double actual) {
		// With expected 5, an actual 5 or 4 passes and 3 fails.
		assertTrue(actual == expected || actual == expected - 1, "cooldown " + actual + ", expected " + expected);
	}

	private static long count(Play play, String type) {
		// Compares against the String.valueOf form of each entity's m_6095_, so type must be
		// written exactly as that string, such as zenmevio:vfx_simpledomain.
		return play.game.server().m_129783_().allEntities().stream().filter(e -> String.valueOf(e.m_6095_()).equals(type)).count();
	}

	// --- Cursed-energy abilities (14 to 19)

	@Test
	void chantOpensAChantWindow() throws Exception {
		// Focus 2 is added on top of READY; slot 1 holds ability 15.
		Play play = new Play(READY + "AbilityNum1:15.0d,Focus:2.0d");
		hold(play, 1);
		ZenmevioModVariables.PlayerVariables v = play.dev();
		assertTrue(v.Chant);
		// After the press, one held tick, the release and one more tick, ChantTickDown must lie
		// strictly between 190 and 200.
		assertTrue(v.ChantTickDown > 190 && v.ChantTickDown < 200, "" + v.ChantTickDown);
		cooldown(5, v.abilitycooldown1);
	}

	@Test
	void flowTogglesOnAndOff() throws Exception {
		Play play = new Play(READY + "AbilityNum1:18.0d");
		hold(play, 1);
		assertTrue(play.dev().Flow);
		assertTrue(play.dev().toggledability1);
		// The second hold turns both Flow and the slot toggle off; the 10-second cooldown is
		// checked only after that.
		hold(play, 1);
		assertFalse(play.dev().Flow);
		assertFalse(play.dev().toggledability1);
		cooldown(10, play.dev().abilitycooldown1);
	}

	@Test
	void simpleDomainStandsWhileHeldAndGoesWithACooldown() throws Exception {
		Play play = new Play(READY + "AbilityNum1:14.0d");
		play.act("press ability_1");
		// While the key is still held, exactly one vfx_simpledomain exists after 5 ticks and some
		// CE has been spent.
		play.act("tick 5");
		assertEquals(1, count(play, "zenmevio:vfx_simpledomain"));
		assertTrue(play.dev().SimpleDomain);
		assertTrue(play.dev().CursedEnegry < 500);
		play.act("release ability_1");
		// Three ticks after release, the effect entity is gone and the flag is cleared.
		play.act("tick 3");
		assertEquals(0, count(play, "zenmevio:vfx_simpledomain"));
		assertFalse(play.dev().SimpleDomain);
		cooldown(5, play.dev().abilitycooldown1);
	}

	@Test
	void reverseCurseTechniqueHealsWhileHeld() throws Exception {
		// The second argument sets Dev's Health to 10. After 20 held ticks it must be above 13 and
		// below 15, with at least 20 CE spent.
		Play play = new Play(READY + "AbilityNum1:17.0d", "Health:10.0f");
		play.act("press ability_1");
		play.act("tick 20");
		assertTrue(play.dev().RCT);
		float health = play.game.devOnServer().m_21223_();
		assertTrue(health > 13 && health < 15, "" + health);
		assertTrue(play.dev().CursedEnegry <= 480, "" + play.dev().CursedEnegry);
		play.act("release ability_1");
		play.act("tick");
		assertFalse(play.dev().RCT);
		// Let go before the technique completed (RCTAnimNum 101): RCTStop's 50.
		cooldown(50, play.dev().abilitycooldown1);
	}

	@Test
	void veilRaisesAShellAndTheSecondPressTakesItDown() throws Exception {
		Play play = new Play(READY + "AbilityNum1:19.0d");
		String up = hold(play, 1);
		// The first hold must report a veil block placed and leave CE within 5 of 450.
		assertTrue(up.contains("block set: zenmevio:veil_block"), up);
		assertTrue(play.dev().Veil);
		assertEquals(450, play.dev().CursedEnegry, 5);
		hold(play, 1);
		assertFalse(play.dev().Veil);
		cooldown(10, play.dev().abilitycooldown1);
	}

	@Test
	void blackFlashHitsWhatIsInFront() throws Exception {
		Play play = new Play(READY + "AbilityNum1:16.0d");
		LivingEntity zombie = zombie(play, "0 0 2");
		float before = zombie.m_21223_();
		hold(play, 1);
		// The zombie 2 blocks out along z must lose at least 10 health or report m_21224_ true,
		// and CE must end within 5 of 480.
		assertTrue(zombie.m_21223_() <= before - 10 || zombie.m_21224_(), "" + zombie.m_21223_());
		assertEquals(480, play.dev().CursedEnegry, 5);
		cooldown(20, play.dev().abilitycooldown1);
	}

	// --- Melee and weapon abilities

	@Test
	void grabHoldsAZombieAndLetsGo() throws Exception {
		Play play = new Play(READY + "AbilityNum1:12.0d");
		zombie(play, "0 0 2");
		play.act("press ability_1");
		// Only the output of the ten held ticks is kept, so the counts below cover the grab and
		// not the release.
		String held = play.act("tick 10");
		assertTrue(play.dev().GrabBool, held);
		// The caster's own client starts the animation in its pass of the tick; the zombie is hurt once, on the server.
		assertEquals(1, held.split("player animation: Dev plays grabanim", -1).length - 1, held);
		// A split limit of -1 keeps trailing empty pieces, so pieces minus one equals the number
		// of matches even when a match ends the string.
		assertEquals(1, held.split("damage: Zombie took", -1).length - 1, held);
		play.act("release ability_1");
		play.act("tick");
		assertFalse(play.dev().GrabBool);
		assertTrue(play.dev().abilitycooldown1 > 0);
	}

	@Test
	void slashBarrageAndSwordSpinCutWithASword() throws Exception {
		Play play = new Play(READY + "AbilityNum1:21.0d,AbilityNum2:23.0d");
		play.act("/give Dev iron_sword");
		LivingEntity zombie = zombie(play, "0 0 2");
		float before = zombie.m_21223_();
		// Twelve held ticks with an iron sword in hand; slot 2 is then driven by hand, because
		// hold covers key 1 only.
		hold(play, 12);
		float afterBarrage = zombie.m_21223_();
		assertTrue(afterBarrage < before, "" + afterBarrage);
		cooldown(15, play.dev().abilitycooldown1);
		play.act("press ability_2");
		play.act("tick 12");
		play.act("release ability_2");
		play.act("tick");
		assertTrue(zombie.m_21223_() < afterBarrage || zombie.m_21224_());
		cooldown(20, play.dev().abilitycooldown2);
	}

	@Test
	void weaponAbilitiesNeedAWeapon() throws Exception {
		Play play = new Play(READY + "AbilityNum1:21.0d");
		// Without a weapon the refusal message appears, and cooldown(0) accepts only 0 or -1, so
		// no cooldown is set.
		String out = hold(play, 3);
		assertTrue(out.contains("You need a weapon to use this ability!"), out);
		cooldown(0, play.dev().abilitycooldown1);
	}

	// --- Heavenly Restriction

	@Test
	void heavenlyRestrictionHoldsEnergyAtZeroWithItsBuffs() throws Exception {
		// No READY prefix here: one tick drives CE from 50 to 0, and Dev's m_21220_ collection
		// then holds exactly three entries.
		Play play = new Play("CombatMode:1b,Technique:\"Heavenly Restriction\",CursedEnegry:50.0d");
		play.act("tick");
		assertEquals(0, play.dev().CursedEnegry);
		assertEquals(3, play.game.devOnServer().m_21220_().size());
	}

	@Test
	void immensePunchHitsHard() throws Exception {
		Play play = new Play("CombatMode:1b,Technique:\"Heavenly Restriction\",AbilityNum1:57.0d");
		LivingEntity zombie = zombie(play, "0 0 2");
		float before = zombie.m_21223_();
		hold(play, 1);
		// At least 6 damage to the zombie 2 blocks out, with an 8-second cooldown.
		assertTrue(zombie.m_21223_() <= before - 6, "" + zombie.m_21223_());
		cooldown(8, play.dev().abilitycooldown1);
	}

	@Test
	void quickSlashDashesAndEndsWithASlash() throws Exception {
		Play play = new Play("CombatMode:1b,Technique:\"Heavenly Restriction\",AbilityNum1:59.0d");
		play.act("/give Dev iron_sword");
		// Dev's m_20189_ is read before the press and must grow by more than 0.5 over ten held
		// ticks.
		double z = play.game.devOnServer().m_20189_();
		play.act("press ability_1");
		play.act("tick 10");
		assertTrue(play.game.devOnServer().m_20189_() > z + 0.5, "" + play.game.devOnServer().m_20189_());
		play.act("release ability_1");
		play.act("tick");
		cooldown(12, play.dev().abilitycooldown1);
	}

	@Test
	void cutsOfAThousandMilesReachFar() throws Exception {
		Play play = new Play("CombatMode:1b,Technique:\"Heavenly Restriction\",AbilityNum1:62.0d");
		play.act("/give Dev iron_sword");
		// This zombie is 12 blocks out along z, farther than in the other melee tests.
		LivingEntity zombie = zombie(play, "0 0 12");
		float before = zombie.m_21223_();
		hold(play, 12);
		assertTrue(zombie.m_21223_() < before, "" + zombie.m_21223_());
		cooldown(25, play.dev().abilitycooldown1);
	}

	@Test
	void heavyEnduranceAndSlashRun() throws Exception {
		Play play = new Play("CombatMode:1b,Technique:\"Heavenly Restriction\",AbilityNum1:65.0d,AbilityNum2:67.0d");
		play.act("tick");
		play.act("press ability_1");
		// Over the body's own Resistance I, which comes back when Resistance IV runs out.
		String held = play.act("tick 5");
		assertTrue(held.contains("effect gained: Dev minecraft:resistance x4"), held);
		play.act("release ability_1");
		// For eight ticks after the release, no resistance loss is reported at all.
		assertFalse(play.act("tick 8").contains("effect lost: Dev minecraft:resistance"));
		double z = play.game.devOnServer().m_20189_();
		play.act("press ability_2");
		play.act("tick 10");
		assertTrue(play.game.devOnServer().m_20189_() > z + 0.5);
		play.act("release ability_2");
		play.act("tick");
		cooldown(15, play.dev().abilitycooldown2);
	}

	// --- Limitless and Vessel

	@Test
	void infinityTogglesOnAndOff() throws Exception {
		Play play = new Play(READY + "Technique:\"LimitLess\",AbilityNum1:2.0d");
		hold(play, 1);
		assertTrue(play.dev().InfinityToggled);
		assertTrue(play.dev().toggledability1);
		hold(play, 1);
		assertFalse(play.dev().InfinityToggled);
		assertFalse(play.dev().toggledability1);
		cooldown(15, play.dev().abilitycooldown1);
	}

	@Test
	void lapseBlueSummonsItsEffectAheadOfTheEyesThroughExecutePositioned() throws Exception {
		Play play = new Play(READY + "Technique:\"LimitLess\",AbilityNum1:1.0d");
		zombie(play, "0 0 3");
		String out = hold(play, 5);
		// (?s) lets .* span lines; the effect must be added at exactly x 0.00, y 1.60, z 2.60,
		// with any entity number.
		assertTrue(out.matches("(?s).*entity added: zenmevio:vfx_lapse_blue_simple #\\d+ at \\(0\\.00, 1\\.60, 2\\.60\\).*"), out);
	}

	@Test
	void maxBlueStaysWhereItIsLeftUntilItFades() throws Exception {
		// The second argument sets Dev's Rotation to 0 and -40. After the 5-tick hold and 100 more
		// ticks, the effect must exist and no output line may name it as Vfx max blue; it is
		// removed within the next 80 ticks.
		Play play = new Play(READY + "Technique:\"LimitLess\",AbilityNum1:1.0d,MaximumOutput:1b", "Rotation:[0.0f,-40.0f]");
		String out = hold(play, 5) + play.act("tick 100");
		assertTrue(out.contains("entity added: zenmevio:vfx_max_blue"), out);
		assertFalse(out.contains("Vfx max blue"), "neither falls nor is hurt: " + out);
		assertTrue(play.act("tick 80").contains("entity removed: zenmevio:vfx_max_blue"));
	}

	@Test
	void reversalRedAndHollowPurpleHitAZombieInTheirPath() throws Exception {
		Play play = new Play(READY + "Technique:\"LimitLess\",AbilityNum1:3.0d,AbilityNum2:4.0d");
		LivingEntity zombie = zombie(play, "0 0 6");
		float before = zombie.m_21223_();
		// Red held for 10 ticks must add its projectile, hurt the zombie 6 blocks out and leave CE
		// within 5 of 475.
		String red = hold(play, 10);
		assertTrue(red.contains("zenmevio:reversal_red_projectile"), red);
		assertTrue(zombie.m_21223_() < before, "" + zombie.m_21223_());
		assertEquals(475, play.dev().CursedEnegry, 5);
		cooldown(10, play.dev().abilitycooldown1);
		play.act("press ability_2");
		// Purple charges for 40 held ticks and its output is captured before the release;
		// afterwards the zombie must report m_21224_ true or be more than 10 below its starting
		// health.
		String purple = play.act("tick 40");
		play.act("release ability_2");
		assertTrue(purple.contains("zenmevio:hollow_purple_projectile"), purple);
		assertTrue(zombie.m_21224_() || zombie.m_21223_() < before - 10, "" + zombie.m_21223_());
		cooldown(30, play.dev().abilitycooldown2);
	}

	@Test
	void takeoverByTheVessel() throws Exception {
		// No READY prefix; FingersEaten 2 with ability 50 in slot 1 lets one hold set
		// VesselTakenOver.
		Play play = new Play("CombatMode:1b,Technique:\"Vessel\",FingersEaten:2.0d,AbilityNum1:50.0d");
		hold(play, 1);
		assertTrue(play.dev().VesselTakenOver);
	}

	// --- Costs, cooldowns and refusals

	@Test
	void tooLittleEnergyOrFocusOrACooldownStopsTheCast() throws Exception {
		// Only 10 CE, with no Focus or CEMastery, and four different abilities on keys 1 to 4;
		// each cast below must be refused.
		Play play = new Play("CombatMode:1b,CursedEnegry:10.0d,Output:20.0d,AbilityNum1:16.0d,AbilityNum2:15.0d,AbilityNum3:3.0d,AbilityNum4:19.0d");
		LivingEntity zombie = zombie(play, "0 0 2");
		float before = zombie.m_21223_();
		hold(play, 1);
		assertEquals(before, zombie.m_21223_());
		cooldown(0, play.dev().abilitycooldown1);
		play.act("press ability_2");
		// The key is pressed and released with no tick between, and Chant must stay false.
		play.act("release ability_2");
		assertFalse(play.dev().Chant);
		play.act("press ability_3");
		String red = play.act("tick 3");
		play.act("release ability_3");
		assertFalse(red.contains("reversal_red_projectile"), red);
		play.act("press ability_4");
		String veil = play.act("tick");
		play.act("release ability_4");
		assertFalse(veil.contains("veil_block"));
		assertFalse(play.dev().Veil);

		// A second player with full READY but a 5-second cooldown on slot 1; one hold must not
		// turn Flow on.
		Play cooling = new Play(READY + "AbilityNum1:18.0d,abilitycooldown1:5.0d");
		hold(cooling, 1);
		assertFalse(cooling.dev().Flow);
	}

	@Test
	void insideAnothersDomainTheSimpleDomainStaysUpUntilPressedAgain() throws Exception {
		Play play = new Play(READY + "AbilityNum1:14.0d");
		// With a domain entity 5 blocks out, a 2-tick hold and 5 more ticks leave the simple
		// domain up with SimpleDomainTry set, even though the key was released.
		play.act("/summon zenmevio:domain_entity 0 0 5");
		hold(play, 2);
		play.act("tick 5");
		assertTrue(play.dev().SimpleDomainTry);
		assertEquals(1, count(play, "zenmevio:vfx_simpledomain"));
		// A second hold takes it down and leaves the 5-second cooldown.
		hold(play, 1);
		play.act("tick 2");
		assertFalse(play.dev().SimpleDomainTry);
		assertEquals(0, count(play, "zenmevio:vfx_simpledomain"));
		cooldown(5, play.dev().abilitycooldown1);
	}

	@Test
	void hollowPurpleLetGoEarlyIsLost() throws Exception {
		Play play = new Play(READY + "AbilityNum1:4.0d");
		// Ability 4 released after 10 ticks fires no projectile, yet CE still ends within 5 of 430
		// and a 10-second cooldown is set.
		String charge = hold(play, 10);
		assertFalse(charge.contains("hollow_purple_projectile"), charge);
		assertEquals(430, play.dev().CursedEnegry, 5);
		cooldown(10, play.dev().abilitycooldown1);
	}
}
