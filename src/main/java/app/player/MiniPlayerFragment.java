/*
 * Builds a MiniPlayerView in code, with no layout inflation, then wires it in onViewCreated. A tap
 * goes to MiniPlayerClickListener, which posts a close navigation event and logs a player screen
 * view through the same view model. Each mini player state the view model emits replaces the whole
 * configuration of that one view. The view model sits behind a kotlin.Lazy and is first resolved
 * when onViewCreated reads it.
 */
package app.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.base.ViewModelLazy;
import app.ui.ViewExtensionsKt;

import com.norvinia.player.custom_views.MiniPlayerView;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The collapsed player: a MiniPlayerView that shows the player view model's mini player state.
 * A tap on it opens the full player. It shares the activity-scoped player view model with
 * FullPlayerFragment.
 */
public final class MiniPlayerFragment extends BaseFragment {
    public static final Companion Companion = new Companion();
    public final kotlin.Lazy<PlayerViewModel> viewModel;

    public MiniPlayerFragment() {
        super(0);
        this.viewModel = (kotlin.Lazy) new ViewModelLazy<>(this::requireActivity, this::getDefaultViewModelProviderFactory,
                Reflection.getOrCreateKotlinClass(FullPlayerViewModel.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MiniPlayerView(inflater.getContext(), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast holds because onCreateView returns a MiniPlayerView every time.
        MiniPlayerView miniPlayerView = (MiniPlayerView) view;
        miniPlayerView.setOnClickListener(new MiniPlayerClickListener(this));
        // The lambda captures the view, so each emitted state reconfigures the instance made in
        // onCreateView. The lambda returns Unit because the Kotlin callback type needs a value.
        ViewExtensionsKt.observeNotNullFragment(this, viewModel.getValue().miniPlayerState, configuration -> {
            miniPlayerView.setConfiguration((MiniPlayerView.Configuration) configuration);
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {
    }
}
