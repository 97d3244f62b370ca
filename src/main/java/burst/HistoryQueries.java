package burst;

import f0.b.a.r;

public interface HistoryQueries extends d.k.a.f {
	d.k.a.c<HistoryItem> selectAll();

	/**
	 * Both colours are boxed Long, so null can be passed for them.
	 */
	void insert(String name, String imageUrl, r dateText, long playlistRequestId, Long topGradientColor, Long bottomGradientColor, String playlistId, String shareUrl, boolean addedByUser);
}
