/*
 * Ties the bottom navigation's vertical position and the player view model to the bottom sheet's
 * progress. onSlide does the work, and onStateChanged replays it with exact end values once the
 * sheet settles.
 */
package app.main;

import android.view.View;

import androidx.annotation.NonNull;

import app.playback.PlaybackViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norvinia.app.main.MainActivity;

/**
 * Follows the player sheet: the bottom navigation slides down out of view as the sheet expands,
 * and the sheet offset (0 collapsed, 1 expanded) goes to the shared PlaybackViewModel.
 */
public final class PeekSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View bottomNavigationView;
    public final int contentHeight;
    public final MainActivity activity;

    public PeekSheetCallback(View bottomNavigationView, int contentHeight, MainActivity activity) {
        this.bottomNavigationView = bottomNavigationView;
        this.contentHeight = contentHeight;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Snapping on settled states makes the final position exact even if the last slide
            // offset stopped short of 0 or 1; all other states are ignored.
            onSlide(bottomSheet, 0f);
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            onSlide(bottomSheet, 1f);
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        // Clamping keeps a sheet dragged below its collapsed position from pushing the navigation
        // upward. With contentHeight 1800 and a 150 px navigation, an offset of 0.5 puts its top
        // at 1875.
        float offset = Math.max(0f, Math.min(1f, slideOffset));
        bottomNavigationView.setY(contentHeight + offset * bottomNavigationView.getHeight());
        MainActivity.getPlayerViewModel(activity).volume.setValue(offset);
    }

    @Override
    public boolean equals(Object other) {
        // Equal when both serve the same activity, which matches hashCode, so a new instance
        // stands for an earlier one in equals-based lookups.
        return other instanceof PeekSheetCallback && ((PeekSheetCallback) other).activity == activity;
    }

    @Override
    public int hashCode() {
        return activity.hashCode();
    }
}
