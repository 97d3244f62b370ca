/*
 * SQLDelight history queries: select all items, or insert one row from nine values inside
 * transactions.
 */
package burst;

import org.threeten.bp.ZonedDateTime;

public interface HistoryQueries extends com.squareup.sqldelight.Transacter {
	com.squareup.sqldelight.Query<HistoryItem> selectAll();

	void insert(String name, String imageUrl, ZonedDateTime dateText, long playlistRequestId, Long topGradientColor, Long bottomGradientColor, String playlistId, String shareUrl, boolean addedByUser);
}
