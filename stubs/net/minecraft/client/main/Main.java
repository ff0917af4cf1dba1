// The stand-in's start (stubs/): boots the game with the mod, joins Dev, then takes one action a line from
// standard input and prints what it caused: tick [n], /<command>, press|release <key>, attack, use [x y z], frame,
// click <n>, close, quit.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Paths;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.util.thread.EffectiveSide;

public class Main {
	public static void main(String[] args) throws Exception {
		Game game = Game.start(Paths.get(args.length > 0 ? args[0] : "run"));
		System.out.print(Report.flush());
		System.out.println("joined as Dev; actions: tick [n], /<command>, press|release <key>, attack, use [x y z], frame, click <n>, close, quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty())
				continue;
			System.out.println("> " + line);
			boolean quit = line.equals("quit");
			try {
				act(game, line);
			} catch (RuntimeException e) {
				Report.line("error: " + e);
			}
			System.out.print(Report.flush());
			if (quit)
				break;
		}
	}

	/** Runs one action as the player would; what it causes goes to the Report. */
	public static void act(Game game, String line) {
		String[] w = line.split("\\s+");
		Minecraft client = game.client();
		switch (w[0]) {
			case "tick" -> {
				for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--)
					game.tick();
			}
			case "frame" -> client.render();
			case "press", "release" -> {
				// The key goes to the client's key mappings at once, as the keyboard handler gives it; clicks are
				// taken on the next client tick, as the game polls them.
				LogicalSide was = EffectiveSide.set(LogicalSide.CLIENT);
				try {
					if (w.length < 2 || !client.keyPress(w[1], w[0].equals("press")))
						Report.line("no such key: " + (w.length < 2 ? "" : w[1]));
				} finally {
					EffectiveSide.set(was);
				}
				game.pump();
			}
			case "attack" -> {
				LivingEntity target = game.crosshairTarget();
				if (target == null) {
					Report.line("nothing to attack");
					return;
				}
				LogicalSide was = EffectiveSide.set(LogicalSide.CLIENT);
				client.f_91074_.m_5706_(target);
				EffectiveSide.set(was);
				int id = target.m_19879_();
				game.toServer(() -> {
					Entity onServer = game.server().m_129783_().m_6815_(id);
					if (onServer != null)
						game.devOnServer().m_5706_(onServer);
				});
				game.pump();
			}
			case "use" -> {
				// Right-click the mob in the crosshair, else with the held item, or on the block at x y z (its top face); the server handles it as the game does.
				LivingEntity inSight = w.length >= 4 ? null : game.crosshairTarget();
				game.toServer(() -> {
					ServerPlayer dev = game.devOnServer();
					if (inSight != null && game.server().m_129783_().m_6815_(inSight.m_19879_()) instanceof net.minecraft.world.entity.Mob mob && mob.m_6071_(dev, InteractionHand.MAIN_HAND).m_19077_())
						return;
					if (w.length >= 4) {
						BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
						BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
						if (dev.f_8941_.m_7179_(dev, dev.m_9236_(), dev.m_21205_(), InteractionHand.MAIN_HAND, hit).m_19077_())
							return;
					}
					// Only the main hand is tried here; the game also tries the off hand when the
					// main hand's use does nothing.
					dev.f_8941_.m_6261_(dev, dev.m_9236_(), dev.m_21205_(), InteractionHand.MAIN_HAND);
				});
				game.pump();
			}
			case "click" -> {
				if (client.f_91080_ == null || Integer.parseInt(w[1]) >= client.f_91080_.buttons().size())
					Report.line("no such button");
				else
					client.f_91080_.buttons().get(Integer.parseInt(w[1])).m_5691_();
				game.pump();
			}
			case "close" -> {
				if (client.f_91080_ != null)
					client.f_91080_.m_7379_();
				game.pump();
			}
			case "quit" -> game.quit();
			default -> {
				if (!line.startsWith("/")) {
					Report.line("unknown action: " + line);
					return;
				}
				Report.line("result: " + command(game, line.substring(1)));
				game.pump();
			}
		}
	}

	/** A chat command as Dev, on the server; its error is shown as the game shows it. */
	public static int command(Game game, String command) {
		ServerPlayer dev = game.devOnServer();
		// Permission level 4 always here; the game gives a player the level that its operator
		// status grants.
		CommandSourceStack source = new CommandSourceStack(dev::m_213846_, dev.m_20182_(), new Vec2(dev.m_146909_(), dev.m_146908_()), dev.m_284548_(), 4, "Dev", dev.m_7755_(), game.server(), dev);
		LogicalSide was = EffectiveSide.set(LogicalSide.SERVER);
		try {
			return game.server().m_129892_().m_82094_().execute(command, source);
		} catch (CommandSyntaxException e) {
			dev.m_213846_(Component.m_237113_(e.getMessage()));
			return 0;
		} catch (RuntimeException e) {
			// What the game's Commands does with any other failure of a command.
			dev.m_213846_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
			return 0;
		} finally {
			EffectiveSide.set(was);
		}
	}
}
