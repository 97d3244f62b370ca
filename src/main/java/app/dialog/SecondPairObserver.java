/*
 * Observes one source feeding a MediatorLiveData of pairs, writing its value into the first shared
 * holder and pairing it after the value in the second holder.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class SecondPairObserver<T> implements Observer<T> {
    public final kotlin.jvm.internal.Ref.ObjectRef first;
    public final androidx.lifecycle.MediatorLiveData mediator;
    public final kotlin.jvm.internal.Ref.ObjectRef second;

    public SecondPairObserver(androidx.lifecycle.MediatorLiveData mediator, kotlin.jvm.internal.Ref.ObjectRef first, kotlin.jvm.internal.Ref.ObjectRef second) {
        this.mediator = mediator;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(T t) {
        androidx.lifecycle.MediatorLiveData mediator = this.mediator;
        // A null value clears a non-null pair.
        if (t == null && mediator.getValue() != null) {
            mediator.setValue(null);
        }
        this.first.element = t;
        Object secondValue = this.second.element;
        // Emits only when both values are non-null, with the second holder's value first; for
        // example second=A and t=B gives Pair(A, B).
        if (secondValue != null && t != null) {
            androidx.lifecycle.MutableLiveData liveData = this.mediator;
            Intrinsics.checkNotNull(secondValue);
            Object firstValue = this.first.element;
            Intrinsics.checkNotNull(firstValue);
            liveData.setValue(new kotlin.Pair<>(secondValue, firstValue));
        }
    }
}
