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

/**
 * Creates a new MobileSettingsViewModel on every get(). The twelve providers are resolved only
 * then, not at construction.
 */
public final class SettingsViewModelFactory implements y.c.d_2 {
    public final b0.a.a<AppDispatchers> settingsRepositoryProvider;

    public final b0.a.a<BadgeSource> preferencesStoreProvider;

    public final b0.a.a<SingleLiveEvent<ViewBase>> itemProvider;

    public final b0.a.a<StringResources> animatorProvider;

    public final b0.a.a<UpdateInterestSettings> userPrefsProvider;

    public final b0.a.a<AddPersonalInterestUseCase> cacheManagerProvider;

    public final b0.a.a<InterestCategoryMapper> topicsProvider;

    public final b0.a.a<KeywordChipMapper> pinsProvider;

    public final b0.a.a<GetPreferenceImages> networkProvider;

    public final b0.a.a<ItemActionsView> loggerProvider;

    public final b0.a.a<PersonalCategoryUseCase> dataStoreProvider;

    public final b0.a.a<RefreshInterestSettings> accountProvider;

    @Override
    public Object get() {
        // Arguments follow field order and must match the MobileSettingsViewModel parameter order.
        // Field names do not decide the mapping; each provider's type does. Reorder both sides
        // together, or a value reaches the wrong parameter.
        return new MobileSettingsViewModel(this.settingsRepositoryProvider.get(), this.preferencesStoreProvider.get(), this.itemProvider.get(), this.animatorProvider.get(), this.userPrefsProvider.get(), this.cacheManagerProvider.get(), this.topicsProvider.get(), this.pinsProvider.get(), this.networkProvider.get(), this.loggerProvider.get(), this.dataStoreProvider.get(), this.accountProvider.get());
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get().
     */
    public SettingsViewModelFactory(b0.a.a<AppDispatchers> settingsRepositoryProvider, b0.a.a<BadgeSource> preferencesStoreProvider, b0.a.a<SingleLiveEvent<ViewBase>> itemProvider, b0.a.a<StringResources> animatorProvider, b0.a.a<UpdateInterestSettings> userPrefsProvider, b0.a.a<AddPersonalInterestUseCase> cacheManagerProvider, b0.a.a<InterestCategoryMapper> topicsProvider, b0.a.a<KeywordChipMapper> pinsProvider, b0.a.a<GetPreferenceImages> networkProvider, b0.a.a<ItemActionsView> loggerProvider, b0.a.a<PersonalCategoryUseCase> dataStoreProvider, b0.a.a<RefreshInterestSettings> accountProvider) {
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
