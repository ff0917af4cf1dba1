// Stand-in for Netty's Unpooled (stubs/): a fresh, empty buffer.
package io.netty.buffer;

public class Unpooled {
	public static ByteBuf buffer() {
		return new ByteBuf();
	}
}
