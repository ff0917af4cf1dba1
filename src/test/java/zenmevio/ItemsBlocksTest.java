/*
 * Drives the mod's items, blocks and ability procedures end to end, each test booting its own game
 * through Play in a fresh folder, with Dev's player variables written as SNBT. Tests act through
 * Main's text actions ("use", "tick", "attack", commands) and check the report text each action
 * returns, Dev's server-side variables, or the world's blocks. Several tests also call a procedure
 * directly with Dev's level and position, bypassing the key and item paths. No state is shared
 * between tests.
 */
package zenmevio;

import zenmevio.init.ZenmevioModBlocks;
import zenmevio.network.ZenmevioModVariables;
import zenmevio.procedures.AbilityCooldownSetProcedure;
import zenmevio.procedures.BlockCheckProcedure;
import zenmevio.procedures.CelestialOperaDomainExpansionProcedure;
import zenmevio.procedures.CoffinOfTheIronMoutainProcedure;
import zenmevio.procedures.IdleDeathGambleActivationScriptProcedure;
import zenmevio.procedures.ToggleAbilityProcedure;
import zenmevio.procedures.UnlimitedVoidActivateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ItemsBlocksTest {
	// Jobs

	@Test
	void cursedShardsRerollTheTraitsOneShardAUse() throws Exception {
		// Dev starts with SixEyes, so a "Roll Failed" reply that must leave zero traits shows that
		// a use clears the old trait even when it grants none.
		Play play = new Play("SixEyes:1b");
		play.act("/give Dev zenmevio:cursed_shards 4");
		// left runs 3, 2, 1, 0 over the four shards given, so each use is checked against the
		// number of shards that should remain.
		for (int left = 3; left >= 0; left--) {
			String out = play.act("use");
			assertEquals(left, play.game.devOnServer().m_21205_().m_41613_());
			ZenmevioModVariables.PlayerVariables v = play.dev();
			// BlessedByTheSparks counts toward the single trait but has no message check, so a
			// roll of it passes only when the other three flags and their names are all absent.
			int traits = (v.SixEyes ? 1 : 0) + (v.PerfectBody ? 1 : 0) + (v.BlessedByTheSparks ? 1 : 0) + (v.FleshArms ? 1 : 0);
			if (out.contains("Roll Failed"))
				assertEquals(0, traits);
			else
				assertTrue(traits == 1 && (v.SixEyes == out.contains("Six Eyes")) && (v.PerfectBody == out.contains("Perfect Body")) && (v.FleshArms == out.contains("Flesh Arms")), out);
		}
	}

	@Test
	void gojoHelmetDarkensItsWearerUnlessNightVision() throws Exception {
		Play play = new Play("");
		play.act("/give Dev zenmevio:shinjuku_showdown_gojo_armor_helmet");
		play.act("use");
		assertTrue(play.game.devOnServer().m_21205_().m_41619_());
		// The darkness line is matched exactly, amplifier and duration included, so changing
		// either breaks this check.
		assertTrue(play.act("tick").contains("effect gained: Dev minecraft:darkness x91, 5 ticks"));
		play.act("/effect give Dev night_vision 30");
		// The darkness lasts only 5 ticks, so after 10 ticks it is absent only if the helmet stops
		// renewing it while night vision is on.
		play.act("tick 10");
		assertFalse(play.game.devOnServer().m_21023_(net.minecraft.world.effect.MobEffects.f_216964_));
	}

	@Test
	void questTurnInTakesTheItemsAndRewards() throws Exception {
		Play play = new Play("CurrentQuest:6.0d");
		play.act("/give Dev iron_ingot 10");
		// With 10 ingots the turn-in fails and all 10 are kept; with 22 it succeeds and the stack
		// is used up, so quest 6 needs more than 10 and at most 22.
		assertFalse(play.act("use 0 -1 0").contains("Quest Completed!"));
		assertEquals(10, play.game.devOnServer().m_21205_().m_41613_());
		play.act("/give Dev iron_ingot 12");
		assertTrue(play.act("use 0 -1 0").contains("chat: Quest Completed!"));
		assertTrue(play.game.devOnServer().m_21205_().m_41619_());
		// The XP checks use >= and the level an exact 1, so extra XP from other rewards still
		// passes.
		assertTrue(play.dev().InnateMasteryXp >= 120 && play.dev().CEMasteryXp >= 116 && play.dev().Level == 1);
	}

	@Test
	void zombieKillsCountForTheZombieQuestOnly() throws Exception {
		// Progression starts at 29, one below the 30 that the later turn-in accepts, so a single
		// counted kill decides both turn-in results.
		Play play = new Play("CurrentQuest:4.0d,QuestProgression:29.0d");
		play.act("/give Dev iron_sword");
		play.act("/summon zombie 0 0 2");
		play.act("tick");
		assertFalse(play.act("use 0 -1 0").contains("Quest Completed!"));
		for (int i = 0; i < 4; i++)
			play.act("attack");
		assertEquals(30, play.dev().QuestProgression);
		assertTrue(play.act("use 0 -1 0").contains("chat: Quest Completed!"));
		// Switching the quest by writing the server-side variable skips the quest board; the
		// second zombie is then killed under quest 7.
		play.dev().CurrentQuest = 7;
		play.act("/summon zombie 0 0 2");
		play.act("tick 21");
		for (int i = 0; i < 4; i++)
			play.act("attack");
		// Still 30: the kill under quest 7 added nothing, and the earlier completion did not reset
		// the count.
		assertEquals(30, play.dev().QuestProgression);
	}

	@Test
	void eatingSukunasFingerRaisesFingersEaten() throws Exception {
		Play play = new Play("FingersEaten:2.0d");
		play.act("/give Dev zenmevio:sukunas_finger 2");
		play.act("use");
		// After 31 ticks the count is unchanged and it rises on the next tick, which pins eating
		// at exactly 32 ticks; one of the two fingers remains.
		play.act("tick 31");
		assertEquals(2, play.dev().FingersEaten);
		play.act("tick");
		assertEquals(3, play.dev().FingersEaten);
		assertEquals(1, play.game.devOnServer().m_21205_().m_41613_());
	}

	@Test
	void eachDomainBuilderSetsItsShellAndTheTickerPutsItBack() throws Exception {
		Play play = new Play("");
		ServerPlayer dev = play.game.devOnServer();
		ServerLevel level = dev.m_284548_();
		BlockPos center = dev.m_20183_().m_7495_();
		// builders and shells are matched by index, so both arrays must list the four domains in
		// the same order.
		Runnable[] builders = {() -> UnlimitedVoidActivateProcedure.execute(level, center, dev), () -> IdleDeathGambleActivationScriptProcedure.execute(level, center, dev),
				() -> CelestialOperaDomainExpansionProcedure.execute(level, center, dev), () -> CoffinOfTheIronMoutainProcedure.execute(level, center, dev)};
		Block[] shells = {ZenmevioModBlocks.UNLIMITED_VOID_BLOCK.get(), ZenmevioModBlocks.IDLE_DEATH_GAMBLE_BLOCK.get(), ZenmevioModBlocks.CELESTIAL_OPERA_DOMAIN_BLOCK.get(),
				ZenmevioModBlocks.COFFIN_OF_THE_IRON_MOUNTIAN_BLOCK.get()};
		// All four builders run on the same center in turn, so each iteration starts from the area
		// the previous domain restored.
		for (int i = 0; i < builders.length; i++) {
			builders[i].run();
			assertSame(shells[i], level.m_8055_(center.m_7918_(0, 19, 0)).m_60734_(), "shell " + i);
			assertFalse(level.m_8055_(center.m_7918_(0, 5, 0)).m_280555_(), "open inside " + i);
			// The shell is still present after 499 ticks and gone after the 500th, which pins its
			// lifetime at exactly 500 ticks.
			play.act("tick 499");
			assertSame(shells[i], level.m_8055_(center.m_7918_(0, 19, 0)).m_60734_());
			play.act("tick");
			assertSame(Blocks.f_50016_, level.m_8055_(center.m_7918_(0, 19, 0)).m_60734_());
			assertSame(Blocks.f_50440_, level.m_8055_(center).m_60734_());
		}
	}

	@Test
	void veilCancelsAnEnderPearlInsideIt() throws Exception {
		Play play = new Play("");
		ServerPlayer dev = play.game.devOnServer();
		play.act("/give Dev zenmevio:quest_board_item");
		// The board goes at (0, 0, 10), distance 10 from the origin, which is the same distance as
		// the veil block checked at (10, 0, 0) after toggling with 10.
		play.act("use 0 -1 10");
		BlockEntity board = dev.m_9236_().m_7702_(new BlockPos(0, 0, 10));
		assertNotNull(board);
		Veil.toggleVeil(dev, 10);
		assertSame(ZenmevioModBlocks.VEIL_BLOCK.get(), dev.m_9236_().m_8055_(new BlockPos(10, 0, 0)).m_60734_());
		play.act("/give Dev ender_pearl");
		assertTrue(play.act("use").contains("action bar: You cannot teleport inside a veil!"));
		Veil.toggleVeil(dev, 10);
		assertSame(Blocks.f_50016_, dev.m_9236_().m_8055_(new BlockPos(10, 0, 0)).m_60734_());
		// With the veil toggled off, the same pearl use must no longer produce any veil message.
		assertFalse(play.act("use").contains("veil"));
		assertSame(board, dev.m_9236_().m_7702_(new BlockPos(0, 0, 10)), "a block entity in the shell keeps its place and contents");
	}

	@Test
	void spawnEggSpawnsOnTheClickedFloor() throws Exception {
		Play play = new Play("");
		play.act("/give Dev zenmevio:gege_spawn_egg");
		// The id after "#" varies, so only the prefix is matched.
		assertTrue(play.act("use 2 -1 3").contains("entity added: zenmevio:gege #"));
		assertTrue(play.game.devOnServer().m_21205_().m_41619_());
	}

	// Rules the jobs rest on

	@Test
	void cooldownLandsOnTheHeldSlotOnly() throws Exception {
		Play play = new Play("AbilityNumHeld:9.0d");
		ServerPlayer dev = play.game.devOnServer();
		AbilityCooldownSetProcedure.execute(dev.m_9236_(), dev, 15);
		assertEquals(15, play.dev().abilitycooldown9);
		// Slot 0 matches no slot, so the second call must change nothing: slot 9 keeps 15 and slot
		// 1 stays 0, which rules out treating 0 as slot 1.
		play.dev().AbilityNumHeld = 0;
		AbilityCooldownSetProcedure.execute(dev.m_9236_(), dev, 40);
		assertEquals(15, play.dev().abilitycooldown9);
		assertEquals(0, play.dev().abilitycooldown1);
	}

	@Test
	void toggleFlipsEverySlotBoundToTheAbility() throws Exception {
		// Slots 2 and 9 hold ability 5 and slot 3 holds ability 2, so one toggle must flip exactly
		// the two slots bound to 5.
		Play play = new Play("AbilityNum2:5.0d,AbilityNum9:5.0d,AbilityNum3:2.0d");
		ToggleAbilityProcedure.execute(play.game.devOnServer(), 5);
		assertTrue(play.dev().toggledability2 && play.dev().toggledability9 && !play.dev().toggledability3);
		ToggleAbilityProcedure.execute(play.game.devOnServer(), 5);
		assertFalse(play.dev().toggledability2 || play.dev().toggledability9);
	}

	@Test
	void anEntityEmbeddedInADomainBlockOrLeftInTerrainIsLiftedOut() throws Exception {
		Play play = new Play("");
		ServerPlayer dev = play.game.devOnServer();
		// Dev starts at the origin, so this domain block is set inside him and the tick must move
		// him up one block to y 1.
		dev.m_9236_().m_7731_(new BlockPos(0, 0, 0), ZenmevioModBlocks.DOMAIN_EXPANSION_BLOCK.get().m_49966_(), 3);
		play.act("tick");
		assertEquals(1, dev.m_20186_(), 1e-9);
		dev.m_9236_().m_7731_(new BlockPos(5, 1, 5), Blocks.f_50069_.m_49966_(), 3);
		dev.m_9236_().m_7731_(new BlockPos(5, 2, 5), Blocks.f_50069_.m_49966_(), 3);
		dev.m_6021_(5, 1, 5);
		// With blocks at y 1 and y 2 and Dev placed at y 1, the first free space is y 3, which is
		// the height asserted.
		BlockCheckProcedure.execute(dev.m_9236_(), 5, 1, 5, dev);
		assertEquals(3, dev.m_20186_(), 1e-9);
	}
}
