package y.c;

import java.util.Collections;
import java.util.Map;

/**
 * Base for providers built from a map of per-key providers.
 */
public abstract class a<K, V, V2> implements d_2<Map<K, V2>> {
	public final Map<K, b0.a.a<V>> a_4;

	public a(Map<K, b0.a.a<V>> providers) {
		// Read-only view: holders cannot modify it, but later changes to the source map show
		// through.
		this.a_4 = Collections.unmodifiableMap(providers);
	}
}
