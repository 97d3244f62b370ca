/*
 * Observes one of two sources that feed a MediatorLiveData of pairs, sharing the latest value of
 * each source with a companion observer through two ObjectRef holders.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FirstPairObserver<T> implements Observer<T> {
    public final kotlin.jvm.internal.Ref.ObjectRef first;
    public final androidx.lifecycle.MediatorLiveData mediator;
    public final kotlin.jvm.internal.Ref.ObjectRef second;

    public FirstPairObserver(androidx.lifecycle.MediatorLiveData mediator, kotlin.jvm.internal.Ref.ObjectRef first, kotlin.jvm.internal.Ref.ObjectRef second) {
        this.mediator = mediator;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(T t) {
        androidx.lifecycle.MediatorLiveData mediator = this.mediator;
        // A null value clears a non-null pair, so observers see that the combination is
        // incomplete.
        if (t == null && mediator.getValue() != null) {
            mediator.setValue(null);
        }
        this.first.element = t;
        // A pair is emitted only once both sides are non-null, with this source's value first; for
        // example t=A and second=B gives Pair(A, B).
        if (t != null && this.second.element != null) {
            androidx.lifecycle.MutableLiveData liveData = this.mediator;
            Intrinsics.checkNotNull(t);
            Object secondValue = this.second.element;
            Intrinsics.checkNotNull(secondValue);
            liveData.setValue(new kotlin.Pair<>(t, secondValue));
        }
    }
}
