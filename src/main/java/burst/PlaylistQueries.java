package burst;

import app.database.model.RequestType;

public interface PlaylistQueries extends d.k.a.f {
	d.k.a.c<Long> selectByRequest(String playlistId, String name, RequestType requestType, String requestName);

	d.k.a.c<Long> count();

	/**
	 * update takes selectByRequest's four values plus addedByUser.
	 */
	void update(String playlistId, String name, RequestType requestType, String requestName, boolean addedByUser);
}
