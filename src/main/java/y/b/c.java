package y.b;

/**
 * Implemented by objects that can hand out an injector.
 */
public interface c {
	/**
	 * Returns an injector that accepts any Object as its target.
	 */
	a<Object> f();
}
