/*
 * Checks the mod's mobs and projectiles on the server through Play. Bosses are summoned beside
 * zombies and judged by their target, health and the printed damage, death and chat lines.
 * Projectiles come from shoot, which summons one moving along +z with Dev as owner. server returns
 * the first entity of a class or null, and count counts literal occurrences in the output.
 */
package zenmevio;

import zenmevio.entity.FugaProjectileEntity;
import zenmevio.entity.MutualLoveKatanaMobEntity;
import zenmevio.entity.PachinkoBallBlueEntity;
import zenmevio.entity.RedMaxProjectileEntity;
import zenmevio.entity.ShinjukuShowdownGojoEntity;
import zenmevio.entity.ShinjukuShowdownSukunaEntity;
import zenmevio.init.ZenmevioModItems;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EntitiesTest {
	private static <T extends Entity> T server(Play play, Class<T> type) {
		return play.game.server().m_129783_().allEntities().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
	}

	private static String owner(Play play) {
		return play.game.devOnServer().m_20149_();
	}

	private static int count(String out, String what) {
		// Pattern.quote makes the parentheses in text such as (arrow) literal; the -1 limit keeps
		// trailing empty pieces, so a match at the very end is still counted.
		return out.split(java.util.regex.Pattern.quote(what), -1).length - 1;
	}

	/** A shot along +z from (x, 1, z), owned by Dev. */
	private static String shoot(Play play, String id, int x, int z) {
		// Motion [0, 0, 1] points the shot along +z; the Owner tag holds Dev's m_20149_.
		return play.act("/summon zenmevio:" + id + " " + x + " 1 " + z + " {Motion:[0.0d,0.0d,1.0d],Owner:\"" + owner(play) + "\"}");
	}

	@Test
	void gojoTargetsApproachesAndKillsAZombieAndTheKillRunsOnEntityKill() throws Exception {
		Play play = new Play("");
		play.act("/summon zenmevio:shinjuku_showdown_gojo 0 0 4");
		play.act("/summon zombie 3 0 4");
		ShinjukuShowdownGojoEntity gojo = server(play, ShinjukuShowdownGojoEntity.class);
		Zombie zombie = server(play, Zombie.class);
		// The gojo's m_21233_ must be 120.
		assertEquals(120, gojo.m_21233_());
		String out = play.act("tick");
		// After one tick its m_5448_ is the zombie 3 blocks away in x, and its own x has passed
		// 0.5.
		assertSame(zombie, gojo.m_5448_());
		assertTrue(gojo.m_20185_() > 0.5, "walks toward the zombie: " + gojo.m_20185_());
		// out gathers the first tick and the next 40. It must hold exactly two 16.0 mob_attack
		// hits, plus the death line and the chat announcement.
		out += play.act("tick 40");
		assertEquals(2, count(out, "damage: Zombie took 16.0 (mob_attack)"), out);
		assertTrue(out.contains("death: Zombie (mob_attack by Shinjuku showdown gojo)"), out);
		assertTrue(out.contains("chat: Zombie was defeated"), out);
	}

	@Test
	void sukunaLikewiseKillsAZombieBesideIt() throws Exception {
		Play play = new Play("");
		play.act("/summon zenmevio:shinjuku_showdown_sukuna 0 0 4");
		play.act("/summon zombie 1 0 4");
		// The zombie is only 1 block away, and 30 ticks are enough for the kill.
		String out = play.act("tick 30");
		assertTrue(out.contains("death: Zombie (mob_attack by Shinjuku showdown sukuna)"), out);
		assertTrue(out.contains("chat: Zombie was defeated"), out);
	}

	@Test
	void fugaProjectileHitsTheZombieOnceRunsItsHitAndIsRemoved() throws Exception {
		Play play = new Play("");
		play.act("/summon zombie 0 0 40");
		// Fired from z 37 at a zombie at z 40, three blocks away.
		shoot(play, "fuga_projectile", 0, 37);
		String out = play.act("tick 10");
		// Exactly one arrow damage line in 10 ticks. The projectile is removed, a vf_xfugahit is
		// added, 13.0 innate damage follows and Dev is not hurt.
		assertEquals(1, count(out, "(arrow)"), out);
		assertTrue(out.contains("entity removed: zenmevio:fuga_projectile"), out);
		assertTrue(out.contains("entity added: zenmevio:vf_xfugahit"), out);
		assertTrue(out.contains("damage: Zombie took 13.0 (innate)"), out);
		assertNull(server(play, FugaProjectileEntity.class));
		assertFalse(out.contains("damage: Dev"), out);
	}

	@Test
	void theFugaHitEffectOutlivesTheBlastAroundIt() throws Exception {
		Play play = new Play("");
		play.act("/summon zombie 0 0 40");
		shoot(play, "fuga_projectile", 0, 37);
		String out = play.act("tick 10");
		assertTrue(out.contains("entity added: zenmevio:vf_xfugahit"), out);
		// The blast must not damage its own hit effect.
		assertFalse(out.contains("damage: Vf xfugahit"), out);
	}

	@Test
	void pachinkoBallsHitOnceAndStunForTheirColour() throws Exception {
		Play play = new Play("");
		play.act("/summon zombie 0 0 20");
		shoot(play, "pachinko_ball_blue", 0, 17);
		String out = play.act("tick 6");
		assertEquals(1, count(out, "damage: Zombie took 2.0 (arrow)"), out);
		assertTrue(out.contains("effect gained: Zombie zenmevio:movement_stun x2, 25 ticks"), out);
		// Blue gives 2.0 on hit, a stun of amplifier 2 for 25 ticks, then (InnateDamageBoost + 6)
		// / 2 printed to one decimal, so a boost of 4 expects 5.0.
		assertTrue(out.contains(String.format("damage: Zombie took %.1f (normal_damage)", (play.dev().InnateDamageBoost + 6) / 2)), out);
		assertNull(server(play, PachinkoBallBlueEntity.class));
		play.act("/summon zombie 10 0 20");
		shoot(play, "pachinko_ball_red", 10, 17);
		out = play.act("tick 6");
		// Red stuns for 45 ticks and deals (boost + 2) / 2, which is 3.0 for a boost of 4.
		assertTrue(out.contains("effect gained: Zombie zenmevio:movement_stun x2, 45 ticks"), out);
		assertTrue(out.contains(String.format("damage: Zombie took %.1f (normal_damage)", (play.dev().InnateDamageBoost + 2) / 2)), out);
	}

	@Test
	void theMaxRedProjectileRunsItsTickProcedure() throws Exception {
		Play play = new Play("");
		shoot(play, "red_max_projectile", 0, 10);
		// After one tick the tick procedure has run the photon command, set check and left
		// m_36796_ at 99; within 30 more ticks the projectile is removed.
		String out = play.act("tick");
		RedMaxProjectileEntity red = server(play, RedMaxProjectileEntity.class);
		assertTrue(out.contains("other mod's command: /photon fx photon:maxred entity @s"), out);
		assertTrue(red.getPersistentData().m_128471_("check"));
		assertEquals(99, red.m_36796_());
		assertTrue(play.act("tick 30").contains("entity removed: zenmevio:red_max_projectile"));
	}

	@Test
	void aBossWarnsThenShootsItsTechniqueAtATargetItCannotFinishInMelee() throws Exception {
		Play play = new Play("");
		play.act("/summon zenmevio:shinjuku_showdown_gojo 0 0 10");
		// The zombie gets 1000 health so that melee cannot end the fight. After 51 ticks
		// DATA_AboutToHit is set, and within 10 more it is cleared and one of the two NPC
		// projectiles appears.
		play.act("/summon zombie 2 0 10 {Attributes:[{Name:\"generic.max_health\",Base:1000.0d}],Health:1000.0f}");
		ShinjukuShowdownGojoEntity gojo = server(play, ShinjukuShowdownGojoEntity.class);
		play.act("tick 51");
		assertTrue(gojo.m_20088_().m_135370_(ShinjukuShowdownGojoEntity.DATA_AboutToHit));
		String out = play.act("tick 10");
		assertFalse(gojo.m_20088_().m_135370_(ShinjukuShowdownGojoEntity.DATA_AboutToHit));
		assertTrue(out.contains("entity added: zenmevio:hollow_purple_projectile_npc") || out.contains("entity added: zenmevio:reversal_red_projectile_burst_npc"), out);
	}

	@Test
	void bossesTakeTheirRivalButNotTheModsEffectEntitiesAndTurnOnWhoeverHitsThem() throws Exception {
		Play play = new Play("");
		// Domain entity at x 20, Sukuna at 21 and Gojo at 26: after one tick Sukuna targets Gojo,
		// not the domain entity.
		play.act("/summon zenmevio:domain_entity 20 0 20");
		play.act("/summon zenmevio:shinjuku_showdown_sukuna 21 0 20");
		play.act("/summon zenmevio:shinjuku_showdown_gojo 26 0 20");
		play.act("tick");
		assertSame(server(play, ShinjukuShowdownGojoEntity.class), server(play, ShinjukuShowdownSukunaEntity.class).m_5448_());
		// Both bosses are removed with m_146870_, so the next Sukuna has no rival.
		server(play, ShinjukuShowdownGojoEntity.class).m_146870_();
		server(play, ShinjukuShowdownSukunaEntity.class).m_146870_();
		play.act("/summon zenmevio:shinjuku_showdown_sukuna 0 0 2");
		play.act("tick");
		ShinjukuShowdownSukunaEntity sukuna = server(play, ShinjukuShowdownSukunaEntity.class);
		// With nothing else to target it has no m_5448_ until Dev attacks; after that its target
		// is a Player.
		assertNull(sukuna.m_5448_());
		play.act("attack");
		play.act("tick");
		assertTrue(sukuna.m_5448_() instanceof Player);
	}

	@Test
	void rightClickingTheKatanaMobUnderMutualLoveHandsOverABoundKatanaAndRemovesIt() throws Exception {
		Play play = new Play("");
		play.act("/summon zenmevio:mutual_love_katana_mob 0 0 2");
		play.act("tick");
		// The client player's m_146926_ is set to 25 before either use.
		play.game.client().f_91074_.m_146926_(25);
		play.act("use");
		// Without the mutual_love effect, the use leaves the mob in place.
		assertTrue(server(play, MutualLoveKatanaMobEntity.class) != null, "nothing happens without Mutual Love");
		play.act("/effect give Dev zenmevio:mutual_love 30");
		assertTrue(play.act("use").contains("entity removed: zenmevio:mutual_love_katana_mob"));
		// The main-hand item from m_21205_ must be the katana, with AbilityHold above 0 in its
		// m_41784_ tag.
		assertSame(ZenmevioModItems.MUTUAL_LOVE_KATANA_ITEM.get(), play.game.devOnServer().m_21205_().m_41720_());
		assertTrue(play.game.devOnServer().m_21205_().m_41784_().m_128459_("AbilityHold") > 0);
	}
}
