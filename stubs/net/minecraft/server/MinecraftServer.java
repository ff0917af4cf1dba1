// Stand-in for Minecraft's MinecraftServer (stubs/): the integrated server with one level.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.network.ServerConnectionListener;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList();
	private final ServerConnectionListener connection = new ServerConnectionListener();
	private Commands commands;
	private int tickCount;

	public MinecraftServer(RegistryAccess registryAccess, CompoundTag savedData) {
		overworld = new ServerLevel(this, registryAccess, savedData);
	}

	public void startCommands() {
		commands = new Commands();
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public ServerLevel m_129880_(ResourceKey<Level> key) {
		// Only the overworld exists here; the game also returns its nether and end levels.
		return key.equals(Level.f_46428_) ? overworld : null;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public Commands m_129892_() {
		// Null until startCommands is called; the game's is never null.
		return commands;
	}

	public Commands getCommands() {
		return m_129892_();
	}

	public ServerConnectionListener m_129919_() {
		return connection;
	}

	public ServerConnectionListener getConnection() {
		return m_129919_();
	}

	public void countTick() {
		tickCount++;
	}
}
