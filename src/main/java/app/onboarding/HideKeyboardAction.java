package app.onboarding;

import androidx.fragment.app.FragmentActivity;

/**
 * The emitted value is ignored; every emission acts on the host activity.
 */
public final class HideKeyboardAction extends c0.n.c.j implements c0.n.b.l {
    public final OnboardingFragment fragment;

    public HideKeyboardAction(OnboardingFragment onboardingFragment) {
        super(1);
        this.fragment = onboardingFragment;
    }

    @Override // c0.n.b.l
    public Object m(Object obj) {
        // Throws if the fragment is no longer attached to an activity.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        c0.n.c.i.d(requireActivity, "requireActivity()");
        w.q.w_2.m(requireActivity);
        return c0.i.a;
    }
}
