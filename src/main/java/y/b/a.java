package y.b;

/**
 * Injects dependencies into an instance of type {@code T}.
 */
public interface a<T> {
	/**
	 * Acts on the passed instance and returns nothing.
	 */
	void a(T instance);

	/**
	 * Creates an injector for a given instance.
	 */
	interface a_2<T> {
		a<T> a(T instance);
	}
}
