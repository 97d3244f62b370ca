/*
 * A Dagger factory that builds a new AppDispatchers on each get, passing the coroutine IO, Default
 * and Main dispatchers in that order.
 */
package app.di.providers;

import kotlinx.coroutines.Dispatchers;

import app.analytics.event.AppDispatchers;

public final class AppDispatchersProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        public static final AppDispatchersProvider INSTANCE = new AppDispatchersProvider();
    }

    @Override
    public Object get() {
        return new AppDispatchers(Dispatchers.getIO(), Dispatchers.getDefault(), Dispatchers.getMain());
    }
}
