/*
 * Dagger factory that returns a newly constructed RetrofitRunner on each get call, with one shared
 * factory held by InstanceHolder.
 */
package app.data.retrofit;

import dagger.internal.Factory;

/**
 * Provides a Retrofit runner instance
 */
public final class DataSourceProvider implements Factory {

    @Override
    public Object get() {

        return new RetrofitRunner();
    }

    public static final class InstanceHolder {

        public static final DataSourceProvider INSTANCE = new DataSourceProvider();
    }
}
