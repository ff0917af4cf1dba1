// Stand-in for Minecraft's ServerLevel (stubs/): reports entities added and removed.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.main.Report;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, RegistryAccess registryAccess, CompoundTag savedData) {
		super(false, registryAccess);
		this.server = server;
		this.dataStorage = new DimensionDataStorage(savedData);
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	/** Particles go to the client, which shows them (see ParticleEngine). */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		net.minecraft.client.main.Game.get().toClient(() -> net.minecraft.client.particle.ParticleEngine.show(type, x, y, z, count));
		// Returns count, where the game returns how many players were sent the particles.
		return count;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public Entity m_8791_(UUID uuid) {
		for (Entity e : allEntities())
			if (e.m_20148_().equals(uuid))
				return e;
		return null;
	}

	public Entity getEntity(UUID uuid) {
		return m_8791_(uuid);
	}

	public Player m_46003_(UUID uuid) {
		return m_8791_(uuid) instanceof Player p ? p : null;
	}

	@Override
	public boolean m_7967_(Entity entity) {
		// As in the game, an entity already in the level (spawn() adds it) is not added again.
		if (m_6815_(entity.m_19879_()) == entity)
			return false;
		super.m_7967_(entity);
		// Reports each non-player entity it adds; the game writes no such line.
		if (!(entity instanceof Player))
			Report.line("entity added: " + entity.m_6095_() + " #" + entity.m_19879_() + " at " + entity.m_20182_());
		return true;
	}

	@Override
	public void removeEntity(Entity entity) {
		super.removeEntity(entity);
		if (!(entity instanceof Player))
			Report.line("entity removed: " + entity.m_6095_() + " #" + entity.m_19879_());
	}
}
