/*
 * Casts each technique through Play and checks the printed events, energy and cooldowns. play
 * builds the save from BASE, the technique and the ability ids in key-slot order; cast holds a key
 * for a set number of ticks; zombie fetches the first zombie in a wide box. The last test covers
 * refusals for too little energy, a cooldown, a missing Mechamaru or Rika, and a nearby domain.
 */
package zenmevio;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.AABB;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The techniques, cast as a player does: Dev's slots set up in the save, the ability keys pressed, held over ticks and released. */
class TechniquesTest {
	/**
	 * Plenty of energy, mastery 100 and Output 20, so neither energy nor mastery blocks these
	 * casts; InnateDamageBoost 2 feeds damage formulas such as Lava Palm's.
	 */
	private static final String BASE = "CombatMode:1b,CursedEnegry:3000.0d,CursedEnegryMax:3000.0d,Output:20.0d,InnateMastery:100.0d,InnateDamageBoost:2.0d,";

	private static Play play(String technique, int... ids) throws Exception {
		StringBuilder slots = new StringBuilder();
		for (int i = 0; i < ids.length; i++)
			slots.append(",AbilityNum").append(i + 1).append(":").append(ids[i]).append(".0d");
		return new Play(BASE + "Technique:\"" + technique + "\"" + slots);
	}

	/** Presses slot n, holds it for the given ticks, releases it and lets 2 more ticks pass; returns all that was printed. */
	private static String cast(Play play, int slot, int held) {
		// Math.max keeps at least one held tick, so a hold of 0 still lets the game run between
		// press and release.
		String out = play.act("press ability_" + slot) + play.act("tick " + Math.max(held, 1));
		return out + play.act("release ability_" + slot) + play.act("tick 2");
	}

	private static Zombie zombie(Play play) {
		// The box reaches 60 blocks out, wide enough for zombies pulled, swapped or placed up to
		// 12 away; when there is no zombie, get(0) throws.
		return play.game.server().m_129783_().m_45976_(Zombie.class, new AABB(-60, -5, -60, 60, 60, 60)).get(0);
	}

	@Test
	void limitless() throws Exception {
		Play play = play("LimitLess", 1, 5, 6);
		play.act("/summon zombie 0 0 6");
		double before = play.dev().CursedEnegry;
		cast(play, 1, 5);
		// Lapse Blue held for 5 ticks draws the zombie from z = 6 to under 5 and costs about 20
		// energy.
		assertTrue(zombie(play).m_20189_() < 5, "Lapse Blue pulled the zombie in: " + zombie(play).m_20189_());
		assertEquals(before - 20, play.dev().CursedEnegry, 3);
		assertTrue(play.dev().abilitycooldown1 > 0);
		cast(play, 2, 1);
		// Slot 2 toggles Maximum Output: the first cast turns it on, and the next, 30 ticks later,
		// turns it off.
		assertTrue(play.dev().MaximumOutput);
		play.act("tick 30");
		cast(play, 2, 1);
		assertFalse(play.dev().MaximumOutput);
		// The domain stuns the zombie and sets its blocks within 120 ticks; 520 ticks later they
		// are set back to air.
		String out = cast(play, 3, 1) + play.act("tick 120");
		assertTrue(out.contains("effect gained: Zombie zenmevio:movement_stun"), out);
		assertTrue(out.contains("block set: zenmevio:unlimited_void_block"), out);
		assertTrue(play.act("tick 520").contains("block set: minecraft:air"), "the domain is undone");
		// Its domain entity went with it, so once the cooldown is over the domain opens there again.
		play.act("tick 2400");
		play.dev().CursedEnegry = 3000;
		assertTrue((cast(play, 3, 1) + play.act("tick 200")).contains("block set: zenmevio:unlimited_void_block"));
	}

	@Test
	void shrine() throws Exception {
		Play play = new Play(BASE + "Technique:\"Shrine\",AbilityNum1:26.0d,AbilityNum2:27.0d,AbilityNum3:28.0d,AbilityNum4:29.0d,DismantleNum:1.0d");
		play.act("/summon zombie 0 0 3");
		double before = play.dev().CursedEnegry;
		String out = cast(play, 2, 20);
		// Twenty held ticks on slot 2 (27) hit the zombie 3 blocks ahead, cost energy and start a
		// cooldown of 15.
		assertTrue(out.contains("damage: Zombie"), out);
		assertEquals(15, play.dev().abilitycooldown2);
		assertTrue(play.dev().CursedEnegry < before);
		assertTrue(cast(play, 1, 1).contains("entity added: zenmevio:dismantle_1"));
		out = play.act("press ability_4") + play.act("tick 25");
		assertTrue(out.contains("entity added: zenmevio:vf_xfugastart"), out);
		assertFalse(out.contains("fuga_projectile"), "Divine Flame only charges while held");
		out = play.act("release ability_4") + play.act("tick 2");
		assertTrue(out.contains("entity added: zenmevio:fuga_projectile"), out);
		assertEquals(65, play.dev().abilitycooldown4);
	}

