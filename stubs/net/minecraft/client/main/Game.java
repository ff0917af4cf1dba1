// The stand-in's game (stubs/): loads the mod as Forge does, runs an integrated server with one level and the
// player Dev, and a client with its own level and local player, on one thread; each side handles the packets
// sent to it when it next runs, marked in EffectiveSide. Dev and the saved data live in the run folder.
package net.minecraft.client.main;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.Connection;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.EffectiveSide;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Game {
	private static final String[] VANILLA_SOUNDS = {"block.lava.pop", "entity.player.levelup", "block.anvil.land", "entity.arrow.shoot", "entity.generic.explode", "entity.warden.sonic_boom",
			"entity.warden.attack_impact", "block.lava.ambient", "item.firecharge.use", "entity.player.attack.sweep", "block.iron_door.close", "ui.button.click", "entity.warden.sonic_charge",
			"entity.player.attack.knockback", "entity.lightning_bolt.thunder", "entity.item.break", "entity.firework_rocket.launch", "block.stone.break", "block.beacon.deactivate", "item.trident.throw",
			"item.trident.return", "entity.player.attack.crit", "entity.generic.hurt", "entity.generic.death", "entity.dragon_fireball.explode", "block.grass.break", "block.fire.extinguish",
			"block.fire.ambient", "block.beacon.power_select"};
	/**
	 * Only these five vanilla damage types exist here; the game has every vanilla type from its
	 * built-in data.
	 */
	private static final String[] VANILLA_DAMAGE_TYPES = {"fall", "player_attack", "mob_attack", "generic_kill", "arrow"};
	private static Game current;
	private static boolean loaded;
	private final Path runDir;
	private final Deque<Runnable> serverInbox = new ArrayDeque<>();
	private final Deque<Runnable> clientInbox = new ArrayDeque<>();
	private MinecraftServer server;
	private Minecraft client;
	private ServerPlayer dev;
	private boolean deathShown;

	private Game(Path runDir) {
		this.runDir = runDir;
	}

	public static Game get() {
		return current;
	}

	/** Loads the mod (once a process, as the game does), starts the integrated server and joins Dev. */
	public static Game start(Path runDir) {
		Game game = new Game(runDir);
		current = game;
		if (!loaded) {
			loadMod();
			loaded = true;
		}
		game.client = new Minecraft();
		game.startServer();
		game.join();
		LogicalSide was = EffectiveSide.set(LogicalSide.CLIENT);
		game.client.releaseKeys();
		EffectiveSide.set(was);
		game.pump();
		return game;
	}

	private static void loadMod() {
		Mixins.apply(classPathRoots());
		List<Class<?>> classes = scanClasses();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class on the class path"));
		String modPackage = modClass.getPackageName() + ".";
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			modClass.getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("constructing " + modClass.getName(), e);
		}
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null || !c.getName().startsWith(modPackage) || !Arrays.asList(sub.value()).contains(Dist.CLIENT))
				continue;
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		for (String c : new String[] {"net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.entity.EntityType"})
			try {
				Class.forName(c);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		for (String s : VANILLA_SOUNDS)
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(s), SoundEvent.m_262824_(new ResourceLocation(s)));
		// One RegisterEvent goes out for each listed registry, in this order; the game posts one
		// for every registry.
		for (IForgeRegistry<?> r : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MENU_TYPES))
			modBus.post(new RegisterEvent(r));
		modBus.post(new net.minecraftforge.event.entity.EntityAttributeCreationEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		FMLCommonSetupEvent common = new FMLCommonSetupEvent();
		modBus.post(common);
		common.runWork();
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		modBus.post(clientSetup);
		clientSetup.runWork();
		modBus.post(new net.minecraftforge.client.event.RegisterParticleProvidersEvent());
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
		modBus.post(new RegisterKeyMappingsEvent(Minecraft.KEY_MAPPINGS));
	}

	private static Set<Path> classPathRoots() {
		Set<Path> roots = new LinkedHashSet<>();
		try {
			roots.add(Paths.get(Game.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		} catch (java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		for (String entry : System.getProperty("java.class.path").split(java.io.File.pathSeparator))
			roots.add(Paths.get(entry).toAbsolutePath());
		return roots;
	}

	private static List<Class<?>> scanClasses() {
		List<Class<?>> found = new ArrayList<>();
		for (Path root : classPathRoots()) {
			// Only folders on the class path are scanned, so a mod packed in a jar is never found
			// here, unlike the game's loader.
			if (!Files.isDirectory(root))
				continue;
			try (Stream<Path> files = Files.walk(root)) {
				for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(p).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "");
					if (name.startsWith("net.minecraft") || name.startsWith("com.mojang"))
						continue;
					try {
						Class<?> c = Class.forName(name, false, Game.class.getClassLoader());
						if (!Modifier.isInterface(c.getModifiers()))
							found.add(c);
					} catch (ClassNotFoundException | LinkageError e) {
						// a class that cannot load is not part of the mod
					}
				}
			} catch (IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}
		return found;
	}

	private static RegistryAccess registryAccess() {
		RegistryAccess access = new RegistryAccess();
		Registry<DamageType> types = access.m_175515_(Registries.f_268580_);
		for (String t : VANILLA_DAMAGE_TYPES)
			types.register(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(t)), new DamageType(t));
		// Data-driven ones, as the game loads them from data packs: data/<namespace>/damage_type/<id>.json on the class path.
		for (Path root : classPathRoots()) {
			Path data = root.resolve("data");
			if (!Files.isDirectory(data))
				continue;
			try (Stream<Path> files = Files.walk(data, 3)) {
				for (Path f : (Iterable<Path>) files.filter(f -> f.getParent().getFileName().toString().equals("damage_type") && f.toString().endsWith(".json"))::iterator) {
					String json = Files.readString(f);
					// Only message_id and exhaustion are read, by pattern; scaling, effects and
					// death_message_type in the file are ignored, where the game's codec reads
					// them all.
					java.util.regex.Matcher msg = java.util.regex.Pattern.compile("\"message_id\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
					java.util.regex.Matcher exhaustion = java.util.regex.Pattern.compile("\"exhaustion\"\\s*:\\s*([0-9.]+)").matcher(json);
					if (!msg.find() || !exhaustion.find())
						throw new IllegalStateException("damage type without message_id or exhaustion: " + f);
					String id = f.getParent().getParent().getFileName() + ":" + f.getFileName().toString().replaceAll("\\.json$", "");
					types.register(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id)), new DamageType(msg.group(1), Float.parseFloat(exhaustion.group(1))));
				}
			} catch (IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}
		return access;
	}

	private CompoundTag readSnbt(Path file) {
		try {
			return Files.exists(file) ? TagParser.m_129359_(Files.readString(file)) : new CompoundTag();
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
	}

	private void startServer() {
		LogicalSide was = EffectiveSide.set(LogicalSide.SERVER);
		server = new MinecraftServer(registryAccess(), readSnbt(runDir.resolve("data.snbt")));
		MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(server));
		server.startCommands();
		MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(server));
		EffectiveSide.set(was);
	}

	private void join() {
		CompoundTag saved = readSnbt(runDir.resolve("playerdata/Dev.snbt"));
		UUID uuid = saved.m_128403_("UUID") ? saved.m_128342_("UUID") : UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes());
		LogicalSide was = EffectiveSide.set(LogicalSide.SERVER);
		ServerLevel level = server.m_129783_();
		dev = new ServerPlayer(server, level, "Dev", uuid);
		dev.m_20258_(saved);
		Connection connection = new Connection(true);
		dev.connect(connection);
		server.m_129919_().m_184193_().add(connection);
		level.m_7967_(dev);
		server.m_6846_().m_11314_().add(dev);
		EffectiveSide.set(LogicalSide.CLIENT);
		client.f_91073_ = new ClientLevel(registryAccess());
		newLocalPlayer();
		EffectiveSide.set(LogicalSide.SERVER);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(dev));
		EffectiveSide.set(was);
		pump();
	}

	private void newLocalPlayer() {
		LocalPlayer player = new LocalPlayer(client.f_91073_, "Dev", dev.m_20148_());
		player.m_20234_(dev.m_19879_());
		player.m_7678_(dev.m_20185_(), dev.m_20186_(), dev.m_20189_(), dev.m_146908_(), dev.m_146909_());
		player.m_21153_(dev.m_21223_());
		player.m_36324_().setFoodLevel(dev.m_36324_().m_38702_());
		client.f_91073_.m_7967_(player);
		client.f_91074_ = player;
	}

	public MinecraftServer server() {
		return server;
	}

	public Minecraft client() {
		return client;
	}

	public ServerPlayer devOnServer() {
		return dev;
	}

	public void toServer(Runnable packet) {
		serverInbox.add(packet);
	}

	public void toClient(Runnable packet) {
		clientInbox.add(packet);
	}

	private void drain(Deque<Runnable> inbox, LogicalSide side) {
		LogicalSide was = EffectiveSide.set(side);
		try {
			while (!inbox.isEmpty())
				inbox.poll().run();
		} finally {
			EffectiveSide.set(was);
		}
	}

	/** Each side takes the packets sent to it until none are left. */
	public void pump() {
		// At most 100 rounds; packets that keep answering each other past that stay queued until
		// the next pump, while the game has no such limit.
		for (int i = 0; i < 100 && !(serverInbox.isEmpty() && clientInbox.isEmpty()); i++) {
			drain(serverInbox, LogicalSide.SERVER);
			drain(clientInbox, LogicalSide.CLIENT);
		}
	}

	/** One game tick: the server's, then the client's; what the server sent in it reaches the client after its part, as a packet takes its time. */
	public void tick() {
		// Both sides run on this one thread, the server part first; the game runs the integrated
		// server on its own thread.
		LogicalSide was = EffectiveSide.set(LogicalSide.SERVER);
		try {
			drain(serverInbox, LogicalSide.SERVER);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			sendEntityData();
			server.m_129783_().tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			server.countTick();
			EffectiveSide.set(LogicalSide.CLIENT);
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			client.handleKeybinds();
			followServer();
			client.f_91073_.tick();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			// Opened straight from the server player's state, where the game opens it when the
			// client receives the death packet.
			if (dev.m_21224_() && !deathShown) {
				deathShown = true;
				client.m_91152_(new DeathScreen());
			}
		} finally {
			EffectiveSide.set(was);
		}
		pump();
	}

	private final Map<Integer, SynchedEntityData> spawnData = new HashMap<>();

	/** Synced entity data set since the last tick reaches the client copies, before the server's entities tick (as the tracker sends it); a new entity's client copy will start from its data as it is now. */
	private void sendEntityData() {
		for (Entity e : server.m_129783_().allEntities()) {
			Entity c = client.f_91073_.m_6815_(e.m_19879_());
			if (c != null)
				e.m_20088_().sendDirtyTo(c.m_20088_());
			else if (!(e instanceof Player)) {
				SynchedEntityData spawned = new SynchedEntityData(null);
				e.m_20088_().sendAllTo(spawned);
				spawnData.put(e.m_19879_(), spawned);
			}
		}
	}

	/** The client's entities follow the server's: added through their type, moved, and removed with them. */
	private void followServer() {
		ClientLevel level = client.f_91073_;
		Set<Integer> live = new HashSet<>();
		// State is copied object to object on each tick rather than sent as packets: position,
		// motion, health and effects, and for players also food, inventory and armour.
		for (Entity e : server.m_129783_().allEntities()) {
			live.add(e.m_19879_());
			Entity c = level.m_6815_(e.m_19879_());
			if (c == null && !(e instanceof Player)) {
				c = e.m_6095_().createOnClient(e, level);
				if (c == null)
					continue;
				c.m_20234_(e.m_19879_());
				c.m_20084_(e.m_20148_());
				(spawnData.containsKey(e.m_19879_()) ? spawnData.get(e.m_19879_()) : e.m_20088_()).sendAllTo(c.m_20088_());
				level.m_7967_(c);
			}
			if (c == null)
				continue;
			c.m_7678_(e.m_20185_(), e.m_20186_(), e.m_20189_(), e.m_146908_(), e.m_146909_());
			c.m_20256_(e.m_20184_());
			if (c instanceof LivingEntity cl && e instanceof LivingEntity el) {
				cl.m_21153_(el.m_21223_());
				cl.copyEffects(el);
			}
			if (c instanceof Player cp && e instanceof Player ep) {
				cp.m_36324_().setFoodLevel(ep.m_36324_().m_38702_());
				// The inventory and what is worn, as the game sends them to the player's client.
				for (int i = 0; i < cp.m_150109_().f_35974_.length; i++)
					cp.m_150109_().f_35974_[i] = ep.m_150109_().f_35974_[i].m_41777_();
				for (EquipmentSlot slot : EquipmentSlot.values())
					if (slot != EquipmentSlot.MAINHAND)
						cp.m_8061_(slot, ep.m_6844_(slot).m_41777_());
			}
		}
		for (Entity c : level.allEntities())
			if (!live.contains(c.m_19879_()))
				level.removeEntity(c);
		// Blocks too, as the server's block updates send them; a block entity comes with its block.
		for (Map.Entry<BlockPos, BlockState> b : new ArrayList<>(server.m_129783_().setBlocks().entrySet()))
			if (level.m_8055_(b.getKey()) != b.getValue())
				level.m_7731_(b.getKey(), b.getValue(), 3);
		spawnData.clear();
	}

	/** The death screen's Respawn: a new Dev, cloned from the dead one, at the spawn point. */
	public void respawn() {
		LogicalSide was = EffectiveSide.set(LogicalSide.SERVER);
		ServerPlayer old = dev;
		ServerLevel level = server.m_129783_();
		dev = new ServerPlayer(server, level, "Dev", old.m_20148_());
		dev.connect(old.f_8906_.f_9742_);
		level.removeEntity(old);
		old.invalidateCaps();
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(dev, old, true));
		server.m_6846_().m_11314_().set(server.m_6846_().m_11314_().indexOf(old), dev);
		// Dev comes back at the origin, not at the level's spawn point or a bed as in the game.
		dev.m_6034_(0, 0, 0);
		level.m_7967_(dev);
		EffectiveSide.set(LogicalSide.CLIENT);
		client.f_91073_.removeEntity(client.f_91074_);
		newLocalPlayer();
		deathShown = false;
		client.m_91152_(null);
		EffectiveSide.set(LogicalSide.SERVER);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(dev));
		EffectiveSide.set(was);
		pump();
	}

	/** The living entity in front of Dev's eyes within reach, on the client. */
	public LivingEntity crosshairTarget() {
		LocalPlayer p = client.f_91074_;
		// Reach is 3 and blocks do not cut the ray short, unlike the game's pick, which stops at
		// the first block hit.
		Vec3 eye = p.m_146892_(), end = eye.m_82549_(p.m_20154_().m_82490_(3));
		LivingEntity best = null;
		double bestDist = Double.MAX_VALUE;
		for (Entity e : client.f_91073_.allEntities()) {
			if (e == p || !(e instanceof LivingEntity l) || !l.m_6084_())
				continue;
			Optional<Vec3> hit = e.m_20191_().m_82371_(eye, end);
			if (hit.isPresent() && hit.get().m_82557_(eye) < bestDist) {
				best = l;
				bestDist = hit.get().m_82557_(eye);
			}
		}
		return best;
	}

	/** Saves Dev and the level's data to the run folder and stops the server. */
	public void quit() {
		LogicalSide was = EffectiveSide.set(LogicalSide.SERVER);
		try {
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(dev));
			Files.createDirectories(runDir.resolve("playerdata"));
			// Saved as SNBT text in the run folder; the game writes compressed binary NBT in the
			// world's folders.
			Files.writeString(runDir.resolve("playerdata/Dev.snbt"), dev.m_20240_(new CompoundTag()).toString());
			Files.writeString(runDir.resolve("data.snbt"), server.m_129783_().m_8895_().save().toString());
			MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(server));
		} catch (IOException e) {
			throw new java.io.UncheckedIOException(e);
		} finally {
			EffectiveSide.set(was);
		}
	}
}
