/*
 * Dagger factory that builds a GetAdvertisementUrl from dispatchers, a ProfileStore and a
 * ResultListener. The dispatchers and the ProfileStore are resolved when get runs. The
 * ResultListener is forwarded still wrapped in its Provider, so the built object decides when to
 * resolve it.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;
import app.interest.impl.ResultListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonalCategoryProvider implements Factory {

    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<ProfileStore> userRepository;

    /**
     * This field is the one dependency that get never resolves itself.
     */
    public final Provider<ResultListener> categoryEditStore;


    public PersonalCategoryProvider(Provider<AppDispatchers> appDispatchers,
            Provider<ProfileStore> userRepository,
            Provider<ResultListener> categoryEditStore) {
        this.appDispatchers = appDispatchers;
        this.userRepository = userRepository;
        this.categoryEditStore = categoryEditStore;
    }

    /**
     * Returns a fully-constructed instance of {@code T}.
     */
    @Override
    public Object get() {
        // The provider itself is handed over, not an instance from it.
        return new GetAdvertisementUrl(appDispatchers.get(), userRepository.get(),
                categoryEditStore);
    }
}
