// Stand-in for Minecraft's Commands (stubs/): Brigadier with the vanilla commands that the mod runs or a try
// needs (effect, summon, tp, kill, give, data get entity, particle, execute positioned ... run), then the mods' through RegisterCommandsEvent.
// A command no mod here registers (another mod's, such as /photon) is recorded, not run.
package net.minecraft.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import net.minecraft.client.main.Report;
import net.minecraft.commands.arguments.CompoundTagArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/**
	 * Unlike Minecraft, none of these commands sends a success message to the source; only data
	 * get reports back.
	 */
	public Commands() {
		// hideParticles is read but ignored here; in Minecraft it hides the effect's particles.
		dispatcher.register(m_82127_("effect").requires(s -> s.m_6761_(2)).then(m_82127_("give").then(m_82129_("targets", EntityArgument.m_91460_())
				.then(m_82129_("effect", StringArgumentType.word()).executes(c -> effect(c, 30, 0))
						.then(m_82129_("seconds", IntegerArgumentType.integer()).executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), 0))
								.then(m_82129_("amplifier", IntegerArgumentType.integer()).executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")))
										.then(m_82129_("hideParticles", BoolArgumentType.bool()).executes(c -> effect(c, IntegerArgumentType.getInteger(c, "seconds"), IntegerArgumentType.getInteger(c, "amplifier")))))))))
				.then(m_82127_("clear").then(m_82129_("targets", EntityArgument.m_91460_()).executes(c -> {
					int n = 0;
					for (Entity e : EntityArgument.m_91461_(c, "targets"))
						if (e instanceof LivingEntity l && l.m_21219_())
							n++;
					return n;
				}))));
		dispatcher.register(m_82127_("summon").requires(s -> s.m_6761_(2)).then(m_82129_("entity", StringArgumentType.word()).executes(c -> summon(c, c.getSource().m_81371_(), null))
				.then(m_82129_("x", StringArgumentType.word()).then(m_82129_("y", StringArgumentType.word()).then(m_82129_("z", StringArgumentType.word())
						.executes(c -> summon(c, coords(c), null))
						.then(m_82129_("nbt", CompoundTagArgument.m_87657_()).executes(c -> summon(c, coords(c), CompoundTagArgument.m_87660_(c, "nbt")))))))));
		// tp takes plain numbers here, so ~ and ^ are refused; Minecraft's tp accepts both.
		dispatcher.register(m_82127_("tp").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91460_()).then(m_82129_("x", DoubleArgumentType.doubleArg())
				.then(m_82129_("y", DoubleArgumentType.doubleArg()).then(m_82129_("z", DoubleArgumentType.doubleArg()).executes(c -> {
					Collection<? extends Entity> targets = EntityArgument.m_91461_(c, "targets");
					for (Entity e : targets)
						e.m_6021_(DoubleArgumentType.getDouble(c, "x"), DoubleArgumentType.getDouble(c, "y"), DoubleArgumentType.getDouble(c, "z"));
					return targets.size();
				}))))));
		dispatcher.register(m_82127_("kill").requires(s -> s.m_6761_(2)).executes(c -> kill(java.util.List.of(c.getSource().m_81374_())))
				.then(m_82129_("targets", EntityArgument.m_91460_()).executes(c -> kill(EntityArgument.m_91461_(c, "targets")))));
		dispatcher.register(m_82127_("give").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91470_()).then(m_82129_("item", StringArgumentType.word()).executes(c -> give(c, 1))
				.then(m_82129_("count", IntegerArgumentType.integer()).executes(c -> give(c, IntegerArgumentType.getInteger(c, "count")))))));
		dispatcher.register(m_82127_("data").requires(s -> s.m_6761_(2)).then(m_82127_("get").then(m_82127_("entity").then(m_82129_("target", EntityArgument.m_91449_()).executes(c -> {
			Entity e = EntityArgument.m_91452_(c, "target");
			c.getSource().m_288197_(() -> Component.m_237113_(e.describe() + " has the following entity data: " + e.m_20240_(new net.minecraft.nbt.CompoundTag())), false);
			return 1;
		})))));
		// particle <name> <pos> <delta> <speed> <count> [mode]: the particle must be registered; what is shown is recorded.
		dispatcher.register(m_82127_("particle").requires(s -> s.m_6761_(2)).then(m_82129_("name", StringArgumentType.word()).executes(c -> particle(c, c.getSource().m_81371_(), 1))
				.then(m_82129_("x", StringArgumentType.word()).then(m_82129_("y", StringArgumentType.word()).then(m_82129_("z", StringArgumentType.word()).executes(c -> particle(c, coords(c), 1))
						.then(m_82129_("dx", StringArgumentType.word()).then(m_82129_("dy", StringArgumentType.word()).then(m_82129_("dz", StringArgumentType.word())
								.then(m_82129_("speed", DoubleArgumentType.doubleArg()).then(m_82129_("count", IntegerArgumentType.integer()).executes(c -> particle(c, coords(c), IntegerArgumentType.getInteger(c, "count")))
										.then(m_82129_("mode", StringArgumentType.word()).executes(c -> particle(c, coords(c), IntegerArgumentType.getInteger(c, "count"))))))))))))));
		// execute positioned <pos> run <command>: the rest runs from pos (rotation kept), as the mod's procedures use it.
		dispatcher.register(m_82127_("execute").requires(s -> s.m_6761_(2)).then(m_82127_("positioned").then(m_82129_("x", StringArgumentType.word()).then(m_82129_("y", StringArgumentType.word())
				.then(m_82129_("z", StringArgumentType.word()).then(m_82127_("run").then(m_82129_("command", StringArgumentType.greedyString())
						.executes(c -> dispatcher.execute(StringArgumentType.getString(c, "command"), c.getSource().m_81348_(coords(c)))))))))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	// x y z as the game reads them: absolute, ~ relative to the source's position, or ^left ^up ^forwards along its rotation.
	private static Vec3 coords(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		String[] w = {StringArgumentType.getString(c, "x"), StringArgumentType.getString(c, "y"), StringArgumentType.getString(c, "z")};
		double[] n = new double[3];
		for (int i = 0; i < 3; i++)
			try {
				String num = w[i].startsWith("~") || w[i].startsWith("^") ? w[i].substring(1) : w[i];
				n[i] = num.isEmpty() ? 0 : Double.parseDouble(num);
			} catch (NumberFormatException e) {
				throw new CommandSyntaxException("Expected a coordinate: " + w[i]);
			}
		Vec3 at = c.getSource().m_81371_();
		// Only x's prefix chooses local mode here; Minecraft rejects ^ mixed with ~ or plain
		// numbers.
		if (w[0].startsWith("^")) {
			net.minecraft.world.phys.Vec2 r = c.getSource().m_81376_();
			double yaw = Math.toRadians(r.f_82471_ + 90), pitch = Math.toRadians(-r.f_82470_), up = Math.toRadians(-r.f_82470_ + 90);
			Vec3 f = new Vec3(Math.cos(yaw) * Math.cos(pitch), Math.sin(pitch), Math.sin(yaw) * Math.cos(pitch));
			Vec3 u = new Vec3(Math.cos(yaw) * Math.cos(up), Math.sin(up), Math.sin(yaw) * Math.cos(up));
			Vec3 l = new Vec3(f.f_82480_ * u.f_82481_ - f.f_82481_ * u.f_82480_, f.f_82481_ * u.f_82479_ - f.f_82479_ * u.f_82481_, f.f_82479_ * u.f_82480_ - f.f_82480_ * u.f_82479_).m_82490_(-1);
			return at.m_82549_(f.m_82490_(n[2])).m_82549_(u.m_82490_(n[1])).m_82549_(l.m_82490_(n[0]));
		}
		// Minecraft adds 0.5 to a whole absolute x or z (10 becomes 10.5) to centre on the block;
		// numbers are used as typed here.
		return new Vec3(w[0].startsWith("~") ? at.f_82479_ + n[0] : n[0], w[1].startsWith("~") ? at.f_82480_ + n[1] : n[1], w[2].startsWith("~") ? at.f_82481_ + n[2] : n[2]);
	}

	private static <T> T lookup(IForgeRegistry<T> registry, String id) throws CommandSyntaxException {
		T value = registry.getValue(new ResourceLocation(id));
		if (value == null)
			throw new CommandSyntaxException("Unknown id: " + id);
		return value;
	}

	private static int effect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) throws CommandSyntaxException {
		MobEffect effect = lookup(ForgeRegistries.MOB_EFFECTS, StringArgumentType.getString(c, "effect"));
		int n = 0;
		for (Entity e : EntityArgument.m_91461_(c, "targets"))
			if (e instanceof LivingEntity l && l.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier)))
				n++;
		return n;
	}

	private static int summon(CommandContext<CommandSourceStack> c, Vec3 pos, CompoundTag nbt) throws CommandSyntaxException {
		EntityType<?> type = lookup(ForgeRegistries.ENTITY_TYPES, StringArgumentType.getString(c, "entity"));
		Entity e = type.m_20615_(c.getSource().m_81372_());
		if (e == null)
			throw new CommandSyntaxException("Unable to summon entity");
		// Without nbt, Minecraft also has a summoned mob run finalizeSpawn (random gear and the
		// like); here it stays as constructed.
		if (nbt != null)
			e.m_20258_(nbt);
		e.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
		c.getSource().m_81372_().m_7967_(e);
		return 1;
	}

	/**
	 * Delta, speed and mode are unused, and types needing extra data show nothing; Minecraft uses
	 * them all.
	 */
	private static int particle(CommandContext<CommandSourceStack> c, Vec3 at, int count) throws CommandSyntaxException {
		net.minecraft.core.particles.ParticleType<?> type = lookup(ForgeRegistries.PARTICLE_TYPES, StringArgumentType.getString(c, "name"));
		if (type instanceof net.minecraft.core.particles.ParticleOptions options)
			net.minecraft.client.main.Game.get().toClient(() -> net.minecraft.client.particle.ParticleEngine.show(options, at.f_82479_, at.f_82480_, at.f_82481_, count));
		return 1;
	}

	private static int kill(Collection<? extends Entity> targets) {
		for (Entity e : targets)
			if (e instanceof LivingEntity l)
				l.m_6469_(l.m_269291_().m_287172_(), Float.MAX_VALUE);
			else
				e.m_6074_();
		return targets.size();
	}

	private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
		Item item = lookup(ForgeRegistries.ITEMS, StringArgumentType.getString(c, "item"));
		Collection<? extends Entity> targets = EntityArgument.m_91461_(c, "targets");
		// Minecraft drops what the inventory cannot hold at the player's feet; here only the add
		// is made.
		for (Entity e : targets)
			((Player) e).m_150109_().m_36054_(new ItemStack(item, count));
		return targets.size();
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	/** Runs a command; its errors go to the source, as the game shows them in chat. */
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		String root = line.split(" ", 2)[0];
		boolean known = false;
		for (CommandNode<CommandSourceStack> n : dispatcher.getRoot().getChildren())
			known |= n.getName().equals(root);
		// A root no registered command has is recorded and gives 0; Minecraft sends an
		// unknown-command error instead.
		if (!known && !root.isEmpty()) {
			Report.line("other mod's command: /" + line);
			return 0;
		}
		try {
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			// Minecraft also shows the input up to the error with a here marker, and turns other
			// exceptions into a failure message; those propagate here.
			source.m_81352_(Component.m_237113_(e.getMessage()));
			return 0;
		}
	}

	public int performPrefixedCommand(CommandSourceStack source, String command) {
		return m_230957_(source, command);
	}
}
