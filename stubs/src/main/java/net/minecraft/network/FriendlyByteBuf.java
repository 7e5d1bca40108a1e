// Stand-in for Minecraft's FriendlyByteBuf: a byte buffer written then read in order.
package net.minecraft.network;

import net.minecraft.nbt.CompoundTag;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.annotation.Nullable;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;

	/**
	 * The bytes are copied at the first read, so anything written after it cannot be read back,
	 * unlike a Minecraft buffer, which reads later writes too.
	 */
	private DataInputStream in() {
		if (in == null)
			in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
		return in;
	}

	private interface Read<T> {
		T read() throws IOException;
	}

	private interface Write {
		void write() throws IOException;
	}

	private <T> T read(Read<T> read) {
		try {
			return read.read();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private FriendlyByteBuf write(Write write) {
		try {
			write.write();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return this;
	}

	public FriendlyByteBuf writeInt(int value) {
		return write(() -> out.writeInt(value));
	}

	public int readInt() {
		return read(() -> in().readInt());
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		return write(() -> out.writeBoolean(value));
	}

	public boolean readBoolean() {
		return read(() -> in().readBoolean());
	}

	/**
	 * Uses Java's modified UTF-8 with a two-byte length, not Minecraft's VarInt length and string
	 * limit.
	 */
	public FriendlyByteBuf writeUtf(String value) {
		return write(() -> out.writeUTF(value));
	}

	public String readUtf() {
		return read(() -> in().readUTF());
	}

	public FriendlyByteBuf writeNbt(@Nullable CompoundTag tag) {
		return write(() -> {
			out.writeBoolean(tag != null);
			if (tag != null)
				tag.write(out);
		});
	}

	@Nullable
	public CompoundTag readNbt() {
		return read(() -> in().readBoolean() ? CompoundTag.read(in()) : null);
	}
}
