/*
 * Dagger factory that creates a new TextResolver on each get, through one shared factory instance.
 */
package app.interest.impl;

public final class TextResolverProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final TextResolverProvider INSTANCE = new TextResolverProvider();
    }

    @Override
    public Object get() {
        return new TextResolver();
    }
}
