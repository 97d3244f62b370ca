package y.c;

import java.util.Map;

/**
 * Returns the map of per-key providers itself.
 */
public final class g<K, V>
		extends a<K, V, b0.a.a<V>>
		implements y.a<Map<K, b0.a.a<V>>> {

	public g(Map<K, b0.a.a<V>> contributingMap, g$a builder) {
		super(contributingMap);
	}

	@Override
	public Map<K, b0.a.a<V>> get() {
		// Returns the same read-only map each time; no provider is called.
		return a_4;
	}
}
