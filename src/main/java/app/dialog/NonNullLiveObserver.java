/*
 * LiveData observer that forwards each non-null value to a callback and ignores nulls; the
 * callback's result is cast to Unit and discarded.
 */
package app.dialog;

import androidx.lifecycle.Observer;

public final class NonNullLiveObserver<T> implements Observer<T> {
    public final kotlin.jvm.functions.Function1 callback;

    public NonNullLiveObserver(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T t) {
        if (t != null) {
            kotlin.Unit result = (kotlin.Unit) this.callback.invoke(t);
        }
    }
}
