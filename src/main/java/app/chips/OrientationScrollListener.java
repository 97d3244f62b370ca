/*
 * Scroll listener that keeps OrientationAwareRecyclerView.cancelTouchOnDown true while the list is
 * in any scroll state other than 0, and false once it returns to 0.
 */
package app.chips;

import androidx.recyclerview.widget.RecyclerView;

import com.norvinia.base.custom_views.OrientationAwareRecyclerView;

public class OrientationScrollListener extends RecyclerView.OnScrollListener {
    public final OrientationAwareRecyclerView recyclerView;

    public OrientationScrollListener(OrientationAwareRecyclerView orientationAwareRecyclerView) {
        this.recyclerView = orientationAwareRecyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        this.recyclerView.cancelTouchOnDown = newState != 0;
    }
}
