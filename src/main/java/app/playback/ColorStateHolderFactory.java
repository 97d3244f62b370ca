/*
 * Factory whose get builds a new ColorStateHolder on each call, while InstanceHolder keeps one
 * shared factory instance.
 */
package app.playback;

public final class ColorStateHolderFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final ColorStateHolderFactory SINGLETON_INSTANCE = new ColorStateHolderFactory();
    }

    @Override
    public final Object get() {
        return new ColorStateHolder();
    }
}
