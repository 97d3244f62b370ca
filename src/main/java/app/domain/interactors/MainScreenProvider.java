/*
 * Dagger factory that builds a PlayerEventReporter from twelve providers: dispatchers, a
 * ProfileStore, a SettingsStore, an AppConfiguration, and eight types from the interest
 * implementation package. Every get call resolves each provider once, left to right in field
 * order, and passes the results by position, so each call yields a new reporter with newly
 * requested dependencies. No value is checked here; whatever a provider returns is handed straight
 * to the reporter's constructor.
 */
package app.domain.interactors;

import app.analytics.event.AppConfiguration;
import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;
import app.interest.api.SettingsStore;
import app.interest.impl.CategoryConfigSource;
import app.interest.impl.CategoryProvider;
import app.interest.impl.InterestCategoryStub;
import app.interest.impl.KeyProvider;
import app.interest.impl.PayloadSource;
import app.interest.impl.TextResolver;
import app.interest.impl.UuidSession;
import app.interest.impl.ValueProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainScreenProvider implements Factory {

    public final Provider<AppDispatchers> appDispatchers;

    public final Provider<ProfileStore> userRepository;

    public final Provider<SettingsStore> interestRepository;

    public final Provider<AppConfiguration> introStore;

    public final Provider<InterestCategoryStub> categoryStore;

    public final Provider<PayloadSource> articleStore;

    public final Provider<KeyProvider> topicStore;

    public final Provider<UuidSession> accountStore;

    public final Provider<CategoryConfigSource> burstStore;

    public final Provider<ValueProvider> playlistStore;

    public final Provider<CategoryProvider> recentStore;

    public final Provider<TextResolver> searchStore;

    /**
     * Field names often do not match the types they carry; for example, introStore holds
     * AppConfiguration, accountStore holds UuidSession and searchStore holds TextResolver. When
     * rewiring a dependency, go by the declared type, not the name.
     */
    public MainScreenProvider(Provider<AppDispatchers> appDispatchers,
            Provider<ProfileStore> userRepository,
            Provider<SettingsStore> interestRepository,
            Provider<AppConfiguration> introStore,
            Provider<InterestCategoryStub> categoryStore,
            Provider<PayloadSource> articleStore, Provider<KeyProvider> topicStore,
            Provider<UuidSession> accountStore,
            Provider<CategoryConfigSource> burstStore,
            Provider<ValueProvider> playlistStore,
            Provider<CategoryProvider> recentStore, Provider<TextResolver> searchStore) {
        this.appDispatchers = appDispatchers;
        this.userRepository = userRepository;
        this.interestRepository = interestRepository;
        this.introStore = introStore;
        this.categoryStore = categoryStore;
        this.articleStore = articleStore;
        this.topicStore = topicStore;
        this.accountStore = accountStore;
        this.burstStore = burstStore;
        this.playlistStore = playlistStore;
        this.recentStore = recentStore;
        this.searchStore = searchStore;
    }

    /**
     * Returns a fully-constructed instance of {@code T}.
     */
    @Override
    public Object get() {
        // Argument positions must match PlayerEventReporter's constructor. Twelve lookups happen
        // for each reporter built.
        return new PlayerEventReporter(appDispatchers.get(), userRepository.get(),
                interestRepository.get(),
                introStore.get(), categoryStore.get(), articleStore.get(), topicStore.get(),
                accountStore.get(),
                burstStore.get(), playlistStore.get(), recentStore.get(), searchStore.get());
    }
}
