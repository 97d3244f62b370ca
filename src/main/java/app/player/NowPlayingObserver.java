/*
 * Updates the view model's screen state each time a now playing media item is emitted. It finds
 * the item's burst in the current playlist, rebuilds the card and playlist item lists, and
 * refreshes the player, progress bar and mini player configurations with list mode, duration,
 * title and call-to-action. Each emission gets a fresh instance from create, whose scope field
 * carries the item into invokeSuspend; with no suspension points the work runs straight through.
 * The burst's playlist position goes out last through progressData.
 */
package app.player;

import app.analytics.event.Burst;
import app.analytics.event.CtaData;
import app.analytics.event.Playlist;
import app.playback.PlaybackController;
import app.playback.StringResources;

import com.norvinia.player.custom_views.MiniPlayerView;
import com.norvinia.player.custom_views.PlayerProgressBarView;
import com.norvinia.player.custom_views.PlayerView;

import kotlinx.coroutines.BuildersKt;

import java.util.Arrays;
import java.util.Iterator;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.norvinia.player.PlayerViewModel$observeNowPlaying$1", f = "PlayerViewModel.kt", l = {}, m = "invokeSuspend")
public final class NowPlayingObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Holds the emitted media item for this run; only create sets it.
    public Object scope;
    public final PlayerViewModel viewModel;

    public NowPlayingObserver(PlayerViewModel playerViewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = playerViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        final NowPlayingObserver observer = new NowPlayingObserver(this.viewModel, completion);
        observer.scope = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) observer;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Builds a fresh instance for the item and runs it at once, so separate runs never share
        // state.
        return ((NowPlayingObserver) (Object) this.create(o, (kotlin.coroutines.Continuation<?>) o2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        final PlaybackController.QueueItem.MediaItem mediaItem = (PlaybackController.QueueItem.MediaItem) this.scope;
        final Playlist playlist = (Playlist) this.viewModel.burstPlayer.observePlaylist().getValue();
        // With no playlist loaded, nothing is updated for this item.
        if (playlist != null) {
            // Position of the now playing burst in the playlist, or -1 when it is not there
            final Iterator<Burst> iterator = playlist.bursts.iterator();
            // Example: bursts with ids a, b, c and b playing stop the loop with index 1; with no
            // match the index is -1.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(iterator.next().id, mediaItem.burst.id)) {
                    break;
                }
                ++index;
            }
            // Card items are rebuilt only when the burst is in the playlist.
            if (index != -1) {
                final PlayerViewModel viewModel = this.viewModel;
                viewModel.burstItems.setValue(PlayerViewModel.mapPlaylistItems(viewModel, playlist.bursts));
            }
            // Recorded before the playlist items are built from the same playlist and the current
            // id.
            this.viewModel.selectedIds.add(mediaItem.burst.id);
            this.viewModel.playlistItems.setValue(PlayerViewModel.buildPlaylistItems(this.viewModel, playlist.bursts, mediaItem.burst.id));
            final androidx.lifecycle.MediatorLiveData<PlayerView.Configuration> playerState = this.viewModel.playerState;
            final PlayerView.Configuration playerConfiguration = playerState.getValue();
            // Keeps the list flag in step with the selected tab, which other handlers change.
            playerState.setValue(((playerConfiguration != null) ? PlayerView.Configuration.copy$default(playerConfiguration, false, this.viewModel.selectedTab.getValue() == ViewMode.List, false, false, 0, false, false, null, null, null, 1021) : null));
            final androidx.lifecycle.MediatorLiveData<PlayerProgressBarView.Configuration> progressBarState = this.viewModel.progressBarState;
            final PlayerProgressBarView.Configuration progressConfiguration = progressBarState.getValue();
            PlayerProgressBarView.Configuration updatedProgress;
            if (progressConfiguration != null) {
                final long duration = mediaItem.duration;
                final StringResources stringResources = this.viewModel.resourceProvider;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResources, "resourceProvider");
                // Duration shown as minutes and seconds
                final int totalSeconds = (int) Math.floor(duration / 1000.0);
                final int minutes = totalSeconds / 60;
                final int seconds = totalSeconds - minutes * 60;
                String durationText;
                // A negative duration shows the unknown-duration string, and the minutes and
                // seconds above are then not used.
                if (duration < 0L) {
                    durationText = stringResources.getString(com.norvinia.mobile.R.string.duration_unknown);
                }
                else {
                    durationText = String.format(stringResources.getString(com.norvinia.mobile.R.string.duration_format), Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(durationText, "java.lang.String.format(this, *args)");
                }
                // Besides the text, the duration in milliseconds is passed, cast to int.
                updatedProgress = PlayerProgressBarView.Configuration.copy$default(progressConfiguration, durationText, false, false, null, null, null, (int) mediaItem.duration, null, null, null, 958);
            }
            else {
                updatedProgress = null;
            }
            progressBarState.setValue(updatedProgress);
            final androidx.lifecycle.MediatorLiveData miniPlayerState = this.viewModel.miniPlayerState;
            final MiniPlayerView.Configuration miniConfiguration = (MiniPlayerView.Configuration) miniPlayerState.getValue();
            MiniPlayerView.ActionButton actionButton = null;
            Object updatedMini = null;
            if (miniConfiguration != null) {
                final Burst burst = mediaItem.burst;
                final String showName = burst.showName;
                final String title = burst.title;
                // The mini player receives the item's duration as this position value.
                final int position = (int) mediaItem.duration;
                final CtaData ctaData = burst.ctaData;
                // Without call-to-action data no action button is set, so the mini player copy
                // gets null.
                if (ctaData != null) {
                    // The click handler keeps this ctaData and opens its link later through the
                    // view model.
                    actionButton = new MiniPlayerView.ActionButton(ctaData.buttonText, new kotlin.jvm.functions.Function0() {
                        @Override
                        public Object invoke() {
                            NowPlayingObserver.this.viewModel.openLink(ctaData);
                            return kotlin.Unit.INSTANCE;
                        }
                    });
                }
                updatedMini = MiniPlayerView.Configuration.copy$default(miniConfiguration, showName, title, false, false, false, null, null, false, false, false, position, null, null, actionButton, null, 23548);
            }
            miniPlayerState.setValue(updatedMini);
            final Integer value = this.viewModel.progressData.getValue();
            // Published only when it differs, so observers see no repeat for the same index; -1 is
            // published when the burst is not in the playlist.
            if (value == null || value.intValue() != index) {
                this.viewModel.progressData.setValue(Integer.valueOf(index));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
