/*
 * Checks what the client draws by scanning a frame's report: each drawn entity or block entity
 * gets a "drawn ... by Renderer" header, followed by two-space indented lines for what its buffers
 * got. drawnBy cuts out one renderer's block, and devDrawn ticks first so effects and variables
 * have reached the client before the frame. Player looks (SixEyes, FleshArms, PerfectBody,
 * invisibility, Mechamaru form) are set through Dev's starting variables and compared against
 * exact model and texture strings.
 */
package zenmevio;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RenderTest {
	/** The lines a frame printed for the entity drawn by the given renderer: its header and what each buffer got. */
	static List<String> drawnBy(String frame, String renderer) {
		// Only the first header naming the renderer is taken; if it never appears, the result is
		// empty and the assertions fail on a blank string.
		List<String> lines = Arrays.asList(frame.split("\n"));
		for (int i = 0; i < lines.size(); i++)
			if (lines.get(i).startsWith("drawn ") && lines.get(i).contains(" by " + renderer)) {
				int end = i + 1;
				// The block ends at the first line without the two-space indent, which is the next
				// header or the end of the frame.
				while (end < lines.size() && lines.get(end).startsWith("  "))
					end++;
				return lines.subList(i, end);
			}
		return List.of();
	}

	/** Dev as the next frame draws him, once the client has his state (effects reach it with the first tick). */
	static String devDrawn(Play play) {
		play.act("tick");
		// The leading space in " by " keeps PlayerRenderer from matching a header ending in
		// KleidersPlayerAnimatedRenderer.
		return String.join("\n", drawnBy(play.act("frame"), "PlayerRenderer"));
	}

	@Test
	void gojoIsDrawnThroughItsRendererWithItsTexture() throws Exception {
		Play play = new Play("");
		play.act("/summon zenmevio:shinjuku_showdown_gojo 0 0 4");
		play.act("tick");
		String drawn = String.join("\n", drawnBy(play.act("frame"), "ShinjukuShowdownGojoRenderer"));
		assertTrue(drawn.contains("ShinjukuShowdownGojoRenderer: model zenmevio:modelshinjuku_showdown_gojo#main"), drawn);
		assertTrue(drawn.contains("texture zenmevio:textures/entities/shinjuku_showdown_gojo.png"), drawn);
	}

	@Test
	void rikaPlaysTheGrabOnceWhenItsOwnerGrabs() throws Exception {
		// Slots 1 and 2 hold the abilities pressed below; the energy and output values give them
		// enough to cast.
		Play play = new Play("CombatMode:1b,CursedEnegry:3000.0d,CursedEnegryMax:3000.0d,Output:20.0d,Technique:\"Cursed Partners\",AbilityNum1:51.0d,AbilityNum2:52.0d");
		play.act("press ability_1");
		play.act("tick");
		play.act("release ability_1");
		// Rika comes where Dev stands; he steps aside to grab a zombie in front of him, not her.
		play.act("/tp Dev 3 0 0");
		play.act("/summon zombie 3 0 3");
		play.act("tick");
		String idle = String.join("\n", drawnBy(play.act("frame"), "RikaRenderer"));
		assertTrue(idle.contains("controller procedure stopped"), idle);
		play.act("press ability_2");
		// The grab is checked three ticks after the press, not on the press itself.
		play.act("tick 3");
		String grab = String.join("\n", drawnBy(play.act("frame"), "RikaRenderer"));
		assertTrue(grab.contains("controller procedure playing animation.rika.grab"), grab);
		// A play-once animation has no length without its file: it ends after the frame that played it.
		assertTrue(String.join("\n", drawnBy(play.act("frame"), "RikaRenderer")).contains("controller procedure stopped"));
	}

	@Test
	void placedQuestBoardIsDrawnByItsGeckoLibRenderer() throws Exception {
		Play play = new Play("");
		play.act("/give Dev zenmevio:quest_board_item");
		play.act("use 0 -1 3");
		play.act("tick");
		String frame = play.act("frame");
		String drawn = String.join("\n", drawnBy(frame, "QuestBoardItemTileRenderer"));
		// The header must name the block entity at 0 0 3, the block above the clicked floor at 0
		// -1 3, and the geo model must be the first line under it.
		assertTrue(drawn.startsWith("drawn block entity zenmevio:quest_board_item at 0 0 3 by QuestBoardItemTileRenderer\n  QuestBoardItemTileRenderer: geo zenmevio:geo/quest_board_item.geo.json"), frame);
		assertTrue(drawn.contains("texture zenmevio:textures/block/quest_board_item.png"), drawn);
	}

	@Test
	void sixEyesDrawsTheEyeLayerOfItsType() throws Exception {
		// Each eye type must select its own overlay texture and never the other type's.
		String three = devDrawn(new Play("SixEyes:1b,eyetype:3.0d"));
		assertTrue(three.contains("KleidersSkinRenderer: model minecraft:player#main (12 cubes), texture craftkaisen:textures/entities/sixeyetype3.png"), three);
		assertFalse(three.contains("sixeyetype1"));
		String one = devDrawn(new Play("SixEyes:1b,eyetype:1.0d"));
		assertTrue(one.contains("texture craftkaisen:textures/entities/sixeyetype1.png"), one);
		assertFalse(one.contains("sixeyetype3"));
	}

	@Test
	void fleshArmsHideThePlayersArmsAndDrawTheirModel() throws Exception {
		String drawn = devDrawn(new Play("FleshArms:1b"));
		assertTrue(drawn.contains("KleidersPlayerAnimatedRenderer: model zenmevio:modelflesharms#main (2 cubes), texture zenmevio:textures/entities/flesharms.png"), drawn);
		// FleshArms draws its own model and hides both arms and both sleeves of the player model,
		// which keeps the default skin.
		assertTrue(drawn.contains("hidden right_arm left_arm right_sleeve left_sleeve, texture minecraft:textures/entity/player/wide/steve.png"), drawn);
	}

	@Test
	void perfectBodyDrawsTheBodyModelInThePlayersSkin() throws Exception {
		String drawn = devDrawn(new Play("PerfectBody:1b"));
		assertTrue(drawn.contains("KleidersPlayerAnimatedRenderer: model zenmevio:modelperfectbody#main (6 cubes), texture minecraft:textures/entity/player/wide/steve.png"), drawn);
	}

	@Test
	void trueInvisibilityLeavesDevUndrawn() throws Exception {
		// The effect comes in through Dev's NBT, so he is invisible from the first tick.
		Play play = new Play("SixEyes:1b,eyetype:3.0d", "ActiveEffects:[{Id:\"zenmevio:true_invisibility\",Duration:200,Amplifier:0}]");
		String drawn = devDrawn(play);
		// The two-space prefix matches the indented PlayerRenderer body line, not the header,
		// which names PlayerRenderer too.
		assertFalse(drawn.contains("  PlayerRenderer:"), drawn);
		assertFalse(drawn.contains("sixeyetype3"), drawn);
	}

	@Test
	void plainDevIsDrawnWithHisSkinOnly() throws Exception {
		String drawn = devDrawn(new Play("eyetype:3.0d"));
		assertTrue(drawn.contains("  PlayerRenderer: model minecraft:player#main (12 cubes), texture minecraft:textures/entity/player/wide/steve.png"), drawn);
		assertFalse(drawn.contains("sixeyetype"), drawn);
		assertFalse(drawn.contains("KleidersPlayerAnimatedRenderer"), drawn);
	}

	@Test
	void mechamaruFormHidesDevUnderTheMechamaruBody() throws Exception {
		// The drill variable adds a second model drawn along with the Mechamaru body.
		String drawn = devDrawn(new Play("InMechamaruForm:1b,MechamaruDrilMoveActive:1b"));
		assertFalse(drawn.contains("  PlayerRenderer:"), drawn);
		assertTrue(drawn.contains("model zenmevio:model_mechamaruplayer#main (6 cubes), texture craftkaisen:textures/entities/mechamaru.png"), drawn);
		assertTrue(drawn.contains("model zenmevio:modeldrill#main (1 cube), texture craftkaisen:textures/entities/drill.png"), drawn);
	}
}
