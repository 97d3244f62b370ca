package app.media.download;

import android.content.Context;
import android.net.Uri;

import app.interest.impl.ItemActionsView;

import com.norvinia.media.download.MusicDownloadService;
import com.google.android.exoplayer2.offline.DownloadRequest;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.offline.DownloadService;

import java.util.ArrayList;
import java.util.List;

/**
 * Works through the queue one item at a time. Only the head is passed to downloadMedia, and each
 * completed or failed download update removes that id and moves on to the next head.
 */
public final class MediaDownloadController implements DownloadTracker.Listener {
	public final android.content.Context context;
	public final ItemActionsView eventLogger;
	public final DownloadTracker downloadTracker;
	public final CacheHolder burstCacheCleaner;
	public List<MediaItem> queue;

	public MediaDownloadController(Context context,
	                               ItemActionsView eventLogger,
	                               DownloadTracker downloadTracker,
	                               CacheHolder burstCacheCleaner) {
		super();
		this.context = context;
		this.eventLogger = eventLogger;
		this.downloadTracker = downloadTracker;
		this.burstCacheCleaner = burstCacheCleaner;
		this.queue = kotlin.collections.CollectionsKt.emptyList();

		// Registers itself in the constructor and is never removed here, so the tracker's listener
		// list keeps this controller reachable.
		this.downloadTracker.listeners.add(this);
	}

	/**
	 * A completed or failed update for an id removes that id from the head of the queue and then
	 * calls downloadMedia on the new head.
	 */
	@Override
	public void onDownloadUpdated(com.google.android.exoplayer2.offline.Download download) {
		final String id = download.request.id;
		if (download.state == com.google.android.exoplayer2.offline.Download.STATE_COMPLETED
				|| download.state == com.google.android.exoplayer2.offline.Download.STATE_FAILED) {
			removeFromQueue(id);
		}
	}

	public final void addMedias(List<MediaItem> medias) {
		queue = kotlin.collections.CollectionsKt.plus((java.util.Collection<MediaItem>) queue, (Iterable<MediaItem>) medias);
		// The head is started only when the queue was empty before these items were added. Otherwise
		// the next start comes from removeFromQueue.
		if (!medias.isEmpty() && queue.size() == medias.size()) {
			downloadMedia(kotlin.collections.CollectionsKt.first(queue));
		}
	}

	public final void downloadMedia(MediaItem media) {
		final String mediaId = media.mediaId;
		final MediaItem.PlaybackProperties playbackProperties = media.playbackProperties;

		// Media without playback properties or a URI is dropped from the queue here.
		if (playbackProperties == null) {
			removeFromQueue(mediaId);
			return;
		}

		final Uri mediaUri = playbackProperties.uri;
		if (mediaUri == null) {
			removeFromQueue(mediaId);
			return;
		}

		final String url = mediaUri.toString();

		// A URL that fails all three checks is dropped from the queue, and removeFromQueue then
		// starts the next item.
		final boolean canDownload = kotlin.text.StringsKt.contains(url, ".mp3", false) || kotlin.text.StringsKt.contains(url, ".m3u8", false) || kotlin.text.StringsKt.contains(url, ".ts", false);
		if (!canDownload) {
			removeFromQueue(mediaId);
			return;
		}

		final DownloadTracker tracker = downloadTracker;
		// Reloads the index on each call, so this check sees the current state.
		tracker.loadDownloads();
		// An entry already in state 2 ends the call here, and no request is sent.
		if (tracker.downloads.get(mediaUri) == null || tracker.downloads.get(mediaUri).state != 2) {
		} else {
			return;
		}

		final DownloadTracker tracker2 = downloadTracker;
		tracker2.loadDownloads();
		// An entry in any other state is reported, and a REMOVE_DOWNLOAD for the id is sent before
		// the ADD_DOWNLOAD below.
		if (tracker2.downloads.get(mediaUri) != null) {
			eventLogger.showFailure(new IllegalStateException("Trying to download already added to queue item."));
			DownloadService.sendRemoveDownload(context, MusicDownloadService.class,
					mediaId, false);
		}

		DownloadRequest request = new DownloadRequest.Builder(mediaId, mediaUri).build();

		DownloadService.sendAddDownload(context, MusicDownloadService.class,
				request, 0, false);
	}

	public final void removeFromQueue(String mediaId) {
		// drops the leading items with the given id, keeps everything from the first other item on
		final ArrayList<MediaItem> remaining = new ArrayList<>();
		boolean keeping = false;
		for (MediaItem media : queue) {
			if (keeping) {
				remaining.add(media);
				continue;
			}
			if (!kotlin.jvm.internal.Intrinsics.areEqual(media.mediaId, mediaId)) {
				remaining.add(media);
				keeping = true;
			}
		}
		final boolean removed = remaining.size() != queue.size();
		queue = remaining;
		// Starts the new head at once when the old head was removed. Each unsupported item in a row
		// adds one level of recursion between this method and downloadMedia.
		MediaItem next = (MediaItem) kotlin.collections.CollectionsKt.firstOrNull(queue);
		if (next != null && removed) {
			downloadMedia(next);
		}
	}

	@Override
	public void onDownloadsLoaded() {
	}
}
