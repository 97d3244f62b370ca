/*
 * Builds a PlaybackInfoBinding for the mini player by finding its eleven required children under
 * the view itself: the action and skip-ad buttons, the ad overlay container and its text, the
 * buttons container, the logo, the previous, play-pause and next buttons, the progress bar and the
 * show name. Each lookup is nested inside the previous one's null check, so the first missing view
 * ends the chain and no binding is ever built with a null child.
 */
package app.player.playlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.norvinia.mobile.R;
import com.norvinia.player.custom_views.MiniPlayerView;

import app.player.ui.binding.PlaybackInfoBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MiniPlayerViewBinder extends Lambda implements Function0 {

    public final MiniPlayerView miniPlayerView;

    public MiniPlayerViewBinder(MiniPlayerView miniPlayer) {
        super(0);
        this.miniPlayerView = miniPlayer;
    }

    // Binds the child views; throws if a required one is missing.
    @Override
    public Object invoke() {
        View rootView = this.miniPlayerView;

        // viewId is overwritten just before each lookup, so after a failed lookup it names the
        // absent view. For example, a layout without the progress bar fails with viewId equal to
        // R.id.progressBar, even though the eight earlier lookups succeeded.
        int viewId = R.id.actionButton;
        AppCompatButton actionButton = rootView.findViewById(R.id.actionButton);
        if (actionButton != null) {
            viewId = R.id.adOverlayTextTextView;
            TextView adOverlayTextTextView = rootView.findViewById(R.id.adOverlayTextTextView);
            if (adOverlayTextTextView != null) {
                viewId = R.id.adOverlayView;
                LinearLayout adOverlayView = rootView.findViewById(R.id.adOverlayView);
                if (adOverlayView != null) {
                    viewId = R.id.buttonsContainer;
                    LinearLayout buttonsContainer = rootView.findViewById(R.id.buttonsContainer);
                    if (buttonsContainer != null) {
                        viewId = R.id.logoImageView;
                        AppCompatImageView logoImageView = rootView.findViewById(R.id.logoImageView);
                        if (logoImageView != null) {
                            viewId = R.id.nextButton;
                            AppCompatImageButton nextButton = rootView.findViewById(R.id.nextButton);
                            if (nextButton != null) {
                                viewId = R.id.playPauseButton;
                                AppCompatImageButton playPauseButton = rootView.findViewById(R.id.playPauseButton);
                                if (playPauseButton != null) {
                                    viewId = R.id.previousButton;
                                    AppCompatImageButton previousButton = rootView.findViewById(R.id.previousButton);
                                    if (previousButton != null) {
                                        viewId = R.id.progressBar;
                                        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
                                        if (progressBar != null) {
                                            viewId = R.id.showNameTextView;
                                            TextView showNameTextView = rootView.findViewById(R.id.showNameTextView);
                                            if (showNameTextView != null) {
                                                viewId = R.id.skipAdButton;
                                                AppCompatButton skipAdButton = rootView.findViewById(R.id.skipAdButton);
                                                if (skipAdButton != null) {
                                                    // The root view comes first, then the children in
                                                    // lookup order. Several arguments share a type:
                                                    // three image buttons, two TextViews, two
                                                    // LinearLayouts and two AppCompatButtons. Swapping
                                                    // any of them would still compile but would bind the
                                                    // wrong views, so the order here must match the
                                                    // binding's constructor position by position.
                                                    return new PlaybackInfoBinding(rootView, actionButton, adOverlayTextTextView, adOverlayView, buttonsContainer, logoImageView, nextButton, playPauseButton, previousButton, progressBar, showNameTextView, skipAdButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reaching this line means one of the nested checks failed. The thrown
        // NullPointerException carries the readable resource name, so a crash report identifies
        // the missing layout id directly, not just a number.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
