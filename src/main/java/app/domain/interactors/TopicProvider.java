/*
 * Dagger factory that builds a FilterListenedBursts from dispatchers, a SettingsStore and an
 * InterestStore.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.InterestStore;
import app.interest.api.SettingsStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TopicProvider implements Factory {

    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<SettingsStore> interestRepository;

    public final Provider<InterestStore> categoryRepository;


    public TopicProvider(Provider<AppDispatchers> appDispatchers,
            Provider<SettingsStore> interestRepository,
            Provider<InterestStore> categoryRepository) {
        this.appDispatchers = appDispatchers;
        this.interestRepository = interestRepository;
        this.categoryRepository = categoryRepository;
    }

    /**
     * Returns a fully-constructed instance of {@code T}.
     */
    @Override
    public Object get() {
        // A new instance is made on each call. The SettingsStore from interestRepository precedes
        // the InterestStore from categoryRepository, matching the constructor's parameter order.
        return new FilterListenedBursts(appDispatchers.get(), interestRepository.get(),
                categoryRepository.get());
    }
}
