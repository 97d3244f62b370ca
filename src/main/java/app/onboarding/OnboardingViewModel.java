/*
 * Drives a multi-page onboarding flow. It starts OnboardingLoadInterestCoroutine from the
 * constructor, then turns InterestSettings into keyword sections, special-feature tiles and a
 * search panel, and exposes them with the page chrome as LiveData for a view to observe.
 * interestSettings is the working copy that every toggle handler reads at tap time, rewrites
 * through updateKeywordSelection and stores back, so toggles accumulate across taps. Sections and
 * tiles are rebuilt in full after each toggle rather than patched. showPage sets the toolbar,
 * button label and description for a page index, which must fall inside the three-entry string
 * arrays.
 */
package app.onboarding;

import android.net.Uri;

import com.norvinia.base.custom_views.AppToolbar;
import com.norvinia.base.custom_views.KeywordChip;
import com.norvinia.base.custom_views.KeywordsView;
import com.norvinia.base.custom_views.TextFieldView;
import com.norvinia.mobile.R;

import app.dialog.model.Alert;
import app.dialog.model.ImageSource.ImageUri;
import app.ui.mapper.InterestCategoryMapper;
import app.ui.mapper.KeywordChipMapper;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;
import app.base.ScopedViewModel;
import app.analytics.event.AppDispatchers;
import app.analytics.event.FetchResult;
import app.analytics.event.InterestCategory;
import app.analytics.event.InterestCategoryKey;
import app.analytics.event.InterestSettings;
import app.analytics.event.PlayRequest;
import app.analytics.event.PreferenceImage2;
import app.analytics.event.VerticalGradient;
import app.analytics.event.ViewBase;
import app.interest.api.SettingsStore;
import app.domain.interactors.AddPersonalInterestUseCase;
import app.domain.interactors.GetInterestSettings;
import app.domain.interactors.GetPreferenceImages;
import app.domain.interactors.UpdateInterestSettings;
import app.interest.impl.ItemActionsView;
import app.interest.impl.UuidGenerator;
import app.interests.colors.BurstColorMapper;
import app.interests.keywords.AddKeywordsView;
import app.interests.keywords.SpecialFeatureView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OnboardingViewModel extends ScopedViewModel {
    public final AddPersonalInterestUseCase addKeyToInterestSettings;
    public final ItemActionsView logger;
    public final androidx.lifecycle.MutableLiveData<Integer> pageIndex;
    /**
     * Resolves the page title ids from PageStrings.titles on first access and keeps them; showPage
     * indexes this array by page position.
     */
    public final kotlin.Lazy pageTitles$delegate;
    public final InterestCategoryMapper toKeywordsView;
    public final GetPreferenceImages getPreferenceImages;
    public final GetInterestSettings getInterestSettings;
    public final androidx.lifecycle.MutableLiveData<List<KeywordsView.Configuration>> keywordItems;

    public final UpdateInterestSettings updateSettings;
    public final UuidGenerator uuidProvider;
    public final BurstColorMapper toSpecialFeatureView;
    public final KeywordChipMapper toKeywordChip;
    /**
     * Current settings that the toggle handlers read and replace with an updated copy; while it is
     * null, submitSearch does nothing and the handlers leave it null.
     */
    public InterestSettings interestSettings;
    public InterestSettings selectedSettings;
    public final SingleLiveEvent<PlayRequest> playRequestEventBus;
    public final androidx.lifecycle.MutableLiveData<List<SpecialFeatureView.Configuration>> specialFeatureItems;
    public final SettingsStore userPreferences;
    /**
     * Resolved once on first use, then reused as the exact name that marks the personal-topics
     * category in buildSearchState and buildKeywordItems.
     */
    public final kotlin.Lazy personalTopicsTitle$delegate;
    public final androidx.lifecycle.MutableLiveData<String> nextButtonText;
    public final StringResources resourceProvider;
    public final androidx.lifecycle.MutableLiveData<AppToolbar.ToolbarConfiguration> toolbarState;
    public final kotlin.Lazy pageDescriptions$delegate;
    public final androidx.lifecycle.MutableLiveData<ViewState> pageState;
    public final androidx.lifecycle.MutableLiveData<Boolean> loading;
    /**
     * Images are matched to keyword categories by exact name in buildKeywordItems; while this
     * stays empty, no category gets an image.
     */
    public List<PreferenceImage2> selectedCategories;
    public String currentQuery;
    public String searchQuery;
    /** Name of the request that opened onboarding, from the fragment's arguments; may be null. */
    public String requestName;
    /**
     * True once at least three keyword chips are checked; the chip handler always sets it together
     * with continueEnabled, so the two hold the same value.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> keywordCountValid;
    public final androidx.lifecycle.MutableLiveData<AddKeywordsView.Configuration> searchState;
    public final androidx.lifecycle.MutableLiveData<Boolean> continueEnabled;
    /**
     * Carries only a signal, no data: Unit is emitted on each showPage call and on each accepted
     * search submission.
     */
    public final androidx.lifecycle.MutableLiveData<kotlin.Unit> resetEvent;
    public final SingleLiveEvent<ViewBase> navigationEventBus;
    /**
     * One-shot alert built from a FetchResult in onPlayRequest, separate from the injected
     * playRequestEventBus.
     */
    public final SingleLiveEvent<Alert> playRequestEvent;

    /**
     * Stores the collaborators, creates each LiveData empty, sets the initial values and then
     * launches loading. Each dependency is null-checked, so a missing one fails here with an
     * exception that names the parameter.
     */
    public OnboardingViewModel(AppDispatchers appDispatchers, ItemActionsView logger, SettingsStore userPreferences, SingleLiveEvent<ViewBase> navigationEventBus, StringResources resourceProvider, GetInterestSettings getInterestSettings, UpdateInterestSettings updateSettings, SingleLiveEvent<PlayRequest> playRequestEventBus, UuidGenerator uuidProvider, GetPreferenceImages getPreferenceImages, AddPersonalInterestUseCase addKeyToInterestSettings, InterestCategoryMapper toInterestCategoryToKeywordsView, KeywordChipMapper toInterestCategoryKeyToKeywordChip, BurstColorMapper toSpecialFeatureView) {
        super(appDispatchers);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logger, "logger");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEventBus, "navigationEventBus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getInterestSettings, "getInterestSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateSettings, "updateSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playRequestEventBus, "playRequestEventBus");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uuidProvider, "uuidProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getPreferenceImages, "getPreferenceImages");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addKeyToInterestSettings, "addKeyToInterestSettings");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toInterestCategoryToKeywordsView, "toInterestCategoryToKeywordsView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toInterestCategoryKeyToKeywordChip, "toInterestCategoryKeyToKeywordChip");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toSpecialFeatureView, "toSpecialFeatureView");
        this.logger = logger;
        this.userPreferences = userPreferences;
        this.navigationEventBus = navigationEventBus;
        this.resourceProvider = resourceProvider;
        this.getInterestSettings = getInterestSettings;
        this.updateSettings = updateSettings;
        this.playRequestEventBus = playRequestEventBus;
        this.uuidProvider = uuidProvider;
        this.getPreferenceImages = getPreferenceImages;
        this.addKeyToInterestSettings = addKeyToInterestSettings;
        this.toKeywordsView = toInterestCategoryToKeywordsView;
        this.toKeywordChip = toInterestCategoryKeyToKeywordChip;
        this.toSpecialFeatureView = toSpecialFeatureView;
        this.toolbarState = new androidx.lifecycle.MutableLiveData<>();
        this.pageState = new androidx.lifecycle.MutableLiveData<>();
        this.loading = new androidx.lifecycle.MutableLiveData<>();
        this.keywordCountValid = new androidx.lifecycle.MutableLiveData<>();
        this.continueEnabled = new androidx.lifecycle.MutableLiveData<>();
        this.nextButtonText = new androidx.lifecycle.MutableLiveData<>();
        this.pageIndex = new androidx.lifecycle.MutableLiveData<>();
        this.playRequestEvent = new SingleLiveEvent<>();
        this.keywordItems = new androidx.lifecycle.MutableLiveData<>();
        this.specialFeatureItems = new androidx.lifecycle.MutableLiveData<>();
        this.searchState = new androidx.lifecycle.MutableLiveData<>();
        this.resetEvent = new androidx.lifecycle.MutableLiveData<>();
        // Starts as an empty list rather than null, so buildKeywordItems can iterate it before any
        // images are set.
        this.selectedCategories = kotlin.collections.CollectionsKt.emptyList();
        // Runs only when the lazy delegate is first read, so the string resource is resolved on
        // first use, not at construction.
        final class PersonalTopicsTitleProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return OnboardingViewModel.this.resourceProvider.getString(R.string.onboarding_personal_topics_category);
            }

            public PersonalTopicsTitleProvider() {
                super(0);
            }
        }
        this.personalTopicsTitle$delegate = kotlin.LazyKt.lazy(new PersonalTopicsTitleProvider());
        this.pageTitles$delegate = kotlin.LazyKt.lazy(PageStrings.titles);
        this.pageDescriptions$delegate = kotlin.LazyKt.lazy(PageStrings.descriptions);
        // Both flags start false, so continuing is off until the chip handler counts three checked
        // keywords.
        Boolean falseValue = false;
        this.keywordCountValid.setValue(falseValue);
        this.continueEnabled.setValue(falseValue);
        // Label for a non-final page; showPage switches to the final-page label when position + 1
        // equals the page count.
        this.nextButtonText.setValue(resourceProvider.getString(R.string.onboarding_next_button));
        // Launched only after every field above is assigned, so the view model is fully built
        // before loading begins.
        new OnboardingLoadInterestCoroutine(this).launch();
    }

    /**
     * Ignores a null or empty query, and any query made while interestSettings is null. Otherwise
     * it emits resetEvent first and then launches OnboardingAddCoroutine with the settings held at
     * this moment; a later change to the field does not alter that launch. Example: "" does
     * nothing, while "jazz" with settings present triggers both steps.
     */
    public static final void access$submitSearch(OnboardingViewModel onboardingViewModel, String query) {
        InterestSettings settings = onboardingViewModel.interestSettings;
        boolean hasQuery = !(query == null || query.length() == 0);
        if (hasQuery && settings != null) {
            onboardingViewModel.resetEvent.setValue(kotlin.Unit.INSTANCE);
            new OnboardingAddCoroutine(onboardingViewModel, settings, query).launch();
        }
    }

    /**
     * Turns loading off before posting the alert built from the result, so observers see loading
     * end before the alert event arrives.
     */
    public static final void access$onPlayRequest(OnboardingViewModel onboardingViewModel, FetchResult result) {
        onboardingViewModel.loading.setValue(false);
        onboardingViewModel.playRequestEvent.setValue(app.ui.ViewExtensionsKt.toAlert(result, onboardingViewModel.resourceProvider, null, 2));
    }

    /**
     * Builds the search panel. Keys of the personal-topics category become chips, each with a
     * SelectedChipHandler. The text field receives the query, the hint string and the
     * KeywordInputAdder and QueryUpdater callbacks, and KeywordAddDelegate is attached to the
     * whole panel.
     */
    public final AddKeywordsView.Configuration buildSearchState(InterestSettings settings, String query) {
        Iterator<InterestCategory> it = settings.categories.iterator();
        InterestCategory personalTopics;
        // Loops until a category name matches. If the iterator runs out first, personalTopics is
        // forced to null, so a non-matching last category is never taken as the match.
        do {
            if (!it.hasNext()) {
                personalTopics = null;
                break;
            }
            personalTopics = it.next();
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(personalTopics.name, getPersonalTopicsCategoryName()));

        List chips;
        // A missing personal-topics category and a null key list both give an empty chip list
        // rather than an error.
        if (personalTopics != null && personalTopics.keys != null) {
            ArrayList<KeywordChip.KeywordChipConfiguration> mappedChips = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(personalTopics.keys, 10));
            chips = mappedChips;
            for (InterestCategoryKey key : personalTopics.keys) {
                // Passes the same true flag for every key, whatever the key's own selected value
                // is.
                mappedChips.add(toKeywordChip.toKeywordChip(key, getPersonalTopicsCategoryName(), true, new SelectedChipHandler(this)));
            }
        } else {
            chips = kotlin.collections.CollectionsKt.emptyList();
        }
        return new AddKeywordsView.Configuration(
                new TextFieldView.Configuration(query, resourceProvider.getString(R.string.onboarding_text_field_hint), false, null, new KeywordInputAdder(this), new QueryUpdater(this), null, 76), new KeywordsView.Configuration(null, false, null, null, chips, 14), new KeywordAddDelegate(this));
    }

    /**
     * Returns one keyword section per category, in input order, skipping personal topics,
     * "Trending Now" and "Recommended". Each section gets the image of the first
     * selectedCategories entry with the same name, or none, plus a ChipCheckedHandler bound to
     * this view model. Example: categories [Recommended, Sports, Music] with one image named Music
     * give two sections: Sports without an image and Music with it.
     */
    public final List<KeywordsView.Configuration> buildKeywordItems(InterestSettings settings) {
        List<InterestCategory> categoryList = settings.categories;
        List<InterestCategory> categories = new ArrayList<>();
        for (Object category : categoryList) {
            InterestCategory interestCategory = (InterestCategory) category;
            boolean isPersonalTopic = kotlin.jvm.internal.Intrinsics.areEqual(interestCategory.name, getPersonalTopicsCategoryName());
            boolean isTrending = kotlin.jvm.internal.Intrinsics.areEqual(interestCategory.name, "Trending Now");
            boolean isRecommended = kotlin.jvm.internal.Intrinsics.areEqual(interestCategory.name, "Recommended");
            if (!isPersonalTopic && !isTrending && !isRecommended) {
                categories.add(interestCategory);
            }
        }
        List<KeywordsView.Configuration> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator<InterestCategory> it = categories.iterator();
        while (it.hasNext()) {
            InterestCategory category = it.next();
            InterestCategoryMapper interestCategoryMapper = this.toKeywordsView;
            // Does a linear search for each category; when image names repeat, the first match
            // wins.
            Iterator<PreferenceImage2> imageIterator = this.selectedCategories.iterator();
            PreferenceImage2 foundImage = null;
            while (true) {
                if (imageIterator.hasNext()) {
                    PreferenceImage2 candidate = imageIterator.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.name, category.name)) {
                        foundImage = candidate;
                        break;
                    }
                } else {
                    break;
                }
            }
            PreferenceImage2 image = foundImage;
            // Handles a chip tap: it toggles the keyword in its category, rebuilds all sections
            // from the toggled settings, updates the count flags, logs the tap and publishes the
            // sections.
            final class ChipCheckedHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object first, Object second) {
                    String categoryTitle = (String) first;
                    String keywordName = (String) second;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryTitle, "p1");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keywordName, "p2");
                    OnboardingViewModel viewModel = (OnboardingViewModel) receiver;
                    // Reads the field at tap time rather than the settings this section was built
                    // from, so earlier toggles are kept.
                    InterestSettings current = viewModel.interestSettings;
                    InterestSettings updated;
                    if (current != null) {
                        updated = viewModel.updateKeywordSelection(current, categoryTitle, keywordName);
                        androidx.lifecycle.MutableLiveData<List<KeywordsView.Configuration>> items = viewModel.keywordItems;
                        List<KeywordsView.Configuration> list = viewModel.buildKeywordItems(updated);
                        // Counts checked chips only across the rebuilt sections, so keys in the
                        // three excluded categories never count toward the minimum.
                        ArrayList<KeywordChip.KeywordChipConfiguration> allChips = new ArrayList<>();
                        for (KeywordsView.Configuration configuration : list) {
                            kotlin.collections.CollectionsKt.addAll(allChips, configuration.getChipConfiguration());
                        }
                        ArrayList<KeywordChip.KeywordChipConfiguration> checkedChips = new ArrayList<>();
                        for (KeywordChip.KeywordChipConfiguration chip : allChips) {
                            if (chip.isSelected) {
                                checkedChips.add(chip);
                            }
                        }
                        ArrayList<String> checkedNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(checkedChips, 10));
                        for (KeywordChip.KeywordChipConfiguration chip : checkedChips) {
                            checkedNames.add(chip.title);
                        }
                        // At least three keywords must be checked to go on
                        viewModel.keywordCountValid.setValue(checkedNames.size() >= 3);
                        // Example: with two chips checked both flags are false; checking a third
                        // makes them true, and unchecking any one sets them back to false.
                        viewModel.continueEnabled.setValue(checkedNames.size() >= 3);
                        // Passes whether keywordName is among the checked chip titles, together
                        // with the keyword and its category.
                        viewModel.logger.showConfirm(checkedNames.contains(keywordName), keywordName, categoryTitle, 0);
                        // Published after the flags are set, so observers of keywordItems already
                        // see the updated flags.
                        items.setValue(list);
                    } else {
                        updated = null;
                    }
                    // With no current settings, nothing is built, counted, logged or published,
                    // and the field stays null.
                    viewModel.interestSettings = updated;
                    return kotlin.Unit.INSTANCE;
                }

                public ChipCheckedHandler(OnboardingViewModel viewModel) {
                    super(2, viewModel, OnboardingViewModel.class, "onChipChecked", "onChipChecked(Ljava/lang/String;Ljava/lang/String;)V", 0);
                }
            }
            // Passes the matched image's imageUri, or null when no image name matched this
            // category.
            destination.add(interestCategoryMapper.toKeywordsView(category, image != null ? image.imageUri : null, null, new ChipCheckedHandler(this)));
        }
        return destination;
    }

    /**
     * Builds tiles from the keys of every "Recommended" category that are listed in
     * InterestCategoryKey.defaultCategories, in key order. Each tile gets a fixed image chosen by
     * its title, the key's selected flag, a gradient from toSpecialFeatureView and a
     * SpecialFeatureCheckedHandler. One extra "Local News" tile is always appended at the end.
     */
    public final List<SpecialFeatureView.Configuration> buildSpecialFeatures(InterestSettings settings) {
        BurstColorMapper f = this.toSpecialFeatureView;
        List<InterestCategory> categories = settings.categories;
        ArrayList<InterestCategory> recommendedCategories = new ArrayList<>();
        for (InterestCategory category : categories) {
            if (Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(category.name, "Recommended")).booleanValue()) {
                recommendedCategories.add(category);
            }
        }

        // Keys from several "Recommended" categories are joined without removing duplicates, so a
        // repeated key yields a repeated tile.
        List<InterestCategoryKey> keys = new ArrayList<>();
        Iterator<InterestCategory> it2 = recommendedCategories.iterator();
        while (it2.hasNext()) {
            InterestCategory interestCategory = it2.next();
            kotlin.collections.CollectionsKt.addAll(keys, interestCategory.keys);
        }
        final class SpecialFeatureCheckedHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
            @Override
            public Object invoke(Object value) {
                // Toggles the key inside "Recommended" only. The logged flag is the new checked
                // state of the tapped key.
                String keyName = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyName, "p1");
                OnboardingViewModel viewModel = (OnboardingViewModel) receiver;
                InterestSettings current = viewModel.interestSettings;
                InterestSettings updated;
                if (current != null) {
                    updated = viewModel.updateKeywordSelection(current, "Recommended", keyName);
                    androidx.lifecycle.MutableLiveData<List<SpecialFeatureView.Configuration>> items = viewModel.specialFeatureItems;
                    List<SpecialFeatureView.Configuration> list = viewModel.buildSpecialFeatures(updated);
                    // Takes the selected flag of the first key named keyName found in any
                    // "Recommended" category of the updated settings. If none is found it stays
                    // null, and false is logged.
                    Boolean checked = null;
                    for (InterestCategory recommended : updated.categories) {
                        if (checked == null && kotlin.jvm.internal.Intrinsics.areEqual(recommended.name, "Recommended")) {
                            for (InterestCategoryKey featureKey : recommended.keys) {
                                if (checked == null && kotlin.jvm.internal.Intrinsics.areEqual(featureKey.key, keyName)) {
                                    checked = featureKey.selected;
                                }
                            }
                        }
                    }
                    viewModel.logger.showNotice(checked != null && checked, keyName, 1);
                    // The rebuilt tiles are published after logging, and the field is replaced
                    // only after both.
                    items.setValue(list);
                } else {
                    updated = null;
                }
                viewModel.interestSettings = updated;
                return kotlin.Unit.INSTANCE;
            }

            public SpecialFeatureCheckedHandler(OnboardingViewModel viewModel) {
                super(1, viewModel, OnboardingViewModel.class, "onSpecialFeatureChecked", "onSpecialFeatureChecked(Ljava/lang/String;)V", 0);
            }
        }
        SpecialFeatureCheckedHandler checkedCallback = new SpecialFeatureCheckedHandler(this);
        if (f == null) {
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keys, "from");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkedCallback, "checkedCallback");
        ArrayList<InterestCategoryKey> featureKeys = new ArrayList<>();
        Iterator<InterestCategoryKey> it3 = keys.iterator();
        while (it3.hasNext()) {
            InterestCategoryKey candidate = it3.next();
            // Recommended keys that are not in defaultCategories are dropped here and get no tile.
            if (InterestCategoryKey.defaultCategories.contains(candidate.key)) {
                featureKeys.add(candidate);
            }
        }
        List<SpecialFeatureView.Configuration> destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(featureKeys, 10));
        Iterator<InterestCategoryKey> it4 = featureKeys.iterator();
        while (it4.hasNext()) {
            ImageUri obj;
            InterestCategoryKey key = it4.next();
            String title = key.key;
            boolean isSelected = key.selected;
            // Fixed image for each special feature key
            String img;
            // Titles outside these four cases get a null image, but they still produce a tile.
            switch (title) {
                case "Burst of the Day":
                    img = "https://cdn.example/site/images/CategoryIconsN/OB-BOD-1.jpg";
                    break;
                case "Local News":
                    img = "https://cdn.example/site/images/CategoryIconsN/OB-Local-News-CS-1.jpg";
                    break;
                case "Local Traffic":
                    img = "https://cdn.example/site/images/CategoryIconsN/OB_Traffic-1.jpg";
                    break;
                case "Local Weather":
                    img = "https://cdn.example/site/images/CategoryIconsN/OB-Weather-1.jpg";
                    break;
                default:
                    img = null;
                    break;
            }
            if (img != null) {
                Uri parse = Uri.parse(img);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(it)");
                obj = new ImageUri(parse);
            } else {
                obj = null;
            }
            // The gradient is computed from the whole key by toSpecialFeatureView.
            VerticalGradient gradient = f.colorsFor(key);
            destination.add(new SpecialFeatureView.Configuration(title, title, obj, isSelected, true, gradient, checkedCallback));
        }
        // The appended tile reuses the Local News image and takes its gradient from a newly
        // created "Local News" key. It has a null first argument, false for both flags and no
        // checked callback.
        Uri parse2 = Uri.parse("https://cdn.example/site/images/CategoryIconsN/OB-Local-News-CS-1.jpg");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse2, "Uri.parse(InterestCategoryKey.URL_LOCAL_NEWS)");
        ImageUri image = new ImageUri(parse2);
        VerticalGradient gradient2 = f.colorsFor(InterestCategoryKey.TrendingKeyFactory.create$default(InterestCategoryKey.trendingKeyFactory, "Local News", false, 2));
        // Returns a new list with the extra tile last; for example, two matching keys give three
        // tiles.
        return kotlin.collections.CollectionsKt.plus(destination, kotlin.collections.CollectionsKt.listOf(new SpecialFeatureView.Configuration(null, "Local News", image, false, false, gradient2, null)));
    }

    /**
     * Returns new settings in which, for every category named categoryTitle, each key named
     * keywordName has its selected flag inverted. Other categories and keys are reused as they
     * are, and the input lists are not modified. Example: Sports with Tennis unselected gives
     * Sports with Tennis selected, and a second call flips it back. An unknown category or keyword
     * returns the same content.
     */
    public final InterestSettings updateKeywordSelection(InterestSettings settings, String categoryTitle, String keywordName) {
        List<InterestCategory> categories = settings.categories;
        ArrayList<InterestCategory> updatedCategories = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator<InterestCategory> categoryIterator = categories.iterator();
        while (categoryIterator.hasNext()) {
            InterestCategory it = categoryIterator.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(it.name, categoryTitle)) {
                List<InterestCategoryKey> keys = it.keys;
                ArrayList<InterestCategoryKey> updatedKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(keys, 10));
                Iterator<InterestCategoryKey> keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    InterestCategoryKey it2 = keyIterator.next();
                    if (kotlin.jvm.internal.Intrinsics.areEqual(it2.key, keywordName)) {
                        it2 = InterestCategoryKey.copy$default(it2, null, null, null, 0, 0, !it2.selected, 31);
                    }
                    updatedKeys.add(it2);
                }
                // Replaces only the key list; the copy carries over the category's other fields.
                it = InterestCategory.copy$default(it, null, null, 0, 0, updatedKeys, 15);
            }
            updatedCategories.add(it);
        }
        return InterestSettings.copy$default(settings, null, null, null, null, updatedCategories, 15);
    }

    /**
     * Updates everything tied to the visible page: it logs the tab, emits resetEvent, and sets the
     * toolbar with a back arrow wired to ContinueEventSender and a page counter. It also sets the
     * button label, and the description with position > 0 as its flag. Position indexes
     * three-entry arrays, so it must be 0 to 2. Example: position 2 of 3 gives "3/3", the
     * final-page label and true; position 0 gives "1/3", the next label and false.
     */
    public final void showPage(int position, int numberOfPages) {
        this.logger.selectTab(position);
        this.resetEvent.setValue(kotlin.Unit.INSTANCE);
        this.toolbarState.setValue(new AppToolbar.ToolbarConfiguration(new AppToolbar.ToolbarTitle(this.resourceProvider.getString(((Integer[]) this.pageTitles$delegate.getValue())[position].intValue()), AppToolbar.ToolbarTitle.TitleStyle.Big, false, 4), new AppToolbar.NavigationButton(AppToolbar.NavigationButton.NavigationIcon.ArrowLeft, new ContinueEventSender(this)), false, ""
                + (position + 1) + '/' + numberOfPages, null, false, R.color.colorBackground, null, null, 400));
        this.nextButtonText.setValue(this.resourceProvider.getString(position + 1 == numberOfPages ? R.string.onboarding_lets_go_button : R.string.onboarding_next_button));
        this.pageState.setValue(new ViewState(this.resourceProvider.getString(((Integer[]) this.pageDescriptions$delegate.getValue())[position].intValue()), position > 0));
    }

    /**
     * The first call resolves the personal-topics string resource, and every later call returns
     * that same value.
     */
    public final String getPersonalTopicsCategoryName() {
        return (String) this.personalTopicsTitle$delegate.getValue();
    }
}
