// Stand-in for Forge's Capability (stubs/).
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	Capability(String name) {
	}
}
