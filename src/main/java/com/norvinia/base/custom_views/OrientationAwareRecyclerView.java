/*
 * Lets a RecyclerView claim a drag only when its layout manager can scroll along the drag's main
 * direction, so crosswise drags stay with the child views. The press position is recorded on
 * ACTION_DOWN, and each ACTION_MOVE is compared against it. When cancelTouchOnDown is set, a new
 * press is handed to the base class as a release instead.
 */
package com.norvinia.base.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.chips.OrientationScrollListener;

/**
 * Recycler view that can scroll both horizontally and vertically.
 * It checks user scrolling direction and intercepts a move only if the layout manager can scroll in that direction.
 */
public class OrientationAwareRecyclerView extends RecyclerView {

    /**
     * Position of the last ACTION_DOWN, which each later move is measured from.
     */
    public float downX = 0.0f;
    public float downY = 0.0f;
    public boolean cancelTouchOnDown = false;

    public OrientationAwareRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        addOnScrollListener(new OrientationScrollListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Starts as true, so every action other than a move goes to the default intercept logic.
        boolean intercept = true;
        OrientationAwareRecyclerView.LayoutManager layoutManager = getLayoutManager();
        // Without a layout manager, the scroll direction can't be checked, so the default
        // behaviour is used.
        if (layoutManager == null) {
            return super.onInterceptTouchEvent(event);
        }
        int action = event.getActionMasked();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();

                if (this.cancelTouchOnDown) {
                    // The press is handed on as a release.
                    MotionEvent upEvent = MotionEvent.obtain(event);
                    upEvent.setAction(MotionEvent.ACTION_UP);
                    boolean result = super.onInterceptTouchEvent(upEvent);
                    upEvent.recycle();
                    return result;
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float moveX = event.getX();
                float moveY = event.getY();

                float diffX = Math.abs(moveX - downX);
                float diffY = Math.abs(moveY - downY);

                // For example, a press at (100,100) and a move to (110,140) gives a diffY of 40
                // and a diffX of 10, so the view intercepts only if it can scroll vertically.
                // Equal distances take the horizontal branch.
                intercept = diffY > diffX ? layoutManager.canScrollVertically() : layoutManager.canScrollHorizontally();
                break;
            }
            default:
                break;
        }

        if (intercept) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Returning false leaves the gesture with the child that received it.
            return false;
        }
    }
}
