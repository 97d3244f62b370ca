/*
 * Reacts to a new view mode for the full player screen. It animates the content layout into the
 * expanded or collapsed constraint set held by the fragment, then writes the mode into the view
 * model's player configuration. The fragment and binding are captured at construction and reused
 * on each call. Afterwards it re-emits the loading and ad overlay values so their observers redraw
 * against the new layout.
 */
package app.player;

import android.transition.TransitionManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.playback.SingleLiveEvent;
import app.player.ui.binding.PlaylistScreenBinding;

import com.norvinia.player.custom_views.PlayerView;

import java.util.Objects;

public final class CollectionStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlaylistScreenBinding binding;
    public final FullPlayerFragment fragment;

    public CollectionStateHandler(FullPlayerFragment fullPlayerFragment, PlaylistScreenBinding playlistScreenBinding) {
        super(1);
        this.fragment = fullPlayerFragment;
        this.binding = playlistScreenBinding;
    }

    @Override
    public Object invoke(Object o) {
        ViewMode viewMode = (ViewMode) o;
        // Must run before the constraints are applied, so the layout change is animated rather
        // than snapped into place.
        TransitionManager.beginDelayedTransition(this.binding.contentLayout);
        if (viewMode != null) {
            int ordinal = viewMode.ordinal();
            // Ordinal 0 selects the fragment's expanded set and ordinal 1 the collapsed set; any
            // other ordinal leaves the layout untouched.
            if (ordinal == 0) {
                androidx.constraintlayout.widget.ConstraintSet expandedConstraints = this.fragment.expandedConstraints;
                ConstraintLayout constraintLayout = this.binding.contentLayout;
                expandedConstraints.applyTo(constraintLayout);
                constraintLayout.setConstraintSet(null);
            } else if (ordinal == 1) {
                androidx.constraintlayout.widget.ConstraintSet collapsedConstraints = this.fragment.collapsedConstraints;
                ConstraintLayout constraintLayout2 = this.binding.contentLayout;
                collapsedConstraints.applyTo(constraintLayout2);
                constraintLayout2.setConstraintSet(null);
            }
        }
        FullPlayerFragment fullPlayerFragment = this.fragment;
        kotlin.reflect.KProperty[] delegatedProperties = FullPlayerFragment.properties;
        PlayerViewModel viewModel = fullPlayerFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // A null mode, which skipped the layout change above, throws here, so the state updates
        // below run only for a non-null mode.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewMode, "collectionState");
        androidx.lifecycle.MediatorLiveData<PlayerView.Configuration> playerState = viewModel.playerState;
        PlayerView.Configuration configuration = playerState.getValue();
        // The copy gets a true list flag only for ViewMode.List; when no configuration exists yet,
        // null is written back.
        playerState.setValue(configuration != null
                ? PlayerView.Configuration.copy$default(configuration, false, viewMode == ViewMode.List, false, false, 0, false, false, null, null, null, 1021) : null);
        // Re-emit the current values so observers render them again
        SingleLiveEvent singleLiveEvent = viewModel.loadingEvents;
        singleLiveEvent.setValue(singleLiveEvent.getValue());
        androidx.lifecycle.MediatorLiveData adOverlayState = viewModel.isAdOverlayVisible;
        adOverlayState.setValue(adOverlayState.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
