/*
 * SQLDelight queries for favorites: select all, insert one, delete by id, inside transactions.
 */
package burst;

public interface FavoriteQueries extends com.squareup.sqldelight.Transacter {
	com.squareup.sqldelight.Query<FavoriteBurst> selectAll();

	void insert(String id, String title, String subtitle, long duration);

	void deleteById(String id);
}
