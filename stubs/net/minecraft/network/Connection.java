// Stand-in for Minecraft's Connection (stubs/): the integrated server's in-memory link to the one client.
package net.minecraft.network;

public class Connection {
	private final boolean memory;

	public Connection(boolean memory) {
		this.memory = memory;
	}

	public boolean m_129536_() {
		// Always true, unlike Minecraft's check on the channel.
		return true;
	}

	public boolean m_129537_() {
		return memory;
	}

	public boolean isConnected() {
		return m_129536_();
	}

	public boolean isMemoryConnection() {
		return m_129537_();
	}
}
