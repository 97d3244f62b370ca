/*
 * Click listener placed on the search screen's root view. A tap hides the soft keyboard for the
 * hosting activity and clears focus from the search text field.
 */
package app.search;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding2.ActivityLayoutBinding;
import app.ui.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final ActivityLayoutBinding binding;

    @Override
    public final void onClick(View it) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity, so this listener must not fire after the fragment is detached.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ViewExtensionsKt.hideKeyboard(activity);
        // The focus is cleared after the keyboard is hidden, so the field no longer shows as
        // active.
        this.binding.textField.clearFocus();
    }

    public SearchClickListener(SearchFragment fragment, ActivityLayoutBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
