// Stand-in for Forge's FakePlayer (stubs/).
package net.minecraftforge.common.util;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(ServerLevel level, String name) {
		// The UUID comes from the name; Forge's FakePlayer takes a GameProfile instead.
		super(level.m_7654_(), level, name, UUID.nameUUIDFromBytes(name.getBytes()));
	}
}
