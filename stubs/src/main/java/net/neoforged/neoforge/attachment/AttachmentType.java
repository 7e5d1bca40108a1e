// Stand-in for NeoForge's AttachmentType: how an attachment's default is made.
package net.neoforged.neoforge.attachment;

import net.neoforged.neoforge.common.util.ValueIOSerializable;

import java.util.function.Supplier;

public class AttachmentType<T> {
	private final Supplier<T> defaultValue;

	private AttachmentType(Supplier<T> defaultValue) {
		this.defaultValue = defaultValue;
	}

	public static <T extends ValueIOSerializable> Builder<T> serializable(Supplier<T> defaultValue) {
		// Keeps no serializer, unlike NeoForge, which uses the value's serialize and deserialize
		// to save it.
		return new Builder<>(defaultValue);
	}

	T createDefault() {
		return defaultValue.get();
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValue;

		private Builder(Supplier<T> defaultValue) {
			this.defaultValue = defaultValue;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValue);
		}
	}
}
