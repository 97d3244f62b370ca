package app.media.download;

import android.net.Uri;

import d.f.a.b.x1.l;
import d.f.a.b.x1.w_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps downloads keyed by URI. Entries are added or replaced but never removed here.
 */
public final class DownloadTracker {
	public final w_2 downloadIndex;
	public final HashMap<Uri, d.f.a.b.x1.i> downloads;
	public final List<Listener> listeners;

	public DownloadTracker(l downloadManager) {
		this.downloads = new HashMap<>();
		this.downloadIndex = downloadManager.b_4;
		this.listeners = new ArrayList<Listener>();
	}

	/**
	 * Returns false if the query throws IOException. Entries read before the failure stay in the
	 * map.
	 */
	public final boolean loadDownloads() {
		// The cursor is closed by try-with-resources, even when reading it fails.
		try (d.f.a.b.x1.k loadedDownloads = ((d.f.a.b.x1.g) downloadIndex).h(new int[0])) {
			while (loadedDownloads.Y()) {
				final d.f.a.b.x1.i download = loadedDownloads.f0();

				final HashMap<Uri, d.f.a.b.x1.i> hashMap = this.downloads;
				final Uri uri = download.a.h;
				hashMap.put(uri, download);
			}
			return true;
		} catch (IOException ex) {
			d.f.a.b.e2.j.c("DownloadTracker", "Failed to query downloads", ex);
			return false;
		}
	}

	public interface Listener {
		void onDownloadsLoaded();

		void onDownloadUpdated(d.f.a.b.x1.i download);
	}
}
