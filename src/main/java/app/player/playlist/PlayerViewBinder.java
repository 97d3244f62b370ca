/*
 * Collects the full player's list, previous, play-pause, next and share buttons, the share
 * container and the share URL progress bar into a PlayerControlsBinding. If a required view is not
 * found, it throws a NullPointerException with that view's resource name.
 */
package app.player.playlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;

import com.norvinia.mobile.R;
import com.norvinia.player.custom_views.PlayerView;

import app.player.ui.binding.PlayerControlsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerViewBinder extends Lambda implements Function0 {

    public final PlayerView playerView;

    public PlayerViewBinder(PlayerView playerView) {
        super(0);
        this.playerView = playerView;
    }

    // Binds the child views; throws if a required one is missing. The share container is optional.
    @Override
    public Object invoke() {
        View rootView = this.playerView;

        // viewId tracks the lookup in progress. For example, a layout without a play-pause button
        // fails with that id after the list and next buttons were found.
        int viewId = R.id.listButton;
        AppCompatImageButton listButton = rootView.findViewById(R.id.listButton);
        if (listButton != null) {
            viewId = R.id.nextButton;
            AppCompatImageButton nextButton = rootView.findViewById(R.id.nextButton);
            if (nextButton != null) {
                viewId = R.id.playPauseButton;
                AppCompatImageButton playPauseButton = rootView.findViewById(R.id.playPauseButton);
                if (playPauseButton != null) {
                    viewId = R.id.previousButton;
                    AppCompatImageButton previousButton = rootView.findViewById(R.id.previousButton);
                    if (previousButton != null) {
                        viewId = R.id.shareButton;
                        AppCompatImageButton shareButton = rootView.findViewById(R.id.shareButton);
                        if (shareButton != null) {
                            // viewId still holds R.id.shareButton here, which is harmless because
                            // this lookup can never cause a failure; a null container goes into
                            // the binding as it is.
                            FrameLayout shareButtonContainer = rootView.findViewById(R.id.shareButtonContainer);
                            viewId = R.id.shareUrlProgressBar;
                            ProgressBar shareUrlProgressBar = rootView.findViewById(R.id.shareUrlProgressBar);
                            if (shareUrlProgressBar != null) {
                                // Reaching this line means all six required views exist; only the
                                // share container can be null.
                                return new PlayerControlsBinding(rootView, listButton, nextButton, playPauseButton, previousButton, shareButton, shareButtonContainer, shareUrlProgressBar);
                            }
                        }
                    }
                }
            }
        }

        // The error names the first required view that failed, using its readable resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
