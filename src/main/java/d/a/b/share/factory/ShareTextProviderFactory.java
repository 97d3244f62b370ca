/*
 * A Dagger factory that builds a ShareTextProvider from an injected StringResources provider.
 */
package d.a.b.share.factory;

import javax.inject.Provider;

import app.playback.StringResources;

import dagger.internal.Factory;

public final class ShareTextProviderFactory implements Factory {
    public final Provider<StringResources> providerRef;

    public ShareTextProviderFactory(Provider<StringResources> resourceProvider) {
        this.providerRef = resourceProvider;
    }

    @Override
    public Object get() {
        // Each call makes a new ShareTextProvider and asks the provider for StringResources anew,
        // so the factory itself caches nothing.
        return new ShareTextProvider(this.providerRef.get());
    }
}
