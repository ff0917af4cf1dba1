// Stand-in for Netty's ByteBuf (stubs/): only what FriendlyByteBuf wraps; the stand-in FriendlyByteBuf keeps its own bytes.
package io.netty.buffer;

public class ByteBuf {
}
