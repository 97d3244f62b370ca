/*
 * Connects the full player's LiveData states to its views. Each observer is a Kotlin Function1
 * whose invoke hands the emitted value to accept. Most accept methods cast the value to the type
 * their view takes and apply it, while the expand, collapse and layout observers act on any
 * emission and ignore its value. The two listeners send user actions back to the fragment's view
 * model, and the scroll listener turns a finished drag into playItemAt.
 */
package app.player;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.ui.binding.PlaylistScreenBinding;
import app.playlist.ui.PlaylistItem;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.player.custom_views.AdOverlayView;
import com.norvinia.player.custom_views.PlayerProgressBarView;
import com.norvinia.player.custom_views.PlayerView;
import com.norvinia.playlist_recycler_view.PlaylistRecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// The observers FullPlayerFragment binds to its view model's states, and its two view listeners.

/** A (value) -> Unit observer body. */
abstract class FullPlayerObserver implements Function1<Object, Unit> {
    /**
     * The method is final, so subclasses implement only accept. Returning Unit.INSTANCE meets
     * Function1's contract from Java.
     */
    @Override
    public final Unit invoke(Object value) {
        accept(value);
        return Unit.INSTANCE;
    }

    /**
     * The raw value arrives uncast. A value of the wrong type fails with ClassCastException at the
     * subclass's cast.
     */
    abstract void accept(Object value);
}

final class PlayerViewObserver extends FullPlayerObserver {
    final PlayerView view;

    PlayerViewObserver(PlayerView view) {
        this.view = view;
    }

    @Override
    void accept(Object value) {
        view.setConfiguration((PlayerView.Configuration) value);
    }
}

final class ProgressBarObserver extends FullPlayerObserver {
    final PlayerProgressBarView view;

    ProgressBarObserver(PlayerProgressBarView view) {
        this.view = view;
    }

    @Override
    void accept(Object value) {
        view.setConfiguration((PlayerProgressBarView.Configuration) value);
    }
}

final class AdOverlayObserver extends FullPlayerObserver {
    final AdOverlayView view;

    AdOverlayObserver(AdOverlayView view) {
        this.view = view;
    }

    @Override
    void accept(Object value) {
        view.setConfiguration((AdOverlayView.Configuration) value);
    }
}

final class ToolbarObserver extends FullPlayerObserver {
    final AppToolbar view;

    ToolbarObserver(AppToolbar view) {
        this.view = view;
    }

    @Override
    void accept(Object value) {
        // AppToolbar and KeywordsView take their configuration through setUp rather than
        // setConfiguration.
        view.setUp((AppToolbar.Configuration) value);
    }
}

final class KeywordsObserver extends FullPlayerObserver {
    final KeywordsView view;

    KeywordsObserver(KeywordsView view) {
        this.view = view;
    }

    @Override
    void accept(Object value) {
        view.setUp((KeywordsView.Configuration) value);
    }
}

/** The burst cards carousel. */
final class BurstsAdapterObserver extends FullPlayerObserver {
    final com.xwray.groupie.GroupAdapter<?> adapter;

    BurstsAdapterObserver(com.xwray.groupie.GroupAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    void accept(Object value) {
        // The raw List cast hands the whole list to the adapter's update without checking its
        // elements.
        adapter.update((List) value);
    }
}

/** The queue list. */
final class PlaylistObserver extends FullPlayerObserver {
    final PlaylistRecyclerView view;

    PlaylistObserver(PlaylistRecyclerView view) {
        this.view = view;
    }

    @Override
    void accept(Object value) {
        // The cast is unchecked, so element types are checked only when the recycler view uses the
        // items as PlaylistItem.
        view.submitPlaylistItems((List<PlaylistItem>) value);
    }
}

/** The card of the burst playing now comes into view. */
final class CurrentItemObserver extends FullPlayerObserver {
    final FullPlayerFragment fragment;
    final PlaylistScreenBinding screen;

    CurrentItemObserver(FullPlayerFragment fragment, PlaylistScreenBinding screen) {
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    void accept(Object value) {
        // Unboxing a null value would throw NullPointerException here.
        int index = (Integer) value;
        // A negative index, for example -1, leaves the carousel where it is.
        if (index >= 0) {
            screen.burstsRecyclerView.smoothScrollToPosition(index);
        }
    }
}

/** Cards or queue list. */
final class ScreenStateObserver extends FullPlayerObserver {
    final PlaylistScreenBinding screen;

