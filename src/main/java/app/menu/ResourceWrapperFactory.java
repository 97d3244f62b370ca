/*
 * Dagger factory that builds a new ResourceWrapper on each get call, taking the StringResources
 * from the injected provider at that moment rather than when the factory is built.
 */
package app.menu;

import app.playback.StringResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceWrapperFactory implements Factory<ResourceWrapper> {

    public final Provider<StringResources> resourcesProvider;

    public ResourceWrapperFactory(Provider<StringResources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ResourceWrapper get() {
        StringResources resources = resourcesProvider.get();
        return new ResourceWrapper(resources);
    }
}
