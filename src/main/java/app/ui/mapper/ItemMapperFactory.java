/*
 * Dagger factory that creates a new ItemMapper on each get call from the StringResources its
 * provider returns, which ItemMapper needs for the aired text.
 */
package app.ui.mapper;

import app.playback.StringResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemMapperFactory implements Factory<ItemMapper> {
    public final Provider<StringResources> resourceProviderSource;

    public ItemMapperFactory(Provider<StringResources> resourceProviderSource) {
        this.resourceProviderSource = resourceProviderSource;
    }

    @Override // javax.inject.Provider
    public ItemMapper get() {
        StringResources resourceProvider = this.resourceProviderSource.get();
        return new ItemMapper(resourceProvider);
    }
}
