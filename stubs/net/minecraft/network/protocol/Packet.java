// Stand-in for Minecraft's Packet (stubs/): what a side sends; the stand-in's entities reach the client by Game.followServer.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
