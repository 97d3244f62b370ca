/*
 * Zero-argument lambda that returns the fragment it was built with; SearchFragment passes it to
 * ViewModelLazy as the owner producer.
 */
package app.search;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchFragmentOwner extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public SearchFragmentOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
