/*
 * Manages an ExoPlayer queue together with the download controller. updateQueue adds only items
 * whose media id is not yet in the timeline, as read by getQueueIds, and can hand those same items
 * to the downloader. playFromList optionally resets downloads, then clears and refills the queue
 * through updateQueue and seeks to a selected item. playMediaAt swaps one queue entry in place,
 * and pausePlaybackIfPlaying calls prepare when the playback state equals 1.
 */
package app.media;

import android.content.Context;

import com.norvinia.media.download.MusicDownloadService;
import com.norvinia.media.session_connection.MediaSessionConnection;

import app.interest.impl.ItemActionsView;
import app.media.download.CacheHolder;
import app.media.download.MediaDownloadController;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaPlaybackController {

	public final com.google.android.exoplayer2.ExoPlayer exoPlayer;
	public final MediaDownloadController burstDownloader;
	public final ItemActionsView logger;

	public final MediaSessionConnection mediaSessionConnection;

	public MediaPlaybackController(com.google.android.exoplayer2.ExoPlayer exoPlayer, MediaDownloadController burstDownloader, ItemActionsView logger, MediaSessionConnection mediaSessionConnection) {
		this.exoPlayer = exoPlayer;
		this.burstDownloader = burstDownloader;
		this.logger = logger;
		this.mediaSessionConnection = mediaSessionConnection;
	}

	// adds the items that are not in the player's timeline yet
	public final void updateQueue(List<MediaItem> list, boolean download) {
		List<String> queueIds = this.getQueueIds();
		ArrayList newQueueItems = new ArrayList<>();
		Iterator<MediaItem> iterator = list.iterator();

		while (iterator.hasNext()) {
			MediaItem item = iterator.next();
			String mediaId = item.mediaId;
			// Ids are read once before the loop, so two items with the same id in the list are
			// both added.
			if (!queueIds.contains(mediaId)) {
				newQueueItems.add(item);
			}
		}

		this.exoPlayer.addMediaItems(newQueueItems);
		if (download) {
			// Only the items actually added are passed on for download.
			this.burstDownloader.addMedias(newQueueItems);
		}
	}

	public final List<String> getQueueIds() {
		Timeline currentTimeline = this.exoPlayer.getCurrentTimeline();
		return MediaUtilsKt.getMediaIds(currentTimeline, this.exoPlayer.getShuffleModeEnabled());
	}

	/**
	 * An empty list returns at once; otherwise index is 0 without a mediaId, the first list
	 * position with that id, or -1 when none matches.
	 */
	public final void playFromList(List<MediaItem> list, boolean download, String mediaId, boolean stateAfterPrepare) {
		if (list.isEmpty()) {
			return;
		}
		int index;
		if (mediaId == null) {
			index = 0;
		} else {
			ArrayList<String> mediaIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
			Iterator<MediaItem> iterator = list.iterator();
			while (iterator.hasNext()) {
				mediaIds.add(iterator.next().mediaId);
			}
			index = mediaIds.indexOf(mediaId);
		}

		if (download) {
			// drop earlier downloads and cached data, then queue the list starting at the selected item
			MediaDownloadController downloader = this.burstDownloader;
			Context context = downloader.context;
			com.google.android.exoplayer2.offline.DownloadService.sendRemoveAllDownloads(context,
					MusicDownloadService.class,
							false);
			CacheHolder cacheHolder = downloader.burstCacheCleaner;
			Iterable keys = cacheHolder.cache.getKeys();
			for (String key : (Iterable<String>) keys) {
				cacheHolder.cache.removeResource(key);
			}
			ArrayList fromIndex = new ArrayList<>();
			ArrayList beforeIndex = new ArrayList<>();
			for (Object item : list) {
				// Items are split by their first position in the list, so the download queue
				// starts at the selected item and wraps round: [a, b, c, d] with index 2 gives [c,
				// d, a, b]. With index -1 every item lands in fromIndex and the order stays as
				// given.
				if (list.indexOf(item) >= index) {
					fromIndex.add(item);
					continue;
				}
				beforeIndex.add(item);
			}
			downloader.queue = kotlin.collections.CollectionsKt.plus((java.util.Collection) fromIndex, (Iterable) beforeIndex);
			if (index != -1 && !list.isEmpty()) {
				downloader.downloadMedia(list.get(index));
			}
		}

		// An unmatched mediaId leaves playback untouched, but with download set the downloads and
		// cache were already removed and the download queue replaced above.
		if (index == -1) {
			return;
		}

		Player player = this.exoPlayer;
		// Clearing first lets updateQueue add the whole list in order, so index picks the same
		// item in the player when seekTo runs.
		player.clearMediaItems();
		this.updateQueue(list, download);
		player.setPlayWhenReady(stateAfterPrepare);
		player.prepare();
		player.seekTo(index, 0L);
	}

	public final void playMediaAt(MediaItem media, int index, long position) {
		try {
			Player player = this.exoPlayer;
			player.removeMediaItem(index);
			player.addMediaItem(index, media);
			player.seekTo(index, position);
		} catch (IndexOutOfBoundsException e) {
			this.logger.showFailure(e);
		}
	}

	public final boolean pausePlaybackIfPlaying() {
		boolean pause =
			this.exoPlayer.getPlaybackState() == 1;
		if (pause) {
			this.exoPlayer.prepare();
		}

		return pause;
	}
}
