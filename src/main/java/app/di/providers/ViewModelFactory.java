package app.di.providers;

import w.n.b0_2;
import w.n.y_2;

public interface ViewModelFactory<T extends b0_2> {
    /**
     * Builds a T from the supplied y_2 handle.
     */
    T create(y_2 handle);
}
