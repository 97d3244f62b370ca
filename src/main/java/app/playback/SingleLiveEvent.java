package app.playback;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Only deliver a value once after each setValue.
        super.observe(owner, (Observer<T>) value -> {
            // compareAndSet clears the flag, so with several observers only the first to run
            // receives each value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // Set the flag before super.setValue, which dispatches to active observers immediately.
        pending.set(true);
        super.setValue(value);
    }

    // Delivers the value from any thread (postValue lands on the main thread).
    public void post(T value) {
        postValue(value);
    }
}
