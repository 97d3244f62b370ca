/*
 * Adapts an androidx Transition listener to a single callback that receives Start when a
 * transition begins and End when it finishes. Cancel, pause and resume only validate their
 * argument and report nothing. Every listener method rejects a null transition before doing
 * anything else.
 */
package assistant.dialog.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.transition.Transition;

public final class TransitionStateListener implements Transition.TransitionListener {
    /**
     * Invoked once per start or end event; the Unit it returns is ignored.
     */
    public final Function1<TransitionState, Unit> callback;

    public enum TransitionState {
        Start, End
    }

    @Override // androidx.transition.Transition.TransitionListener
    public void onTransitionCancel(Transition transition) {
        // A cancel sends no state to the callback.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // androidx.transition.Transition.TransitionListener
    public void onTransitionEnd(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
        this.callback.invoke(TransitionState.End);
    }

    @Override // androidx.transition.Transition.TransitionListener
    public void onTransitionPause(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // androidx.transition.Transition.TransitionListener
    public void onTransitionResume(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // androidx.transition.Transition.TransitionListener
    public void onTransitionStart(Transition transition) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
        this.callback.invoke(TransitionState.Start);
    }

    /**
     * Throws at once on a null callback, so the field never holds null.
     */
    public TransitionStateListener(Function1<? super TransitionState, Unit> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        // The cast drops the wildcard: a function that accepts any supertype of TransitionState
        // can safely be given a TransitionState.
        this.callback = (Function1<TransitionState, Unit>) callback;
    }
}
