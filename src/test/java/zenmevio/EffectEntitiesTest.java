/*
 * Checks the mod's effect entities on the server. Each test summons one, usually tagged with Dev's
 * m_20149_ string as owner, ticks, and reads the printed output or entity state. Some entities
 * take the owner in an Owner tag and others in ForgeData.PlayerUUID. server returns the first
 * entity of a class or null, and owner gives the string used in those tags.
 */
package zenmevio;

import zenmevio.entity.JacobsLadderEntity;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EffectEntitiesTest {
	private static <T extends Entity> T server(Play play, Class<T> type) {
		return play.game.server().m_129783_().allEntities().stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
	}

	private static String owner(Play play) {
		return play.game.devOnServer().m_20149_();
	}

	@Test
	void jacobsLadderHurtsAZombieBesideItAndSparesItsOwner() throws Exception {
		Play play = new Play("InnateDamageBoost:9.0d");
		play.act("/summon zombie 0 0 2");
		play.act("/summon zenmevio:jacobs_ladder 0 0 1 {Owner:\"" + owner(play) + "\"}");
		Zombie zombie = server(play, Zombie.class);
		// No damage in the first 39 ticks; the 40th tick deals 5.0 to the zombie and none to Dev,
		// and the ladder is removed within 120 more ticks.
		String out = play.act("tick 39");
		assertFalse(out.contains("damage:"), out);
		out = play.act("tick");
		assertTrue(out.contains("damage: Zombie took 5.0"), out);
		assertFalse(out.contains("damage: Dev"), out);
		assertTrue(zombie.m_21223_() < zombie.m_21233_());
		assertTrue(play.act("tick 120").contains("entity removed: zenmevio:jacobs_ladder"));
	}

	@Test
	void lavaHandCarriesAndBlastsAZombieAndSparesItsOwner() throws Exception {
		Play play = new Play("InnateDamageBoost:5.0d");
		play.act("/summon zombie 0 0 2");
		// Here the owner goes in ForgeData.PlayerUUID, not in Owner.
		play.act("/summon zenmevio:lava_hand 0 0 1 {ForgeData:{PlayerUUID:\"" + owner(play) + "\"}}");
		// Within 25 ticks the hand deals 30.0, a power 4.0 explosion is reported and the hand
		// removes itself.
		String out = play.act("tick 25");
		assertTrue(out.contains("damage: Zombie took 30.0"), out);
		assertTrue(out.contains("explosion: power 4.0"), out);
		assertTrue(out.contains("entity removed: zenmevio:lava_hand"), out);
		assertFalse(out.contains("damage: Dev"), out);
	}

	@Test
	void maximumMeteorFallsWhenItsOwnerIsDoneAndHitsAZombieNotItsOwner() throws Exception {
		// MaximumMeteorDone starts true with size 4; after the fall the flag must be false again.
		Play play = new Play("InnateDamageBoost:10.0d,MaximumMeteorSize:4.0d,MaximumMeteorDone:1b");
		play.act("/summon zombie 3 0 3");
		play.act("/summon zenmevio:maximum_meteor 0 10 3 {Owner:\"" + owner(play) + "\"}");
		String out = play.act("tick 100");
		assertTrue(out.contains("damage: Zombie took 30.0"), out);
		assertFalse(out.contains("damage: Dev"), out);
		assertTrue(out.contains("entity removed: zenmevio:maximum_meteor"), out);
		assertFalse(play.dev().MaximumMeteorDone);
	}

	@Test
	void withoutAnOwnerTheLadderHurtsNobody() throws Exception {
		Play play = new Play("InnateDamageBoost:9.0d");
		play.act("/summon zombie 0 0 2");
		play.act("/summon zenmevio:jacobs_ladder 0 0 1");
		// With no Owner tag, getOwner is null and 60 ticks pass without any damage line.
		assertNull(server(play, JacobsLadderEntity.class).getOwner());
		assertFalse(play.act("tick 60").contains("damage:"));
	}

	@Test
	void hakariDomainAnimationsLeaveAfterThirteenTicks() throws Exception {
		Play play = new Play("");
		play.act("/summon zenmevio:hakari_domain_anim_left 0 0 3");
		// Still present after 12 ticks, removed on the 13th.
		assertFalse(play.act("tick 12").contains("entity removed"));
		assertTrue(play.act("tick").contains("entity removed: zenmevio:hakari_domain_anim_left"));
	}

	@Test
	void theCoffinDropsLavaEveryEightTicksWithItsOwner() throws Exception {
		Play play = new Play("");
		play.act("/summon zenmevio:vfx_coffin_of_the_iron_mountian 0 0 3 {ForgeData:{PlayerUUID:\"" + owner(play) + "\"}}");
		// Sixteen ticks produce exactly two drops, and a drop's PlayerUUID matches Dev's.
		String out = play.act("tick 16");
		assertEquals(2, out.split("entity added: zenmevio:vfx_coffin_of_the_iron_mountian_drops", -1).length - 1, out);
		LivingEntity drop = server(play, zenmevio.entity.VFXCoffinOfTheIronMountianDropsEntity.class);
		assertEquals(owner(play), drop.getPersistentData().m_128461_("PlayerUUID"));
	}
}