	@Test
	void insideItsOwnShrineCleaveCutsTheWholeDomain() throws Exception {
		Play play = play("Shrine", 27, 31);
		// Slot 2 (31) opens the shrine; after 150 ticks, Cleave hits a zombie 8 blocks to the side
		// and leaves the domain's own entity alive.
		String out = cast(play, 2, 1) + play.act("tick 150");
		assertTrue(out.contains("entity added: zenmevio:shrine"), out);
		play.act("/summon zombie 8 0 0");
		out = cast(play, 1, 12);
		assertTrue(out.contains("damage: Zombie"), "a zombie beside, not in front: " + out);
		assertFalse(out.contains("death: Domain entity"), out);
		assertEquals(15, play.dev().abilitycooldown1);
	}

	@Test
	void chantedSpiderwebCleaveDismantleFireTheWorldCuttingSlash() throws Exception {
		Play play = new Play(BASE + "Technique:\"Shrine\",AbilityNum1:26.0d,AbilityNum2:27.0d,AbilityNum3:28.0d,DismantleNum:1.0d,Chant:1b,ChantTickDown:100.0d,Focus:3.0d");
		play.act("/summon zombie 0 0 12");
		// With Chant on, Spiderweb and then Cleave raise WorldSlashNum to 1 and 2; Dismantle then
		// fires the world cutting slash, kills the zombie 12 away, resets the count and sets a 65
		// cooldown.
		cast(play, 3, 1);
		assertEquals(1, play.dev().WorldSlashNum);
		cast(play, 2, 2);
		assertEquals(2, play.dev().WorldSlashNum);
		String out = cast(play, 1, 1);
		assertTrue(out.contains("entity added: zenmevio:world_cutting_slash_projectile"), out);
		assertTrue(out.contains("death: Zombie"), out);
		assertEquals(0, play.dev().WorldSlashNum);
		assertEquals(65, play.dev().abilitycooldown1);
	}

	@Test
	void boogieWoogieClapSwapsPlaces() throws Exception {
		Play play = play("WoggieBoggie", 32);
		play.act("/summon zombie 0 0 6");
		cast(play, 1, 1);
		// Dev and the zombie trade z positions 0 and 6, and the stored partner id is cleared after
		// the swap.
		assertEquals(6, play.game.devOnServer().m_20189_(), 1e-6);
		assertEquals(0, zombie(play).m_20189_(), 1e-6);
		assertEquals(3, play.dev().abilitycooldown1);
		assertEquals("", play.dev().BoogieWoogieUUID);
	}

	@Test
	void hakari() throws Exception {
		Play play = play("PrivatePureLoveTrain", 38, 41);
		play.act("/summon zombie 0 0 3");
		String out = cast(play, 2, 10);
		assertTrue(out.contains("damage: Zombie"), out);
		assertTrue(out.contains("entity added: zenmevio:vfx_rough_energy_hit"), out);
		assertFalse(out.contains("damage: Vfx rough energy hit"), "the barrage does not punch its own hit effects: " + out);
		assertEquals(15, play.dev().abilitycooldown2);
		assertTrue(cast(play, 1, 1).contains("entity added: zenmevio:pachinko_ball"));
	}

	@Test
	void mechamaruTransferThenItsCasts() throws Exception {
		Play play = play("Puppet Manipulation", 44, 45, 46, 47, 48);
		// An empty hand prints nothing; once used, the item places the Mechamaru and is used up.
		assertEquals("", play.act("use"), "an empty hand puts no Mechamaru down");
		play.act("/give Dev zenmevio:mechamaru_item");
		assertTrue(play.act("use").contains("entity added: zenmevio:ultimate_mechamaru"));
		assertTrue(play.game.devOnServer().m_21205_().m_41619_(), "the item is used up");
		String out = cast(play, 1, 1) + play.act("tick 5");
		assertTrue(play.dev().InMechamaruForm, out);
		assertTrue(out.contains("entity added: zenmevio:player_clone"), out);
		play.act("tick 100");
		play.act("/summon zombie 0 0 6");
		out = cast(play, 2, 10);
		assertTrue(out.contains("damage: Zombie"), "drill: " + out);
		assertEquals(15, play.dev().abilitycooldown2);
		cast(play, 3, 10);
		assertEquals(15, play.dev().abilitycooldown3, "shield");
		out = cast(play, 5, 1);
		assertTrue(out.contains("entity added: zenmevio:ultra_canon"), out);
	}

	@Test
	void starRage() throws Exception {
		Play play = play("Star Rage", 69, 71);
		play.act("/summon zombie 0 0 5");
		assertTrue(cast(play, 1, 1).contains("entity added: zenmevio:garuda_s"));
		double before = play.dev().CursedEnegry;
		assertTrue((cast(play, 2, 1) + play.act("tick 10")).contains("entity added: zenmevio:saturn_base_projectile"));
		// With Output 20, Saturn's stated cost is 35 + 10 = 45; the check asks only that at least
		// 30 be spent.
		assertTrue(play.dev().CursedEnegry <= before - 30, "Saturn costs 35 + Output / 2");
	}

