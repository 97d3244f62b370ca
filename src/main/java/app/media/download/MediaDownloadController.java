package app.media.download;

import android.content.Context;
import android.net.Uri;

import app.interest.impl.ItemActionsView;

import com.norvinia.media.download.MusicDownloadService;
import com.google.android.exoplayer2.offline.DownloadRequest;

import d.f.a.b.p0;
import d.f.a.b.x1.o;
import d.f.b.b.b0_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Works through the queue one item at a time. Only the head is passed to downloadMedia, and each
 * download update removes that id and moves on to the next head.
 */
public final class MediaDownloadController implements DownloadTracker.Listener {
	public final android.content.Context context;
	public final ItemActionsView eventLogger;
	public final DownloadTracker downloadTracker;
	public final CacheHolder burstCacheCleaner;
	public List<p0> queue;

	public MediaDownloadController(Context context,
	                               ItemActionsView eventLogger,
	                               DownloadTracker downloadTracker,
	                               CacheHolder burstCacheCleaner) {
		super();
		this.context = context;
		this.eventLogger = eventLogger;
		this.downloadTracker = downloadTracker;
		this.burstCacheCleaner = burstCacheCleaner;
		this.queue = c0.k.e.g;

		// Registers itself in the constructor and is never removed here, so the tracker's listener
		// list keeps this controller reachable.
		this.downloadTracker.listeners.add(this);
	}

	/**
	 * Any update for an id, in any state, removes that id from the head of the queue and then
	 * calls downloadMedia on the new head.
	 */
	@Override
	public void onDownloadUpdated(d.f.a.b.x1.i download) {
		final String id = download.a.g;
		removeFromQueue(id);
	}

	public final void addMedias(List<p0> medias) {
		queue = c0.k.b.n(queue, medias);
		// The head is started only when the queue now holds exactly one item. With more items, the
		// next start comes from removeFromQueue.
		if (queue.size() == 1) {
			downloadMedia(c0.k.b.c(queue));
		}
	}

	public final void downloadMedia(p0 media) {
		final String mediaId = media.a;
		final p0.e playbackProperties = media.b;

		// Media without playback properties or a URI returns here and stays in the queue.
		if (playbackProperties == null)
			return;

		final Uri mediaUri = playbackProperties.a;
		if (mediaUri == null) {
			return;
		}

		final String url = mediaUri.toString();

		// A URL that fails all three checks is dropped from the queue, and removeFromQueue then
		// starts the next item.
		final boolean canDownload = c0.s.g.c(url, ".mp3", false, 2) || c0.s.g.c(url, ".m3u8", false, 2) || c0.s.g.c(url, ".ts", false, 2);
		if (!canDownload) {
			removeFromQueue(mediaId);
			return;
		}

		final DownloadTracker tracker = downloadTracker;
		// Reloads the index on each call, so this check sees the current state.
		tracker.loadDownloads();
		// An entry already in state 2 ends the call here, and no request is sent.
		if (tracker.downloads.get(mediaUri) == null || tracker.downloads.get(mediaUri).b != 2) {
		} else {
			return;
		}

		final DownloadTracker tracker2 = downloadTracker;
		tracker2.loadDownloads();
		// An entry in any other state is reported, and a REMOVE_DOWNLOAD for the id is sent before
		// the ADD_DOWNLOAD below.
		if (tracker2.downloads.get(mediaUri) != null) {
			eventLogger.showFailure(new IllegalStateException("Trying to download already added to queue item."));
			o.e(context, o.b(context, MusicDownloadService.class,
					"com.google.android.exoplayer.downloadService.action.REMOVE_DOWNLOAD", false)
					.putExtra("content_id", mediaId), false);
		}

		DownloadRequest request = new DownloadRequest(mediaId, mediaUri, null, b0_2.k, null, null, null);

		o.e(context, o.b(context, MusicDownloadService.class,
				"com.google.android.exoplayer.downloadService.action.ADD_DOWNLOAD", false)
				.putExtra("download_request", request).putExtra("stop_reason", 0), false);
	}

	public final void removeFromQueue(String mediaId) {
		// drops the leading items with the given id, keeps everything from the first other item on
		final ArrayList<p0> remaining = new ArrayList<>();
		boolean keeping = false;
		for (p0 media : queue) {
			if (keeping) {
				remaining.add(media);
				continue;
			}
			if (!c0.n.c.i.a(media.a, mediaId)) {
				remaining.add(media);
				keeping = true;
			}
		}
		queue = remaining;
		// Starts the new head at once. Each unsupported item in a row adds one level of recursion
		// between this method and downloadMedia.
		p0 next = (p0) c0.k.b.d(queue);
		if (next != null) {
			downloadMedia(next);
		}
	}

	@Override
	public void onDownloadsLoaded() {
	}
}
