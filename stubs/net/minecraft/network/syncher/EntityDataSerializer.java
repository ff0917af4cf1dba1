// Stand-in for Minecraft's EntityDataSerializer (stubs/): the value's type.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
