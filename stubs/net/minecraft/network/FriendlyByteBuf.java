// Stand-in for Minecraft's FriendlyByteBuf (stubs/): a growable byte buffer; NBT travels as SNBT text.
package net.minecraft.network;

import java.io.*;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.network.chat.Component;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	public FriendlyByteBuf() {
	}

	/** The stand-in keeps its own bytes; the wrapped buffer is only where the game's would live. */
	public FriendlyByteBuf(io.netty.buffer.ByteBuf buffer) {
	}

	private DataInputStream in() {
		// The bytes are copied at the first read, so anything written later is never read back,
		// unlike a netty buffer.
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	private interface Read<T> {
		T read(DataInputStream in) throws IOException;
	}

	private interface Write {
		void write(DataOutputStream out) throws IOException;
	}

	private FriendlyByteBuf put(Write w) {
		try {
			w.write(out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	private <T> T get(Read<T> r) {
		try {
			return r.read(in());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FriendlyByteBuf writeInt(int v) {
		return put(o -> o.writeInt(v));
	}

	public int readInt() {
		return get(DataInputStream::readInt);
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		return put(o -> o.writeBoolean(v));
	}

	public boolean readBoolean() {
		return get(DataInputStream::readBoolean);
	}

	public FriendlyByteBuf m_130070_(String s) {
		// Java's modified UTF-8 with a two-byte length, not the game's varint-prefixed UTF-8.
		return put(o -> o.writeUTF(s));
	}

	public String m_130277_() {
		return get(i -> i.readUTF());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeBoolean(tag != null);
		return tag == null ? this : m_130070_(tag.toString());
	}

	public CompoundTag m_130260_() {
		return readBoolean() ? TagParser.m_129359_(m_130277_()) : null;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		return writeInt(pos.m_123343_());
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130083_(Component c) {
		return m_130070_(c.getString());
	}

	public Component m_130238_() {
		return Component.m_237113_(m_130277_());
	}

}
