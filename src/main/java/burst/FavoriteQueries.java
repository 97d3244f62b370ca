package burst;

public interface FavoriteQueries extends d.k.a.f {
	d.k.a.c<FavoriteBurst> selectAll();

	void insert(String id, String title, String subtitle, long duration);

	/**
	 * deleteById takes only the id, unlike insert's four values.
	 */
	void deleteById(String id);
}
