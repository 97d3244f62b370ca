/*
 * Dagger factory that builds a DeleteListenedBurst from a dispatcher provider and an InterestStore
 * provider.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.InterestStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteListenedBurstProvider implements Factory {

    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<InterestStore> categoryRepository;

    public DeleteListenedBurstProvider(Provider<AppDispatchers> appDispatchers,
            Provider<InterestStore> categoryRepository) {
        this.appDispatchers = appDispatchers;
        this.categoryRepository = categoryRepository;
    }

    /**
     * Returns a fully-constructed instance of {@code T}.
     */
    @Override
    public Object get() {
        // Both providers are resolved on every call, so each DeleteListenedBurst receives whatever
        // its providers return at that moment.
        return new DeleteListenedBurst(appDispatchers.get(), categoryRepository.get());
    }
}
