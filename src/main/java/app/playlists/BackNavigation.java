/*
 * A no-argument callback that, when invoked, posts the shared Back event onto its playlists view
 * model's navigation event stream and returns Unit.
 */
package app.playlists;

import app.analytics.event.UiEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackNavigation extends Lambda<Unit> implements Function0<Unit> {
    public BackNavigation(PlaylistsViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    public final PlaylistsViewModel viewModel;

    @Override
    public Unit invoke() {
        this.viewModel.navigationEvents.setValue(UiEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
