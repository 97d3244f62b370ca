package app.dialog;

import w.n.t_2;

/**
 * Stores its value in `first` and emits (first, second) to the mediator only when both holders are
 * non-null.
 */
public final class FirstPairObserver<T> implements t_2<T> {
    public final c0.n.c.t_2 first;
    public final w.n.q mediator;
    public final c0.n.c.t_2 second;

    public FirstPairObserver(w.n.q mediator, c0.n.c.t_2 first, c0.n.c.t_2 second) {
        this.mediator = mediator;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(T t) {
        w.n.q mediator = this.mediator;
        // A null value resets the mediator to null once, so no stale pair stays visible.
        if (t == null && mediator.d() != null) {
            mediator.i(null);
        }
        // Stored before the check so a later update from the other side can complete the pair.
        this.first.g = t;
        if (t != null && this.second.g != null) {
            w.n.s liveData = this.mediator;
            c0.n.c.i.c(t);
            Object secondValue = this.second.g;
            c0.n.c.i.c(secondValue);
            liveData.i(new c0.e<>(t, secondValue));
        }
    }
}
