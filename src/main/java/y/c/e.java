package y.c;

import java.util.Objects;

/**
 * A provider that always returns the same instance.
 */
public final class e<T> implements d_2<T>, y.a<T> {
	public final T a;

	public e(T instance) {
		this.a = instance;
	}

	public static <T> d_2<T> a(T instance) {
		// Rejects null here, though the public constructor itself accepts null.
		return new e<>(Objects.requireNonNull(instance, "instance cannot be null"));
	}

	@Override
	public T get() {
		return a;
	}

}
