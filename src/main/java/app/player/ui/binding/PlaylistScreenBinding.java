/*
 * Holds the views of the playlist screen, then exposes each of them a second time under the names
 * the full player and its observers use. The constructor stores each of its twelve arguments in
 * two fields, so every alias is the same object as its original. getRoot returns rootLayout, which
 * is also playerLayout.
 */
package app.player.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.player.custom_views.AdOverlayView;
import com.norvinia.player.custom_views.PlayerProgressBarView;
import com.norvinia.player.custom_views.PlayerView;
import com.norvinia.playlist_recycler_view.PlaylistRecyclerView;

public final class PlaylistScreenBinding implements ViewBinding {
    public final AdOverlayView adOverlay;
    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final View emptyView;
    public final KeywordsView keywordsView;
    public final LinearLayout linearLayout;
    public final PlayerProgressBarView progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final AppToolbar toolbar;
    public final PlayerView videoPlayerView;
    public final PlaylistRecyclerView videoRecyclerView;
    // The names the full player and its observers use for the same views.
    public final AdOverlayView adOverlayView;
    public final AppToolbar appToolbar;
    public final RecyclerView burstsRecyclerView;
    public final ConstraintLayout playerLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatButton gotItButton;
    public final KeywordsView keywordsContainer;
    public final PlaylistRecyclerView listRecyclerView;
    public final PlayerProgressBarView playerProgressBarView;
    public final PlayerView playerView;
    public final View shadowView;
    public final LinearLayout swipeTutorialView;

    /**
     * Two arguments share ConstraintLayout, rootLayout first and container fifth, so a swap still
     * compiles and the wrong view becomes the root. recyclerView comes fourth and
     * videoRecyclerView eighth.
     */
    public PlaylistScreenBinding(ConstraintLayout rootLayout, AdOverlayView adOverlay, AppToolbar toolbar, RecyclerView recyclerView, ConstraintLayout container, AppCompatButton button, KeywordsView keywordsView, PlaylistRecyclerView videoRecyclerView, PlayerProgressBarView progressBar, PlayerView videoPlayerView, View emptyView, LinearLayout linearLayout) {
        this.rootLayout = rootLayout;
        this.adOverlay = adOverlay;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.container = container;
        this.button = button;
        this.keywordsView = keywordsView;
        this.videoRecyclerView = videoRecyclerView;
        this.progressBar = progressBar;
        this.videoPlayerView = videoPlayerView;
        this.emptyView = emptyView;
        this.linearLayout = linearLayout;
        // Alias mapping: adOverlayView, appToolbar and burstsRecyclerView alias adOverlay, toolbar
        // and recyclerView. playerLayout and contentLayout alias rootLayout and container, and
        // gotItButton and keywordsContainer alias button and keywordsView. listRecyclerView and
        // playerProgressBarView alias videoRecyclerView and progressBar. playerView, shadowView
        // and swipeTutorialView alias videoPlayerView, emptyView and linearLayout.
        this.adOverlayView = adOverlay;
        this.appToolbar = toolbar;
        this.burstsRecyclerView = recyclerView;
        this.playerLayout = rootLayout;
        this.contentLayout = container;
        this.gotItButton = button;
        this.keywordsContainer = keywordsView;
        this.listRecyclerView = videoRecyclerView;
        this.playerProgressBarView = progressBar;
        this.playerView = videoPlayerView;
        // emptyView and shadowView are one view, so hiding it under either name hides it for both.
        this.shadowView = emptyView;
        this.swipeTutorialView = linearLayout;
    }

    @Override
    public View getRoot() {
        return this.rootLayout;
    }
}
