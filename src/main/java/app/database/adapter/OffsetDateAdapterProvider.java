/*
 * Dagger factory that returns a new OffsetDateAdapter on each get; the holder class keeps a single
 * shared factory instance.
 */
package app.database.adapter;

public final class OffsetDateAdapterProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return new OffsetDateAdapter();
    }

    public static final class OffsetDateAdapterHolder {
        public static final OffsetDateAdapterProvider instance = new OffsetDateAdapterProvider();
    }
}
