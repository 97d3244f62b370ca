// Stand-in for ru.rambler.libs.swipe_layout.SwipeLayout (library not served): a row whose centre child slides sideways
// to reveal the child laid out on its left or right (android:layout_gravity left/start or right/end), reporting the swipe.
package ru.rambler.libs.swipe_layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {

    /** Reports a swipe; moveToRight tells the direction of the centre view. */
    public interface OnSwipeListener {
        void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight);

        void onSwipeClamp(SwipeLayout swipeLayout, boolean moveToRight);

        void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);

        void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);
    }

    @Nullable private View leftView;
    @Nullable private View rightView;
    @Nullable private View centerView;
    @Nullable private OnSwipeListener swipeListener;
    @Nullable private ValueAnimator animator;
    private final ViewDragHelper dragHelper;
    private boolean swipeEnabled = true;
    private boolean swipeReported;

    public SwipeLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attrs go only to FrameLayout; the library's swipe_enabled, left_swipe_enabled and
        // right_swipe_enabled attributes are not read here.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setOnSwipeListener(@Nullable OnSwipeListener listener) {
        swipeListener = listener;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /** The centre view's horizontal offset: positive when the left view shows, negative for the right one. */
    public int getOffset() {
        return centerView == null ? 0 : centerView.getLeft();
    }

    /** Puts the centre view back in place at once. */
    public void reset() {
        if (centerView == null) {
            return;
        }
        finishAnimator();
        dragHelper.abort();
        offsetChildren(-centerView.getLeft());
    }

    public void animateReset() {
        if (centerView != null) {
            runAnimation(getOffset(), 0, false, false);
        }
    }

    /** Slides the centre view right until the whole left view shows. */
    public void animateSwipeRight() {
        if (centerView != null && leftView != null) {
            runAnimation(getOffset(), leftView.getWidth(), true, true);
        }
    }

    /** Slides the centre view left until the whole right view shows. */
    public void animateSwipeLeft() {
        if (centerView != null && rightView != null) {
            runAnimation(getOffset(), -rightView.getWidth(), true, false);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int offset = getOffset();
        leftView = null;
        rightView = null;
        centerView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The library assigns sides from its own app:gravity layout attribute and reads
            // per-child clamp, sticky and bring_to_clamp settings. This stub uses
            // android:layout_gravity instead and replaces those settings with the fixed rules in
            // stickyBound and onViewReleased.
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection())
                    & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (gravity == Gravity.LEFT) {
                leftView = child;
            } else if (gravity == Gravity.RIGHT) {
                rightView = child;
            } else {
                centerView = child;
            }
        }
        int height = bottom - top;
        int width = right - left;
        if (centerView != null) {
            layoutChild(centerView, offset, width, height);
        }
        if (leftView != null) {
            layoutChild(leftView, offset - leftView.getMeasuredWidth(), leftView.getMeasuredWidth(), height);
        }
        if (rightView != null) {
            layoutChild(rightView, offset + width, rightView.getMeasuredWidth(), height);
        }
    }

    private static void layoutChild(View child, int left, int width, int height) {
        int childHeight = child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT
                ? height : Math.min(child.getMeasuredHeight(), height);
        int top = (height - childHeight) / 2;
        child.layout(left, top, left + width, top + childHeight);
    }

    private void offsetChildren(int dx) {
        if (dx == 0) {
            return;
        }
        for (View view : new View[]{leftView, centerView, rightView}) {
            if (view != null) {
                view.offsetLeftAndRight(dx);
            }
        }
        invalidate();
    }

    private void finishAnimator() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    private void runAnimation(int from, final int to, final boolean clamp, final boolean toRight) {
        finishAnimator();
        if (from == to) {
            return;
        }
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(a -> offsetChildren((Integer) a.getAnimatedValue() - getOffset()));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == valueAnimator) {
                    animator = null;
                    offsetChildren(to - getOffset());
                    if (clamp && swipeListener != null) {
                        swipeListener.onSwipeClamp(SwipeLayout.this, toRight);
                    }
                }
            }
        });
        animator = valueAnimator;
        valueAnimator.start();
    }

    // Past this offset the row counts as swiped away: half the row, or the revealed view if it is wider.
    private int stickyBound(@Nullable View view) {
        return view == null ? Integer.MAX_VALUE : Math.max(view.getWidth(), getWidth() / 2);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return false;
        }
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            if (!swipeEnabled || child != centerView) {
                return false;
            }
            finishAnimator();
            swipeReported = false;
            return true;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int max = leftView != null ? getWidth() : 0;
            int min = rightView != null ? -getWidth() : 0;
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // The helper moved the centre view already; the side views follow it.
            for (View view : new View[]{leftView, rightView}) {
                if (view != null) {
                    view.offsetLeftAndRight(dx);
                }
            }
            if (swipeListener == null || dx == 0) {
                return;
            }
            if (!swipeReported) {
                swipeReported = true;
                swipeListener.onBeginSwipe(SwipeLayout.this, dx > 0);
            }
            int before = left - dx;
            int leftBound = stickyBound(leftView);
            if (leftView != null && (before < leftBound) != (left < leftBound)) {
                swipeListener.onLeftStickyEdge(SwipeLayout.this, dx > 0);
            }
            int rightBound = -stickyBound(rightView);
            if (rightView != null && (before > rightBound) != (left > rightBound)) {
                swipeListener.onRightStickyEdge(SwipeLayout.this, dx > 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            dragHelper.abort();
            int offset = getOffset();
            if (offset > 0 && leftView != null) {
                if (offset >= stickyBound(leftView)) {
                    runAnimation(offset, getWidth(), false, true);
                } else if (offset >= leftView.getWidth() / 2) {
                    runAnimation(offset, leftView.getWidth(), true, true);
                } else {
                    runAnimation(offset, 0, false, false);
                }
            } else if (offset < 0 && rightView != null) {
                if (-offset >= stickyBound(rightView)) {
                    runAnimation(offset, -getWidth(), false, false);
                } else if (-offset >= rightView.getWidth() / 2) {
                    runAnimation(offset, -rightView.getWidth(), true, false);
                } else {
                    runAnimation(offset, 0, false, false);
                }
            }
        }
    }
}
