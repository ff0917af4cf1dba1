/*
 * Checks the mod's status effects by applying them with the vanilla /effect command through Play,
 * letting ticks pass, then reading the report, the camera line of a frame, or entity positions. A
 * trailing number on /effect give is the duration in seconds, so 2 means 40 ticks.
 */
package zenmevio;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MobEffectsTest {
	@Test
	void noFallDamageCancelsTheFall() throws Exception {
		Play play = new Play("");
		play.act("/effect give Dev zenmevio:no_fall_damage");
		play.act("/tp Dev 0 20 0");
		// Falling from y 20 within 40 ticks yields no damage line under the effect, and exactly
		// 16.0 fall damage once it is cleared.
		assertFalse(play.act("tick 40").contains("damage: Dev"));
		assertEquals(20, play.game.devOnServer().m_21223_());
		play.act("/effect clear Dev");
		play.act("/tp Dev 0 20 0");
		assertTrue(play.act("tick 40").contains("damage: Dev took 16.0 (fall)"));
	}

	@Test
	void shakeJittersTheCameraUntilItEnds() throws Exception {
		Play play = new Play("");
		play.act("/effect give Dev zenmevio:shake 2");
		play.act("tick");
		assertFalse(play.act("frame").contains("camera: yaw 0.00 pitch 0.00 roll 0.00"));
		// Shake lasts 2 seconds (40 ticks), so 1 plus 45 ticks passes its end and the camera must
		// be back at zero.
		play.act("tick 45");
		assertTrue(play.act("frame").contains("camera: yaw 0.00 pitch 0.00 roll 0.00"));
	}

	@Test
	void unlimitedVoidPullsDownAndDisables() throws Exception {
		Play play = new Play("");
		play.act("/summon zombie 5 10 5");
		play.act("/effect give @e[type=zombie] zenmevio:unlimited_void_effect");
		String out = play.act("tick");
		for (String effect : new String[] {"zenmevio:ability_disable", "minecraft:weakness", "minecraft:darkness", "minecraft:mining_fatigue", "minecraft:slowness"})
			assertTrue(out.contains("effect gained: Zombie " + effect), effect);
		Zombie zombie = play.game.server().m_129783_().m_45976_(Zombie.class, new net.minecraft.world.phys.AABB(-20, -5, -20, 20, 30, 20)).get(0);
		// The zombie starts at y 10, and one tick of plain falling would not bring it down a whole
		// block.
		assertTrue(zombie.m_20186_() <= 9, "pulled down: " + zombie.m_20186_());
	}

	@Test
	void movementStunRootsItsHolder() throws Exception {
		Play play = new Play("");
		play.act("/effect give Dev zenmevio:movement_stun 2");
		// Dev is given motion before the tick, so all three coordinates staying 0 shows the stun
		// cancels the motion and not just the input.
		play.game.devOnServer().m_20334_(1, 0.5, 1);
		play.act("tick");
		Entity dev = play.game.devOnServer();
		assertEquals(0, dev.m_20185_(), 1e-9);
		assertEquals(0, dev.m_20189_(), 1e-9);
		assertEquals(0, dev.m_20186_(), 1e-9);
		assertTrue(((LivingEntity) dev).m_21023_(zenmevio.init.ZenmevioModMobEffects.MOVEMENT_STUN.get()));
	}
}
