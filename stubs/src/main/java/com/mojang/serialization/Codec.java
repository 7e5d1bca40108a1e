// Stand-in for Mojang's DataFixerUpper Codec: turns a value into its saved form and back.
package com.mojang.serialization;

import java.util.function.Function;

public interface Codec<A> {
	/**
	 * This returns the saved form directly, unlike DataFixerUpper, whose encode takes DynamicOps
	 * and returns a DataResult.
	 */
	Object encode(A value);

	A decode(Object saved);

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public Object encode(S value) {
				return self.encode(from.apply(value));
			}

			@Override
			public S decode(Object saved) {
				return to.apply(self.decode(saved));
			}
		};
	}
}
