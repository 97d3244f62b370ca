/*
 * Passes each non-null LiveData value to a one-argument callback and skips nulls; the callback
 * must return Unit, since its result is cast to Unit.
 */
package app.dialog;

import androidx.lifecycle.Observer;

public final class NonNullValueObserver<T> implements Observer<T> {
    public final kotlin.jvm.functions.Function1 callback;

    public NonNullValueObserver(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(T t) {
        if (t != null) {
            kotlin.Unit result = (kotlin.Unit) this.callback.invoke(t);
        }
    }
}
