/*
 * Dagger factory that builds a MediaSessionConnection from a Context and a service ComponentName.
 * get reads both providers on every call and returns a new instance each time, without caching.
 * create wraps the providers, and newInstance builds a connection directly from values.
 */
package com.norvinia.media.session_connection;

import android.content.ComponentName;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaSessionConnection_Factory implements Factory<MediaSessionConnection> {
    private final Provider<Context> contextProvider;
        private final Provider<ComponentName> serviceNameProvider;

        public MediaSessionConnection_Factory(Provider<Context> contextProvider, Provider<ComponentName> serviceNameProvider) {
                this.contextProvider = contextProvider;
                this.serviceNameProvider = serviceNameProvider;
                }

    @Override
        public MediaSessionConnection get() {
                // Both providers are queried on each call, and each call yields a separate
                // connection.
                return newInstance(contextProvider.get(), serviceNameProvider.get());
                }

    public static MediaSessionConnection_Factory create(Provider<Context> contextProvider,
            Provider<ComponentName> serviceNameProvider) {
                return new MediaSessionConnection_Factory(contextProvider, serviceNameProvider);
                }

    public static MediaSessionConnection newInstance(Context context, ComponentName serviceName) {
                return new MediaSessionConnection(context, serviceName);
                }
}
