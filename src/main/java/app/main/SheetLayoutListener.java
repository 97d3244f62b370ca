package app.main;

import android.view.View;

import com.norvinia.app.main.MainActivity;

/**
 * Runs the bottom sheet setup once the bottom navigation has been laid out, then removes itself.
 */
public final class SheetLayoutListener implements View.OnLayoutChangeListener {
    public final MainActivity activity;

    public SheetLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        activity.setUpBottomSheet(view);
    }
}
