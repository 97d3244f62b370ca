package app.interest.api;

import app.analytics.event.Coordinates2;
import app.analytics.event.ImageSource;
import app.analytics.event.StateHolder;

import java.util.Set;

/**
 * Loading is readable once through isLoading or held through observeLoading. Muted can only be set
 * here, since no getter is declared for it.
 */
public interface SettingsStore {
    Set<ImageSource.Remote> getCategories();

    Coordinates2 getPlaybackState();

    String getSourceName();

    String getTitle();

    boolean isEnabled();

    boolean isLoading();

    StateHolder<Boolean> observeLoading();

    void setCategories(Set<ImageSource.Remote> categories);

    void setMuted(boolean muted);

    String getDeepLink();

    boolean isOffline();

    boolean isShowing();

    void setLoading(boolean loading);

    void setOffline(boolean offline);

    void setSourceName(String sourceName);

    void setSubtitle(String subtitle);

    void setTitle(String title);

    void setDeepLink(String deepLink);

    String getSearchQuery();

    String getSubtitle();

    void setPlaybackState(Coordinates2 playbackState);

    void setSearchQuery(String searchQuery);

    void setShowing(boolean showing);

    // Names other callers use, joined to the accessors above that read or write the same key.

    /** The stored user id: key user_id, the value getDeepLink reads and setSourceName writes. */
    default String getUserId() { return getDeepLink(); }

    default String userId() { return getDeepLink(); }

    default void setOnboardingFinished(boolean finished) { setShowing(finished); }

    /** The "filter listened bursts" switch, the holder observeLoading returns. */
    default StateHolder<Boolean> observeAutoLogin() { return observeLoading(); }

    /** Whether the player's queue list keeps its scroll position when the queue changes; it scrolls to the top. */
    default boolean shouldKeepScrollPosition() { return false; }
}
