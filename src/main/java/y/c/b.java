package y.c;

/**
 * A provider that forwards to a delegate set after construction.
 */
public final class b<T> implements d_2<T> {
	public b0.a.a<T> a;

	@Override
	public T get() {
		b0.a.a<T> delegate = this.a;
		// Fails until the delegate field a has been assigned.
		if (delegate == null) {
			throw new IllegalStateException();
		}
		return delegate.get();
	}
}
