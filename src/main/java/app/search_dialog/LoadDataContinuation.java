package app.search_dialog;

import c0.l.j.a.i;
import c0.n.b.p;

import app.dialog.model.PlaybackState;
import app.analytics.event.PendingPlaylist;
import app.analytics.event.PlayRequest;
import app.analytics.event.Playlist;
import app.analytics.event.UiEvent;

import java.util.Objects;

/* compiled from: SearchDialogViewModel.kt */
@c0.l.j.a.e(c = "com.norvinia.app.search_dialog.SearchDialogViewModel$loadData$2", f = "SearchDialogViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadDataContinuation extends i implements p {
    // Handles each PlaybackState for one PlayRequest. Loading is ignored and Error shows no
    // results. For an AdStateHolder, only the initial emission either navigates to the playlist or
    // shows no results. Any other state does nothing.
    public Object result;
    public final PlayRequest request;
    public final SearchViewModel viewModel;

    public LoadDataContinuation(SearchViewModel searchViewModel, PlayRequest playRequest, c0.l.d_2 completion) {
        super(2, completion);
        this.viewModel = searchViewModel;
        this.request = playRequest;
    }

    public final Object s(Object obj) {
        d.h.a.a.W0(obj);
        PlaybackState playbackState = (PlaybackState) this.result;
        if (playbackState instanceof PlaybackState.PlayerStateLoading) {
            return c0.i.a;
        }
        if (playbackState instanceof PlaybackState.PlayerStateError) {
            this.viewModel.showNoResults(this.request.request.title);
        } else if (!(playbackState instanceof PlaybackState.AdStateHolder)) {
            return c0.i.a;
        } else {
            PendingPlaylist pendingPlaylist = ((PlaybackState.AdStateHolder) playbackState).result;
            // Later emissions of the same pending playlist are skipped, so navigation happens at
            // most once per initial emission.
            if (!pendingPlaylist.isInitialEmission) {
                return c0.i.a;
            }
            Playlist playlist = pendingPlaylist.playlist;
            SearchViewModel searchViewModel = this.viewModel;
            PlayRequest playRequest = this.request;
            Objects.requireNonNull(searchViewModel);
            // Loading is signalled before navigation is posted. A playlist with no bursts counts
            // as no results.
            if (!playlist.bursts.isEmpty()) {
                searchViewModel.loadingEvents.i(c0.i.a);
                searchViewModel.navigationEventBus.i(new UiEvent.PlaylistPlay(playlist, playRequest));
            } else {
                searchViewModel.showNoResults(playRequest.request.title);
            }
        }
        return c0.i.a;
    }

    public final c0.l.d_2<c0.i> i(Object obj, c0.l.d_2<?> completion) {
        c0.n.c.i.e(completion, "completion");
        LoadDataContinuation loadDataContinuation = new LoadDataContinuation(this.viewModel, this.request, completion);
        // The emitted value is kept here and read back as the state in s.
        loadDataContinuation.result = obj;
        return (c0.l.d_2<c0.i>) (c0.l.d_2) loadDataContinuation;
    }

    @Override // c0.n.b.p
    public final Object k(Object obj, Object completionObj) {
        c0.l.d_2 completion = (c0.l.d_2) completionObj;
        c0.n.c.i.e(completion, "completion");
        SearchViewModel searchViewModel = this.viewModel;
        PlayRequest playRequest = this.request;
        completion.c();
        c0.i unit = c0.i.a;
        d.h.a.a.W0(unit);
        PlaybackState playbackState = (PlaybackState) obj;
        // k repeats the branching of s directly on the argument instead of through result; the two
        // paths must stay in sync.
        if (!(playbackState instanceof PlaybackState.PlayerStateLoading)) {
            if (playbackState instanceof PlaybackState.PlayerStateError) {
                searchViewModel.showNoResults(playRequest.request.title);
            } else if (playbackState instanceof PlaybackState.AdStateHolder) {
                PendingPlaylist pendingPlaylist = ((PlaybackState.AdStateHolder) playbackState).result;
                if (pendingPlaylist.isInitialEmission) {
                    Playlist playlist = pendingPlaylist.playlist;
                    Objects.requireNonNull(searchViewModel);
                    if (!playlist.bursts.isEmpty()) {
                        searchViewModel.loadingEvents.i(c0.i.a);
                        searchViewModel.navigationEventBus.i(new UiEvent.PlaylistPlay(playlist, playRequest));
                    } else {
                        searchViewModel.showNoResults(playRequest.request.title);
                    }
                }
            }
        }
        return unit;
    }
}
