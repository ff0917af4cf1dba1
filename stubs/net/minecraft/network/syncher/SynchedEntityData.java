// Stand-in for Minecraft's SynchedEntityData (stubs/): an entity's synced values; what was set since the
// last sync goes to the client copy (Game), as the server's entity tracker sends it before entities tick.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> lastIds = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();
	private final Set<Integer> dirty = new LinkedHashSet<>();

	public SynchedEntityData(Entity entity) {
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		// No limit of 254 ids; Minecraft throws above it.
		int id = lastIds.containsKey(owner) ? lastIds.get(owner) + 1 : parentId(owner.getSuperclass()) + 1;
		lastIds.put(owner, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	private static int parentId(Class<?> c) {
		for (; c != null; c = c.getSuperclass())
			if (lastIds.containsKey(c))
				return lastIds.get(c);
		return -1;
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
		values.put(key.m_135015_(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Unknown accessor " + key.m_135015_());
		return (T) values.get(key.m_135015_());
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		if (!java.util.Objects.equals(value, m_135370_(key))) {
			// The entity is never told of the change; Minecraft notifies it.
			values.put(key.m_135015_(), value);
			dirty.add(key.m_135015_());
		}
	}

	/** The stand-in's own: hands the values set since the last call to the client copy. */
	public void sendDirtyTo(SynchedEntityData client) {
		for (int id : dirty)
			client.values.put(id, values.get(id));
		dirty.clear();
	}

	/** The stand-in's own: a new client copy takes all values. */
	public void sendAllTo(SynchedEntityData client) {
		client.values.putAll(values);
		dirty.clear();
	}
}
