package app.player;

import app.analytics.event.AppDispatchers;
import app.analytics.event.ViewBase;
import app.domain.interactors.BurstUrlUseCase;
import app.domain.interactors.DeleteFavoriteBurst;
import app.domain.interactors.FavoriteBurstUseCase;
import app.domain.interactors.GetAppSettingsUseCase;
import app.domain.interactors.ObserveSelectedKeywords;
import app.domain.interactors.ToggleKeyword;
import app.interest.api.SettingsStore;
import app.interest.impl.FlowSource;
import app.interest.impl.ItemActionsView;
import app.playback.ExternalIntentLauncher;
import app.playback.PlayRequestHandler;
import app.playback.PlaybackController;
import app.playback.SingleLiveEvent;
import app.playback.StringResources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norvinia.base.custom_views.KeywordsView;

import d.a.b.share.factory.ShareTextProvider;

import javax.inject.Inject;

/**
 * The player screen's view model as FullPlayerFragment and MiniPlayerFragment see it: PlayerViewModel's
 * holders under the names the fragment observes, plus the full player's own view states. Shared by the
 * mini and the full player (activity scope).
 */
public class FullPlayerViewModel extends PlayerViewModel {
    /** Set from the fragment's arguments. */
    public boolean hasAssistantIcon;
    public final LiveData progress;
    public final LiveData bursts;
    public final LiveData playlist;
    public final LiveData currentItem;
    public final LiveData keywords;
    public final LiveData adOverlay;
    /** Cards or list. */
    public final LiveData screenState;
    /** True: the queue list scrolls back to its top. */
    public final LiveData scrollPosition;
    public final SingleLiveEvent<kotlin.Unit> expandEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<kotlin.Unit> collapseEvent = new SingleLiveEvent<>();
    public final MutableLiveData<Boolean> shadowVisible = new MutableLiveData<>(Boolean.FALSE);
    public final MutableLiveData<Boolean> layoutState = new MutableLiveData<>(Boolean.TRUE);
    /** The ad overlay's visibility. */
    public final LiveData hintState;
    /** The keyword chips show when the burst has keywords. */
    public final LiveData<Boolean> swipeState;
    /** The swipe tutorial over the queue list, hidden by its got-it button. */
    public final MutableLiveData<Boolean> tutorialState = new MutableLiveData<>(Boolean.FALSE);

    @Inject
    public FullPlayerViewModel(AppDispatchers appDispatchers, SingleLiveEvent<ViewBase> navigationEventBus,
            StringResources resourceProvider, PlaybackController burstPlayer, GetAppSettingsUseCase getShareTexts,
            ShareTextProvider shareTextsToShareMenuItem, ItemActionsView logger, ExternalIntentLauncher urlOpener,
            ToggleKeyword toggleKeyword, SettingsStore userPreferences, FavoriteBurstUseCase addFavoriteBurst,
            DeleteFavoriteBurst deleteFavoriteBurst, ObserveSelectedKeywords observeSelectedKeywords,
            BurstUrlUseCase getShareUrl, FlowSource playerConfiguration, PlayRequestHandler playRequestHandler) {
        super(appDispatchers, navigationEventBus, resourceProvider, burstPlayer, getShareTexts, shareTextsToShareMenuItem,
                logger, urlOpener, toggleKeyword, userPreferences, addFavoriteBurst, deleteFavoriteBurst,
                observeSelectedKeywords, getShareUrl, playerConfiguration, playRequestHandler);
        this.progress = progressBarState;
        this.bursts = burstItems;
        this.playlist = playlistItems;
        this.currentItem = currentIndex;
        this.keywords = keywordsState;
        this.adOverlay = adOverlayState;
        this.screenState = selectedTab;
        this.scrollPosition = scrollToTopEvents;
        this.hintState = isAdOverlayVisible;
        this.swipeState = app.ui.ViewExtensionsKt.mapLiveData(keywordsState, new kotlin.jvm.functions.Function1<KeywordsView.Configuration, Boolean>() {
            @Override
            public Boolean invoke(KeywordsView.Configuration configuration) {
                return configuration != null && !configuration.getChipConfiguration().isEmpty();
            }
        });
    }

    private boolean tutorialSeen;

    /** The got-it button of the swipe tutorial. */
    public final void onTutorialSeen() {
        tutorialSeen = true;
        tutorialState.setValue(Boolean.FALSE);
    }

    /**
     * The screen switched between cards and list: the shadow shows over the list, the swipe
     * tutorial shows with the list until its got-it button is pressed, and the ad overlay and
     * keyword states are posted again for the views the constraint switch reset.
     */
    public final void onScreenStateApplied(boolean list) {
        shadowVisible.setValue(list);
        tutorialState.setValue(list && !tutorialSeen);
        isAdOverlayVisible.setValue(isAdOverlayVisible.getValue());
        keywordsState.setValue(keywordsState.getValue());
    }
}
