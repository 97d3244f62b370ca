package app.dialog;

import w.n.t_2;

/**
 * Stores its value in its own `first` holder but emits (second, value), with the other holder's
 * value first.
 */
public final class SecondPairObserver<T> implements t_2<T> {
    public final c0.n.c.t_2 first;
    public final w.n.q mediator;
    public final c0.n.c.t_2 second;

    public SecondPairObserver(w.n.q mediator, c0.n.c.t_2 first, c0.n.c.t_2 second) {
        this.mediator = mediator;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(T t) {
        // A null value clears the mediator only if it currently holds something.
        w.n.q mediator = this.mediator;
        if (t == null && mediator.d() != null) {
            mediator.i(null);
        }
        this.first.g = t;
        Object secondValue = this.second.g;
        // Emits nothing until both holders have values; if wired with the holders swapped, both
        // observers emit pairs in the same order.
        if (secondValue != null && t != null) {
            w.n.s liveData = this.mediator;
            c0.n.c.i.c(secondValue);
            Object firstValue = this.first.g;
            c0.n.c.i.c(firstValue);
            liveData.i(new c0.e<>(secondValue, firstValue));
        }
    }
}
