/*
 * Zero-argument lambda that returns the fragment it was built with; RecentlyPlayedFragment passes
 * it to ViewModelLazy as the first producer.
 */
package app.recentlyplayed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecentlyPlayedFragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public RecentlyPlayedFragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
