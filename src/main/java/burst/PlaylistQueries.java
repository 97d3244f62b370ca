/*
 * SQLDelight playlist queries: selectByRequest and count each yield Long rows, and update writes a
 * request's fields and added flag.
 */
package burst;

import app.database.model.RequestType;

public interface PlaylistQueries extends com.squareup.sqldelight.Transacter {
	com.squareup.sqldelight.Query<Long> selectByRequest(String playlistId, String name, RequestType requestType, String requestName);

	com.squareup.sqldelight.Query<Long> count();

	void update(String playlistId, String name, RequestType requestType, String requestName, boolean addedByUser);
}
