/*
 * Hides the soft keyboard for the fragment's host activity whenever it runs; the argument it
 * receives is ignored.
 */
package app.onboarding;

import androidx.fragment.app.FragmentActivity;

public final class HideKeyboardAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final OnboardingFragment fragment;

    public HideKeyboardAction(OnboardingFragment onboardingFragment) {
        super(1);
        this.fragment = onboardingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // this must run only while the fragment is attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        app.ui.ViewExtensionsKt.hideKeyboard(requireActivity);
        return kotlin.Unit.INSTANCE;
    }
}
