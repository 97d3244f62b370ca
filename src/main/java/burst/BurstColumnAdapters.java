package burst;

import f0.b.a.r;

/**
 * Holds one final d.k.a.a between r and String.
 */
public final class BurstColumnAdapters {
	public final d.k.a.a<r, String> dateTextAdapter;

	public BurstColumnAdapters(d.k.a.a<r, String> dateTextAdapter) {
		c0.n.c.i.e(dateTextAdapter, "date_textAdapter");
		this.dateTextAdapter = dateTextAdapter;
	}
}
