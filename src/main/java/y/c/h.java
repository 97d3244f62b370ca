package y.c;

/**
 * A provider that caches the first value produced by the wrapped provider.
 */
public final class h<T> implements b0.a.a<T> {
	public static final Object c = new Object();

	/**
	 * Holds {@code c} until the first {@link #get()}, then the cached value.
	 */
	public volatile Object b = h.c;

	/**
	 * The wrapped provider; cleared once the value is cached.
	 */
	public volatile b0.a.a<T> a;

	public h(b0.a.a<T> provider) {
		this.a = provider;
	}

	/**
	 * Wraps the provider unless it already caches its value.
	 */
	public static <P extends b0.a.a<T>, T> b0.a.a<T> a(P provider) {
		// Instances of h or c come back unwrapped.
		if (provider instanceof h || provider instanceof c) {
			return provider;
		} else {
			return new h<>(provider);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		Object result = b;
		// A sentinel object, not null, marks "not cached", so a null value can be cached too.
		if (result == c) {
			b0.a.a<T> localProvider = a;
			if (localProvider == null) {
				result = b;
			} else {
				result = localProvider.get();
				// b is set before a is cleared, so a reader that sees a as null also sees b.
				b = result;
				a = null;
			}
		}
		return (T) result;
	}
}
