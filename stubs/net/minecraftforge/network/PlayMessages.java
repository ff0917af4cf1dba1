// Stand-in for Forge's PlayMessages (stubs/): the spawn message of a modded entity.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		/**
		 * Entity ignored; Forge writes its spawn data.
		 */
		public SpawnEntity(Entity entity) {
		}
	}
}
