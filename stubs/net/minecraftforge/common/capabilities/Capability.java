// Stand-in for Forge's Capability (stubs/).
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	final String name;

	Capability(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
