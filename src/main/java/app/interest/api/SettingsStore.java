package app.interest.api;

import app.analytics.event.Coordinates2;
import app.analytics.event.ImageSource;
import app.analytics.event.StateHolder;

import java.util.Set;

/**
 * The app's stored settings, one shared-preferences key each; the filter-listened-bursts switch is
 * held through observeFilterListenedBursts.
 */
public interface SettingsStore {
    Set<ImageSource.Remote> getImageUris();

    Coordinates2 getCoordinates();

    String getBurstShareText();

    String getDeviceId();

    boolean isTopicsInteraction();

    boolean isAskedAboutPermission();

    StateHolder<Boolean> observeFilterListenedBursts();

    void setImageUris(Set<ImageSource.Remote> imageUris);

    void setTopicsInteraction(boolean topicsInteraction);

    String getUserId();

    boolean isSwipeTutorialDisplayed();

    boolean isOnboardingFinished();

    void setAskedAboutPermission(boolean asked);

    void setSwipeTutorialDisplayed(boolean displayed);

    void setUserId(String userId);

    void setBurstShareText(String shareText);

    void setDeviceId(String deviceId);

    void setReferrer(String referrer);

    String getPlaylistShareText();

    String getReferrer();

    void setCoordinates(Coordinates2 coordinates);

    void setPlaylistShareText(String shareText);

    void setOnboardingFinished(boolean finished);

    // Names other callers use, joined to the accessors above that read or write the same key.
    default String userId() { return getUserId(); }

    /** The "filter listened bursts" switch, the holder observeFilterListenedBursts returns. */
    default StateHolder<Boolean> observeAutoLogin() { return observeFilterListenedBursts(); }

    /** Whether the player's queue list keeps its scroll position when the queue changes; it scrolls to the top. */
    default boolean shouldKeepScrollPosition() { return false; }
}
