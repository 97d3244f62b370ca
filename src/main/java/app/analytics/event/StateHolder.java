package app.analytics.event;

/**
 * Holds one value that can be read, replaced and observed.
 */
public interface StateHolder<T> {


    T getValue();


    t.a.e2.e<T> observe(c0.l.f context);

    void setValue(T value);
}
