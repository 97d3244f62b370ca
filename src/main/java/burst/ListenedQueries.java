package burst;

public interface ListenedQueries extends d.k.a.f {
	d.k.a.c<ListenedBurst> selectAll();

	/**
	 * insert takes the date as f0.b.a.i, the type ListenedBurst.getDateText returns.
	 */
	void insert(String id, String title, String subtitle, long duration, f0.b.a.i dateText);

	void delete(String id);
}