	@Test
	void cursedPartners() throws Exception {
		Play play = play("Cursed Partners", 51, 56, 54);
		assertTrue(cast(play, 1, 1).contains("entity added: zenmevio:rika"));
		String out = cast(play, 3, 1) + play.act("tick 10");
		assertTrue(out.contains("entity added: zenmevio:purple_energy"), out);
		assertFalse(out.contains("damage: Rika"), "the blast starts inside Rika, who is not hit by it: " + out);
		play.act("tick 40");
		// Slot 2 (56) builds the domain; within 90 ticks, all three kinds of domain block are set.
		out = cast(play, 2, 1) + play.act("tick 90");
		assertTrue(out.contains("block set: zenmevio:mutual_love_domain_wall"), out);
		assertTrue(out.contains("block set: zenmevio:authentic_mutual_love_air"), out);
		assertTrue(out.contains("block set: zenmevio:mutual_love_domain_block"), out);
	}

	@Test
	void disasterFlames() throws Exception {
		Play play = new Play(BASE + "Technique:\"Disaster Flames\",AbilityNum1:77.0d,AbilityNum2:75.0d,AbilityNum3:78.0d,AbilityNum4:80.0d,Flow:1b,MaximumOutput:1b");
		play.act("/summon zombie 0 0 3");
		String out = cast(play, 2, 12);
		assertTrue(out.contains("entity added: zenmevio:ember_insect_projectile"), out);
		assertEquals(10, play.dev().abilitycooldown2);
		// Slot 3 is Lava Palm (78): 12 held ticks bring LavaNum to 10 once, so the zombie 3 ahead
		// takes one hit, and because MaximumOutput is set, the release raises the lava hand and
		// sets the 12 cooldown.
		out = cast(play, 3, 12);
		assertTrue(out.contains("damage: Zombie"), out);
		assertTrue(out.contains("entity added: zenmevio:lava_hand"), "released under Maximum Output: " + out);
		assertEquals(12, play.dev().abilitycooldown3);
		// Maximum Meteor grows to size 3 in 30 held ticks and, once released, is marked done with
		// a 90 cooldown.
		out = play.act("press ability_4") + play.act("tick 30");
		assertTrue(out.contains("entity added: zenmevio:maximum_meteor"), out);
		assertEquals(3, play.dev().MaximumMeteorSize);
		play.act("release ability_4");
		play.act("tick 2");
		assertTrue(play.dev().MaximumMeteorDone);
		assertEquals(90, play.dev().abilitycooldown4);
		play = new Play(BASE + "Technique:\"Disaster Flames\",AbilityNum1:78.0d");
		play.act("press ability_1");
		play.act("tick 10");
		assertEquals(2990, play.dev().CursedEnegry, "Lava Palm pays 1 energy a tick");
		// The first 10 ticks cost 10, but the next 40 add only 30, because payments stop when the
		// grip ends at 40: 3000 − 40 = 2960.
		play.act("tick 40");
		assertEquals(2960, play.dev().CursedEnegry, "without Flow it holds for 40 ticks");
	}

	@Test
	void refusals() throws Exception {
		Play play = new Play("CombatMode:1b,Technique:\"Shrine\",CursedEnegry:5.0d,Output:20.0d,AbilityNum1:26.0d,AbilityNum2:29.0d,DismantleNum:1.0d");
		assertFalse(cast(play, 1, 1).contains("entity added"), "too little energy for Dismantle");
		assertFalse(cast(play, 2, 5).contains("vf_xfugastart"), "too little energy for Divine Flame");
		play = new Play("CombatMode:1b,Technique:\"Disaster Flames\",CursedEnegry:16.0d,Output:20.0d,AbilityNum1:75.0d");
		assertFalse(cast(play, 1, 1).contains("ember_insect"), "too little energy for Ember Insects");
		// A refused cast leaves the 16 energy untouched.
		assertEquals(16, play.dev().CursedEnegry);
		play = new Play(BASE + "Technique:\"Shrine\",AbilityNum1:26.0d,DismantleNum:1.0d,abilitycooldown1:5.0d");
		assertFalse(cast(play, 1, 1).contains("entity added"), "on cooldown");
		play = play("Puppet Manipulation", 45);
		assertTrue(cast(play, 1, 1).contains("You need to be in a Ultimate Mechamaru"));
		play = play("Cursed Partners", 52);
		assertTrue(cast(play, 1, 1).contains("You need to summon Rika!"));
		play = play("LimitLess", 6);
		// A domain entity 5 blocks off on both axes blocks Unlimited Void.
		play.act("/summon zenmevio:domain_entity 5 0 5");
		assertTrue(cast(play, 1, 1).contains("Too close to a domain to activate!"));
	}
}
