/*
 * Dagger factory that builds a new EmptyCategoryProvider on every get call; InstanceHolder keeps
 * one shared factory, created when that holder class is first used.
 */
package app.interest.impl;

public final class EmptyCategoryProviderFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final EmptyCategoryProviderFactory INSTANCE = new EmptyCategoryProviderFactory();
    }

    @Override
    public Object get() {
        return new EmptyCategoryProvider();
    }
}
