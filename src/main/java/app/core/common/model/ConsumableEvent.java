package app.core.common.model;

/**
 * A value handed to observers once: consume returns it the first time and null after.
 */
public final class ConsumableEvent<T> {
    public final T value;
    private boolean consumed;

    public ConsumableEvent(T value) {
        this.value = value;
    }

    public T consume() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return value;
    }

    public T peek() {
        return value;
    }
}
