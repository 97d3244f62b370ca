/*
 * Dagger factory whose get creates a new, empty ParamStore on each call; InstanceHolder keeps one
 * shared factory.
 */
package app.data.bursturl;

import dagger.internal.Factory;

/**
 * Provides a Param store instance
 */
public final class ParamStoreFactory implements Factory {

    @Override
    public Object get() {

        return new ParamStore();
    }

    public static final class InstanceHolder {

        public static final ParamStoreFactory INSTANCE = new ParamStoreFactory();
    }
}
