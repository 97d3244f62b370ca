package y.c;

import java.util.Collections;
import java.util.Map;

/**
 * Builds an unmodifiable map by asking each per-key provider for its value.
 */
public final class f<K, V> extends a<K, V, V> {
	public static final int b;

	static {
		b = 0;
		e.a(Collections.emptyMap());
	}

	public f(Map<K, b0.a.a<V>> contributingMap, f$a builder) {
		super(contributingMap);
	}

	@Override
	public Map<K, V> get() {
		Map<K, V> result = d.h.a.a.w0(a_4.size());
		// Every get() queries each provider again; no results are kept between calls.
		for (Map.Entry<K, b0.a.a<V>> entry : a_4.entrySet()) {
			result.put(entry.getKey(), entry.getValue().get());
		}
		// Callers cannot modify the returned map.
		return Collections.unmodifiableMap(result);
	}
}
