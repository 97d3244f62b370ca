/*
 * Dagger factory that builds a RefreshAppSettings from three injected providers. Each get call
 * builds a new instance, so nothing is cached at this level.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ItemStore;
import app.interest.impl.SuspendCategoryLoader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleProvider implements Factory {
    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<ItemStore> articleRepository;

    public final Provider<SuspendCategoryLoader> historyStore;

    public ArticleProvider(Provider<AppDispatchers> appDispatchers,
            Provider<ItemStore> articleRepository,
            Provider<SuspendCategoryLoader> historyStore) {
        this.appDispatchers = appDispatchers;
        this.articleRepository = articleRepository;
        this.historyStore = historyStore;
    }

    /**
     * Returns a fully-constructed instance of {@code T}.
     */
    @Override
    public Object get() {
        // Arguments go in constructor order: dispatchers, then the ItemStore, then the
        // SuspendCategoryLoader. Each is resolved at the moment of the call.
        return new RefreshAppSettings(appDispatchers.get(), articleRepository.get(),
                historyStore.get());
    }
}
