/*
 * Returns the stored fragment itself each time it is invoked; FeedFragment passes it to
 * ViewModelLazy as the source the view model is resolved from.
 */
package app.feed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment $receiver;

    @Override
    public Object invoke() {
        return this.$receiver;
    }

    public FragmentProvider(Fragment $receiver) {
        super(0);
        this.$receiver = $receiver;
    }
}
