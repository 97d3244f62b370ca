/*
 * Turns RecyclerView scroll-state changes into ScrollEvent values handed to one callback. When
 * dragging starts it reports DragStarted. When scrolling stops it reports ScrollIdle and then
 * either ReachedTop, if the list cannot move up, or else ReachedBottom, if it cannot move down.
 * Each event carries the first and last visible positions read from the view at that moment
 * through the ViewExtensionsKt helpers. The nested ScrollEvent types are plain holders of those
 * two positions, so the callback tells them apart by type.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;

public final class ScrollEventListener extends RecyclerView.OnScrollListener {
    /**
     * Called synchronously from onScrollStateChanged, zero to two times per state change.
     */
    public final Function1<ScrollEvent, Unit> eventCallback;

    public ScrollEventListener(Function1<? super ScrollEvent, Unit> eventCallback) {
        Intrinsics.checkNotNullParameter(eventCallback, "eventCallback");
        // Accepting a callback for any supertype of ScrollEvent lets a broader handler be passed;
        // the cast only narrows the declared type, since invoke is only called with ScrollEvent
        // values.
        this.eventCallback = (Function1<ScrollEvent, Unit>) eventCallback;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 0 and 1 are RecyclerView's idle and dragging states; any other state, such as settling
        // after a fling, sends nothing.
        if (newState != 0) {
            if (newState == 1) {
                this.eventCallback.invoke(new ScrollEvent.DragStarted(ViewExtensionsKt.firstVisibleItem(recyclerView), ViewExtensionsKt.lastVisibleItem(recyclerView)));
                return;
            }
            return;
        }
        // Idle always produces ScrollIdle first, so listeners see it before any edge event.
        this.eventCallback.invoke(new ScrollEvent.ScrollIdle(ViewExtensionsKt.firstVisibleItem(recyclerView), ViewExtensionsKt.lastVisibleItem(recyclerView)));
        Intrinsics.checkNotNullParameter(recyclerView, "$this$canScrollUp");
        // A false result from canScrollVertically(-1) means nothing lies above, and the return
        // then skips the bottom check. Example: a list shorter than the screen can move neither
        // way, so it yields ScrollIdle and ReachedTop but never ReachedBottom.
        if (!recyclerView.canScrollVertically(-1)) {
            this.eventCallback.invoke(new ScrollEvent.ReachedTop(ViewExtensionsKt.firstVisibleItem(recyclerView), ViewExtensionsKt.lastVisibleItem(recyclerView)));
            return;
        }
        Intrinsics.checkNotNullParameter(recyclerView, "$this$canScrollDown");
        // This check is reached only when the list can still scroll up, so ReachedBottom means the
        // end of a list taller than the screen.
        if (!recyclerView.canScrollVertically(1)) {
            this.eventCallback.invoke(new ScrollEvent.ReachedBottom(ViewExtensionsKt.firstVisibleItem(recyclerView), ViewExtensionsKt.lastVisibleItem(recyclerView)));
        }
    }

    /**
     * Base for the four event kinds; the subclasses pass a null marker to the second constructor,
     * which just runs the first.
     */
    public static abstract class ScrollEvent {
        public ScrollEvent() {
        }

        public ScrollEvent(DefaultConstructorMarker marker) {
            this();
        }

        public abstract Integer getFirstVisiblePosition();

        public abstract Integer getLastVisiblePosition();

        /**
         * Positions are those visible when dragging began, before the list moves.
         */
        public static final class DragStarted extends ScrollEvent {
            public final Integer firstVisiblePosition;
            public final Integer lastVisiblePosition;

            public DragStarted(Integer firstVisiblePosition, Integer lastVisiblePosition) {
                super(null);
                this.firstVisiblePosition = firstVisiblePosition;
                this.lastVisiblePosition = lastVisiblePosition;
            }

            @Override // app.feed.ScrollEventListener.ScrollEvent
            public Integer getFirstVisiblePosition() {
                return this.firstVisiblePosition;
            }

            @Override // app.feed.ScrollEventListener.ScrollEvent
            public Integer getLastVisiblePosition() {
                return this.lastVisiblePosition;
            }
        }

        /**
         * Positions once the list is at rest after dragging or settling.
         */
        public static final class ScrollIdle extends ScrollEvent {
            public final Integer firstVisiblePosition;
            public final Integer lastVisiblePosition;

            public ScrollIdle(Integer firstVisiblePosition, Integer lastVisiblePosition) {
                super(null);
                this.firstVisiblePosition = firstVisiblePosition;
                this.lastVisiblePosition = lastVisiblePosition;
            }

            @Override // app.feed.ScrollEventListener.ScrollEvent
            public Integer getFirstVisiblePosition() {
                return this.firstVisiblePosition;
            }

            @Override // app.feed.ScrollEventListener.ScrollEvent
            public Integer getLastVisiblePosition() {
                return this.lastVisiblePosition;
            }
        }

        /**
         * Sent after ScrollIdle, with the positions read again from the view.
         */
        public static final class ReachedTop extends ScrollEvent {
            public final Integer firstVisiblePosition;
            public final Integer lastVisiblePosition;

            public ReachedTop(Integer firstVisiblePosition, Integer lastVisiblePosition) {
                super(null);
                this.firstVisiblePosition = firstVisiblePosition;
                this.lastVisiblePosition = lastVisiblePosition;
            }

            @Override // app.feed.ScrollEventListener.ScrollEvent
            public Integer getFirstVisiblePosition() {
                return this.firstVisiblePosition;
            }

            @Override // app.feed.ScrollEventListener.ScrollEvent
            public Integer getLastVisiblePosition() {
                return this.lastVisiblePosition;
            }
        }

        public static final class ReachedBottom extends ScrollEvent {
            public final Integer firstVisiblePosition;
            public final Integer lastVisiblePosition;

            public ReachedBottom(Integer firstVisiblePosition, Integer lastVisiblePosition) {
                super(null);
                this.firstVisiblePosition = firstVisiblePosition;
                this.lastVisiblePosition = lastVisiblePosition;
            }

            @Override // app.feed.ScrollEventListener.ScrollEvent
            public Integer getFirstVisiblePosition() {
                return this.firstVisiblePosition;
            }

            @Override // app.feed.ScrollEventListener.ScrollEvent
            public Integer getLastVisiblePosition() {
                return this.lastVisiblePosition;
            }
        }
    }
}
