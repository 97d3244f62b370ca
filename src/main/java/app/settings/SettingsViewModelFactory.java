/*
 * Dagger factory that builds a MobileSettingsViewModel from twelve javax.inject.Provider fields.
 * Each get call asks every provider for a value and passes the results to the constructor in field
 * order. Every call therefore yields a new view model, and whether its dependencies are shared
 * depends on each provider's own binding. Read each field by its Provider type: for example,
 * settingsRepositoryProvider supplies AppDispatchers and accountProvider supplies
 * RefreshInterestSettings.
 */
package app.settings;

import app.analytics.event.AppDispatchers;
import app.analytics.event.ViewBase;
import app.interest.impl.ItemActionsView;
import app.domain.interactors.AddPersonalInterestUseCase;
import app.domain.interactors.GetPreferenceImages;
import app.domain.interactors.PersonalCategoryUseCase;
import app.domain.interactors.RefreshInterestSettings;
import app.domain.interactors.UpdateInterestSettings;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.navigation.BadgeSource;
import app.ui.mapper.InterestCategoryMapper;
import app.ui.mapper.KeywordChipMapper;

public final class SettingsViewModelFactory implements dagger.internal.Factory {
    /**
     * First constructor argument; the order of the fields below matches the argument order used in
     * get.
     */
    public final javax.inject.Provider<AppDispatchers> settingsRepositoryProvider;

    public final javax.inject.Provider<BadgeSource> preferencesStoreProvider;

    public final javax.inject.Provider<SingleLiveEvent<ViewBase>> itemProvider;

    public final javax.inject.Provider<StringResources> animatorProvider;

    /**
     * Supplies UpdateInterestSettings, the fifth constructor argument.
     */
    public final javax.inject.Provider<UpdateInterestSettings> userPrefsProvider;

    public final javax.inject.Provider<AddPersonalInterestUseCase> cacheManagerProvider;

    public final javax.inject.Provider<InterestCategoryMapper> topicsProvider;

    public final javax.inject.Provider<KeywordChipMapper> pinsProvider;

    public final javax.inject.Provider<GetPreferenceImages> networkProvider;

    /**
     * Supplies ItemActionsView, the same type SettingsFragment holds in its logger field.
     */
    public final javax.inject.Provider<ItemActionsView> loggerProvider;

    public final javax.inject.Provider<PersonalCategoryUseCase> dataStoreProvider;

    public final javax.inject.Provider<RefreshInterestSettings> accountProvider;

    @Override
    public Object get() {
        // Any provider that throws stops construction. A new dependency needs a field, a
        // constructor parameter and an argument at the matching position here.
        return new MobileSettingsViewModel(this.settingsRepositoryProvider.get(), this.preferencesStoreProvider.get(), this.itemProvider.get(), this.animatorProvider.get(), this.userPrefsProvider.get(), this.cacheManagerProvider.get(), this.topicsProvider.get(), this.pinsProvider.get(), this.networkProvider.get(), this.loggerProvider.get(), this.dataStoreProvider.get(), this.accountProvider.get());
    }

    /**
     * Only stores the providers; none is called until get.
     */
    public SettingsViewModelFactory(javax.inject.Provider<AppDispatchers> settingsRepositoryProvider, javax.inject.Provider<BadgeSource> preferencesStoreProvider, javax.inject.Provider<SingleLiveEvent<ViewBase>> itemProvider, javax.inject.Provider<StringResources> animatorProvider, javax.inject.Provider<UpdateInterestSettings> userPrefsProvider, javax.inject.Provider<AddPersonalInterestUseCase> cacheManagerProvider, javax.inject.Provider<InterestCategoryMapper> topicsProvider, javax.inject.Provider<KeywordChipMapper> pinsProvider, javax.inject.Provider<GetPreferenceImages> networkProvider, javax.inject.Provider<ItemActionsView> loggerProvider, javax.inject.Provider<PersonalCategoryUseCase> dataStoreProvider, javax.inject.Provider<RefreshInterestSettings> accountProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.itemProvider = itemProvider;
        this.animatorProvider = animatorProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.topicsProvider = topicsProvider;
        this.pinsProvider = pinsProvider;
        this.networkProvider = networkProvider;
        this.loggerProvider = loggerProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.accountProvider = accountProvider;
    }
}
