/*
 * Applies each Integer it receives as the background color of the FeedFragment's root view. If the
 * fragment has no view at that moment, the value is dropped and nothing changes.
 */
package app.feed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackgroundColorHandler extends Lambda implements Function1 {
    public final FeedFragment $receiver;

    public BackgroundColorHandler(FeedFragment $receiver) {
        super(1);
        this.$receiver = $receiver;
    }

    @Override
    public Object invoke(Object o) {
        Integer it = (Integer) o;
        View view = this.$receiver.getView();
        if (view != null) {
            view.setBackgroundColor(it);
        }

        return Unit.INSTANCE;
    }
}
