/*
 * Holds a T that callers can read, replace, or observe as a Flow.
 */
package app.analytics.event;

public interface StateHolder<T> {


    T getValue();


    kotlinx.coroutines.flow.Flow<T> observe(kotlin.coroutines.CoroutineContext context);

    void setValue(T value);
}
