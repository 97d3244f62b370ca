package app.media;

import android.content.Context;

import com.norvinia.media.download.MusicDownloadService;
import com.norvinia.media.session_connection.MediaSessionConnection;

import app.interest.impl.ItemActionsView;
import app.media.download.CacheHolder;
import app.media.download.MediaDownloadController;

import d.f.a.b.k1;
import d.f.a.b.z0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MediaPlaybackController {

	public final d.f.a.b.i0 exoPlayer;
	public final MediaDownloadController burstDownloader;
	public final ItemActionsView logger;

	public final MediaSessionConnection mediaSessionConnection;

	public MediaPlaybackController(d.f.a.b.i0 exoPlayer, MediaDownloadController burstDownloader, ItemActionsView logger, MediaSessionConnection mediaSessionConnection) {
		this.exoPlayer = exoPlayer;
		this.burstDownloader = burstDownloader;
		this.logger = logger;
		this.mediaSessionConnection = mediaSessionConnection;
	}

	// adds the items that are not in the player's timeline yet
	public final void updateQueue(List<d.f.a.b.p0> list, boolean download) {
		// Only ids already in the timeline are filtered out, so two items with the same id in list
		// are both added.
		List<String> queueIds = this.getQueueIds();
		ArrayList newQueueItems = new ArrayList<>();
		Iterator<d.f.a.b.p0> iterator = list.iterator();

		while (iterator.hasNext()) {
			d.f.a.b.p0 item = iterator.next();
			String mediaId = item.a;
			if (!queueIds.contains(mediaId)) {
				newQueueItems.add(item);
			}
		}

		this.exoPlayer.G(newQueueItems);
		if (download) {
			// Only the newly added items are downloaded, not those already queued.
			this.burstDownloader.addMedias(newQueueItems);
		}
	}

	public final List<String> getQueueIds() {
		k1 currentTimeline = this.exoPlayer.H();
		return MediaUtilsKt.getMediaIds(currentTimeline, this.exoPlayer.L());
	}

	public final void playFromList(List<d.f.a.b.p0> list, boolean download, String mediaId, boolean stateAfterPrepare) {
		if (list.isEmpty()) {
			return;
		}
		int index;
		// A null mediaId starts at the first item. An id not in list gives -1, which still runs
		// the download reset below but returns before playback.
		if (mediaId == null) {
			index = 0;
		} else {
			ArrayList<String> mediaIds = new ArrayList<>(d.h.a.a.w(list, 10));
			Iterator<d.f.a.b.p0> iterator = list.iterator();
			while (iterator.hasNext()) {
				mediaIds.add(iterator.next().a);
			}
			index = mediaIds.indexOf(mediaId);
		}

		if (download) {
			// drop earlier downloads and cached data, then queue the list starting at the selected item
			MediaDownloadController downloader = this.burstDownloader;
			Context context = downloader.context;
			d.f.a.b.x1.o.e(context,
					d.f.a.b.x1.o.b(context, MusicDownloadService.class,
							"com.google.android.exoplayer.downloadService.action.REMOVE_ALL_DOWNLOADS", false), false);
			CacheHolder cacheHolder = downloader.cacheHolder;
			// Every cache key is removed, not only those belonging to list.
			Iterable keys = cacheHolder.cache.m();
			for (String key : (Iterable<String>) keys) {
				cacheHolder.cache.c(key);
			}
			ArrayList fromIndex = new ArrayList<>();
			ArrayList beforeIndex = new ArrayList<>();
			for (Object item : list) {
				// indexOf finds the first equal item, so a repeat of an earlier item lands in
				// beforeIndex. For [a,b,c,d] and index 2, fromIndex is [c,d] and beforeIndex is
				// [a,b]; with index -1 every item goes to fromIndex.
				if (list.indexOf(item) >= index) {
					fromIndex.add(item);
					continue;
				}
				beforeIndex.add(item);
			}
			downloader.downloadQueue = c0.k.b.n(fromIndex, beforeIndex);
			if (index != -1 && !list.isEmpty()) {
				downloader.startDownload(c0.k.b.c(list));
			}
		}

		if (index == -1) {
			return;
		}

		z0 player = this.exoPlayer;
		player.t();
		this.updateQueue(list, download);
		player.d(stateAfterPrepare);
		player.h();
		player.n(index, 0L);
	}

	public final void playMediaAt(d.f.a.b.p0 media, int index, long position) {
		try {
			z0 player = this.exoPlayer;
			player.J(index);
			player.P(index, media);
			player.n(index, position);
		} catch (IndexOutOfBoundsException e) {
			// Only IndexOutOfBoundsException is reported and swallowed; other exceptions reach the
			// caller.
			this.logger.showFailure(e);
		}
	}

	public final boolean pausePlaybackIfPlaying() {
		boolean pause =
			this.exoPlayer.g() == 1;
		if (pause) {
			this.exoPlayer.h();
		}

		return pause;
	}
}
