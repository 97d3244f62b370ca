/*
 * Dagger factory that returns a new DateAdapter on each get; DateAdapterHolder keeps one shared
 * factory instance.
 */
package app.database.adapter;

public final class DateAdapterProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new DateAdapter();
    }

    public static final class DateAdapterHolder {
        public static final DateAdapterProvider instance = new DateAdapterProvider();
    }
}