    ScreenStateObserver(PlaylistScreenBinding screen) {
        this.screen = screen;
    }

    /**
     * The list fills the screen with the expanded constraints (fragment_player_list_expanded), and
     * sits under the controls with the collapsed ones; the views whose visibility the constraint
     * sets also carry are shown again as their states say.
     */
    @Override
    void accept(Object value) {
        // This compares identity with the enum constant, so any other value, null included, takes
        // the collapsed branch.
        boolean list = value == ViewMode.List;
        // The fragment is looked up from the binding's root view, so this observer needs only the
        // binding.
        FullPlayerFragment fragment = androidx.fragment.app.FragmentManager.findFragment(screen.getRoot());
        // The transition must begin before applyTo, so that it records the old layout and animates
        // to the new constraints.
        android.transition.TransitionManager.beginDelayedTransition(screen.playerLayout);
        (list ? fragment.expandedConstraints : fragment.collapsedConstraints).applyTo(screen.playerLayout);
        // This runs after the constraints are applied, so the states it posts again reach views
        // that are already switched.
        fragment.getViewModel().onScreenStateApplied(list);
    }
}

final class ScrollPositionObserver extends FullPlayerObserver {
    final FullPlayerFragment fragment;

    ScrollPositionObserver(FullPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    void accept(Object value) {
        // Only true scrolls the list; false and null do nothing.
        if (Boolean.TRUE.equals(value)) {
            fragment.getBinding().listRecyclerView.scrollToPosition(0);
        }
    }
}

/** Expanded layout: the full player's constraints from fragment_player_list_expanded. */
final class ExpandObserver extends FullPlayerObserver {
    final FullPlayerFragment fragment;
    final PlaylistScreenBinding screen;

    ExpandObserver(FullPlayerFragment fragment, PlaylistScreenBinding screen) {
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    void accept(Object value) {
        // The value is ignored and no transition is begun, so the layout jumps straight to the
        // expanded constraints.
        fragment.expandedConstraints.applyTo(screen.playerLayout);
    }
}

final class CollapseObserver extends FullPlayerObserver {
    final FullPlayerFragment fragment;
    final PlaylistScreenBinding screen;

    CollapseObserver(FullPlayerFragment fragment, PlaylistScreenBinding screen) {
        this.fragment = fragment;
        this.screen = screen;
    }

    @Override
    void accept(Object value) {
        // Like ExpandObserver, this switches the constraints at once, without animation.
        fragment.collapsedConstraints.applyTo(screen.playerLayout);
    }
}

final class ShadowObserver extends FullPlayerObserver {
    final View view;

    ShadowObserver(View view) {
        this.view = view;
    }

    @Override
    void accept(Object value) {
        // Null counts as false and hides the shadow. GONE also frees its space in the layout.
        view.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
    }
}

final class LayoutObserver extends FullPlayerObserver {
    final View view;

    LayoutObserver(View view) {
        this.view = view;
    }

    @Override
    void accept(Object value) {
        // Any emission, whatever its value, requests a new layout pass.
        view.requestLayout();
    }
}

/** The got-it button hides the swipe tutorial. */
final class GotItClickListener implements View.OnClickListener {
    final FullPlayerFragment fragment;

    GotItClickListener(FullPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getViewModel().onTutorialSeen();
    }
}

/** A card that the user drags into the middle of the carousel is played (scrolls the app makes are not). */
final class BurstsScrollListener extends RecyclerView.OnScrollListener {
    final FullPlayerFragment fragment;
    private boolean dragged;

    BurstsScrollListener(FullPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only a drag sets the flag. Scrolls started in code, such as CurrentItemObserver's smooth
        // scroll, move through settling without ever dragging, so they never set it.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragged = true;
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE && dragged) {
            dragged = false;
            LinearLayoutManager manager = FullPlayerFragment.getLayoutManager(fragment);
            // NO_POSITION comes back when no card is fully visible, and then nothing is played.
            int position = manager.findFirstCompletelyVisibleItemPosition();
            Integer current = fragment.getViewModel().currentIndex.getValue();
            // For example, with current index 2 and card 3 fully visible after the drag,
            // playItemAt(3) runs, but landing back on card 2 plays nothing. A null current index
            // plays whichever card is visible.
            if (position != RecyclerView.NO_POSITION && (current == null || current != position)) {
                fragment.getViewModel().playItemAt(position);
            }
        }
    }
}
