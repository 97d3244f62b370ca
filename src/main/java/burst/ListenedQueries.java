/*
 * SQLDelight queries for listened items: select all, insert with an OffsetDateTime, delete by id.
 */
package burst;

public interface ListenedQueries extends com.squareup.sqldelight.Transacter {
	com.squareup.sqldelight.Query<ListenedBurst> selectAll();

	void insert(String id, String title, String subtitle, long duration, org.threeten.bp.OffsetDateTime dateText);

	void delete(String id);
}
