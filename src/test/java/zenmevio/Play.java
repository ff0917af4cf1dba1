package zenmevio;

import zenmevio.network.ZenmevioModVariables;

import net.minecraft.client.main.Game;
import net.minecraft.client.main.Main;
import net.minecraft.client.main.Report;
import net.minecraft.world.entity.Entity;

import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Boots the game as Main does, in a fresh run folder whose Dev.snbt holds the given player variables, and drives
 * it with Main's actions.
 */
public class Play {
	public final Path dir;
	public Game game;

	public Play(String playerVariables) throws Exception {
		this(playerVariables, "");
	}

	/** With more of Dev's NBT, such as ActiveEffects:[...]. */
	public Play(String playerVariables, String devNbt) throws Exception {
		// Every run gets its own folder, so saves from one test never reach another.
		dir = Files.createTempDirectory("zenmevio");
		Files.createDirectories(dir.resolve("playerdata"));
		// xpMaxLevel is always 100 first, and playerVariables follow after the comma. devNbt sits
		// beside ForgeCaps at the top of Dev's tag.
		Files.writeString(dir.resolve("playerdata/Dev.snbt"), "{ForgeCaps:{\"zenmevio:player_variables\":{xpMaxLevel:100.0d," + playerVariables + "}}" + (devNbt.isEmpty() ? "" : "," + devNbt) + "}");
		restart();
	}

	public void restart() {
		game = Game.start(dir);
		// Flushed so the boot's output never shows up in the first act's result.
		Report.flush();
	}

	/** Runs one of Main's actions and returns what it printed. */
	public String act(String line) {
		Main.act(game, line);
		return Report.flush();
	}

	public ZenmevioModVariables.PlayerVariables vars(Entity entity) {
		// Gives null for an entity without these variables.
		return entity.getCapability(ZenmevioModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	public ZenmevioModVariables.PlayerVariables dev() {
		return vars(game.devOnServer());
	}
}
