/*
 * Copies the download index of a DownloadManager into an in-memory map keyed by request URI. Each
 * loadDownloads call reads every stored download into that map. Listeners register by adding
 * themselves to the public list.
 */
package app.media.download;

import android.net.Uri;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadIndex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DownloadTracker {
	public final DownloadIndex downloadIndex;
	public final HashMap<Uri, com.google.android.exoplayer2.offline.Download> downloads;
	public final List<Listener> listeners;

	public DownloadTracker(DownloadManager downloadManager) {
		this.downloads = new HashMap<>();
		this.downloadIndex = downloadManager.getDownloadIndex();
		this.listeners = new ArrayList<Listener>();
	}

	public final boolean loadDownloads() {
		// An empty state array asks the index for downloads in every state; try-with-resources
		// closes the cursor on both success and failure.
		try (com.google.android.exoplayer2.offline.DownloadCursor loadedDownloads = downloadIndex.getDownloads(new int[0])) {
			while (loadedDownloads.moveToNext()) {
				final com.google.android.exoplayer2.offline.Download download = loadedDownloads.getDownload();

				final HashMap<Uri, com.google.android.exoplayer2.offline.Download> hashMap = this.downloads;
				final Uri uri = download.request.uri;
				// A download with the same URI replaces the earlier entry, and this class never
				// removes entries, so URIs that have left the index stay in the map.
				hashMap.put(uri, download);
			}
			// Returns true once the whole cursor has been read.
			return true;
		} catch (IOException ex) {
			com.google.android.exoplayer2.util.Log.e("DownloadTracker", "Failed to query downloads", ex);
			// On IOException the map keeps whatever entries were added before the failure.
			return false;
		}
	}

	public interface Listener {
		void onDownloadsLoaded();

		void onDownloadUpdated(com.google.android.exoplayer2.offline.Download download);
	}
}
