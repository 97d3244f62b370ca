/*
 * Dagger factory for OnboardingViewModel. It keeps fourteen providers, one for each constructor
 * dependency, and resolves them only when get is called. Each get therefore builds a new view
 * model from whatever instances the providers return at that moment. Whether those dependencies
 * are shared between view models depends on the providers' own bindings.
 */
package app.onboarding;

import app.analytics.event.AppDispatchers;
import app.analytics.event.PlayRequest;
import app.analytics.event.ViewBase;
import app.domain.interactors.AddPersonalInterestUseCase;
import app.domain.interactors.GetInterestSettings;
import app.domain.interactors.GetPreferenceImages;
import app.domain.interactors.UpdateInterestSettings;
import app.interest.api.SettingsStore;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;
import app.interests.colors.BurstColorMapper;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.ui.mapper.InterestCategoryMapper;
import app.ui.mapper.KeywordChipMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddInterestsProvider implements Factory {
    public final Provider<AppDispatchers> dataSource;

    public final Provider<ItemActionsView> keywordsRepository;

    public final Provider<SettingsStore> preferences;

    /**
     * Supplies the SingleLiveEvent of ViewBase values. It and categoriesFlow share the
     * SingleLiveEvent type and differ only in their type argument.
     */
    public final Provider<SingleLiveEvent<ViewBase>> interestsFlow;

    public final Provider<StringResources> interestsMapper;

    public final Provider<GetInterestSettings> bannerResource;

    public final Provider<UpdateInterestSettings> navigator;

    /**
     * Supplies the SingleLiveEvent of PlayRequest values, passed to the view model after
     * searchHelper's position is reached in the argument list.
     */
    public final Provider<SingleLiveEvent<PlayRequest>> categoriesFlow;

    public final Provider<UuidGenerator> searchHelper;

    public final Provider<GetPreferenceImages> analytics;

    public final Provider<AddPersonalInterestUseCase> tracker;

    public final Provider<InterestCategoryMapper> themePalette;

    public final Provider<KeywordChipMapper> resourceProvider;

    public final Provider<BurstColorMapper> colorMapper;

    /**
     * Only stores the providers and creates no dependency here, so building the factory stays
     * cheap and all resolution happens in get.
     */
    public AddInterestsProvider(final Provider<AppDispatchers> dataSource, final Provider<ItemActionsView> keywordsRepository, final Provider<SettingsStore> preferences, final Provider<SingleLiveEvent<ViewBase>> interestsFlow, final Provider<StringResources> interestsMapper, final Provider<GetInterestSettings> bannerResource, final Provider<UpdateInterestSettings> navigator, final Provider<SingleLiveEvent<PlayRequest>> categoriesFlow, final Provider<UuidGenerator> searchHelper, final Provider<GetPreferenceImages> analytics, final Provider<AddPersonalInterestUseCase> tracker, final Provider<InterestCategoryMapper> themePalette, final Provider<KeywordChipMapper> resourceProvider, final Provider<BurstColorMapper> colorMapper) {
        this.dataSource = dataSource;
        this.keywordsRepository = keywordsRepository;
        this.preferences = preferences;
        this.interestsFlow = interestsFlow;
        this.interestsMapper = interestsMapper;
        this.bannerResource = bannerResource;
        this.navigator = navigator;
        this.categoriesFlow = categoriesFlow;
        this.searchHelper = searchHelper;
        this.analytics = analytics;
        this.tracker = tracker;
        this.themePalette = themePalette;
        this.resourceProvider = resourceProvider;
        this.colorMapper = colorMapper;
    }

    @Override
    public Object get() {
        // Arguments are passed in the order the OnboardingViewModel constructor expects. Java
        // evaluates them left to right, so the providers are called in field order, once each per
        // view model built.
        return new OnboardingViewModel(this.dataSource.get(), this.keywordsRepository.get(), this.preferences.get(), this.interestsFlow.get(), this.interestsMapper.get(), this.bannerResource.get(), this.navigator.get(), this.categoriesFlow.get(), this.searchHelper.get(), this.analytics.get(), this.tracker.get(), this.themePalette.get(), this.resourceProvider.get(), this.colorMapper.get());
    }
}
