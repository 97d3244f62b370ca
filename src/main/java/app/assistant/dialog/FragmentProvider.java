/*
 * Supplies this fragment to ViewModelLazy as its first argument; invoke returns the same fragment
 * on every call.
 */
package app.assistant.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public Object invoke() {
        return this.fragment;
    }
}
