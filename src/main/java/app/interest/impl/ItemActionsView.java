/*
 * Declares the abstract operations an implementation must supply, named for navigation, burst
 * playback, playlist edits, state display and event tracking, plus two enums that some of them
 * take as arguments. Except for the two logLinkOpened overloads, each default method hands its
 * arguments unchanged and in order to one abstract method. Overriding that abstract method
 * therefore also changes every default that forwards to it.
 */
package app.interest.impl;

import app.analytics.event.CtaData;
import app.analytics.event.MediaState;
import app.analytics.event.NavDestination;
import app.analytics.event.Playlist;
import app.analytics.event.AnalyticsEvent.AllowLocationPopupAnswer;
import app.analytics.event.AnalyticsEvent.PlayerScreenView;
import app.analytics.event.AnalyticsEvent.SearchInteraction;
import app.analytics.event.AnalyticsEvent.TopicSearchInteraction;
import app.analytics.event.AnalyticsEvent.UserEvent;

import java.util.List;

public interface ItemActionsView {

    /**
     * Passed as the first argument of logItemAction.
     */
    public enum ItemAction {
        Play,
        Share,
        Add,
        Configure
    }

    /**
     * Passed to showBurstMenu, either directly or through logShareEvent.
     */
    public enum ItemKind {
        Burst,
        Playlist
    }

    void addBurst(UserEvent.EventPayload eventPayload);

    void addToPlaylist(NavDestination navDestination, String text);

    void appendItems(List<String> items, int position);

    void clear();

    void clearSelection();

    void copyLink(String link);

    void dismiss();

    void onPlayerMinimized();

    void showProgress();

    void showSearchOpened();

    void logAction(NavDestination navDestination, Playlist.Request request, String text);

    void logItemAction(ItemAction itemAction, NavDestination navDestination, String label, String value);

    void moveBurst(UserEvent.EventPayload eventPayload);

    void navigateTo(String route);

    void openBurst(UserEvent.EventPayload eventPayload, CtaData ctaData);

    void openShelfItem(MediaState mediaState, UserEvent.EventPayload eventPayload);

    void openUrl(String url);

    void pauseBurst(UserEvent.EventPayload eventPayload);

    void playBurst(UserEvent.EventPayload eventPayload);

    void refresh();

    void removeBurst(UserEvent.EventPayload eventPayload);

    void removeItem(NavDestination navDestination);

    void renamePlaylist(NavDestination navDestination, String label, String value);

    void reset();

    void scrollTo(int position, int offset);

    void selectTab(int index);

    void setBurstState(UserEvent.EventPayload eventPayload, boolean enabled, String text);

    void granted(boolean granted);

    void setFavorite(boolean favorite, String text);

    void setPlaylist(List<String> items);

    void setProgress(int progress);

    void shareBurst(UserEvent.EventPayload eventPayload);

    void showBadge(String text, Integer count);

    void showTitle(String title);

    void showMessage(int messageId, String text, int count);

    void showBanner(String text);

    void showRetry();

    void showEmpty();

    void showLoading();

    void showCount(String text, int count);

    void showPage(List<String> items, int position);

    void showItems(List<String> items, int position);

    void updateList(List<String> items);

    void showSuggestions(List<String> items);

    void showSnackbar(boolean visible, String text);

    void showToast(String text);

    void showFailure(Throwable throwable);

    void showTags(List<String> items);

    void onSearchResult(TopicSearchInteraction.TopicSearchInteractionType interactionType);

    void showResult(SearchInteraction.SearchInteractionType interactionType);

    /**
     * count is a boxed Integer; onKeywordChecked fills it by autoboxing its int index.
     */
    void showConfirm(boolean confirmed, String title, String message, Integer count);

    void showEvent(AllowLocationPopupAnswer.LocationAnswer answer);

    /**
     * onSpecialFeatureChecked forwards here, with its int index as count.
     */
    void showNotice(boolean visible, String text, int count);

    void showBurstMenu(UserEvent.EventPayload eventPayload, ItemKind itemKind);

    /**
     * The abstract four-argument form; logPlayerState passes its timeOffset here as the boxed Long
     * value.
     */
    void trackEvent(Playlist playlist, boolean enabled, String text, Long value);

    void trackAction(Playlist playlist, PlayerScreenView.PlayerOpenBy openBy);

    void trackView(Playlist playlist);

    /** Logs CampaignReceived for a push campaign. */
    void logCampaign(int campaignId, int messageId);

    // Names the callers use, each joined to the method above that logs the same event.

    default void hideProgress() { showProgress(); }

    /**
     * Overload resolution picks this default only for a TopicSearchInteractionType argument, and
     * it passes that type to onSearchResult; the four-argument trackEvent stays abstract.
     */
    default void trackEvent(TopicSearchInteraction.TopicSearchInteractionType interactionType) { onSearchResult(interactionType); }

    default void logSearch(boolean hasResults, String query) { setFavorite(hasResults, query); }

    default void logLocationPopupAnswer(AllowLocationPopupAnswer.LocationAnswer answer) { showEvent(answer); }

    default void logAssistantPopupAnswer(boolean granted) { granted(granted); }

    default void logFeedShown() { clear(); }

    default void logSelectedKeys(List<String> keys) { showSuggestions(keys); }

    /**
     * The int index is autoboxed into showConfirm's Integer count, so count is never null on this
     * path.
     */
    default void onKeywordChecked(boolean checked, String keyword, String category, int index) { showConfirm(checked, keyword, category, index); }

    default void onSpecialFeatureChecked(boolean checked, String name, int index) { showNotice(checked, name, index); }

    /**
     * Calls the abstract logAction overload, chosen by its NavDestination, Playlist.Request and
     * String types rather than by the MediaState default below.
     */
    default void logPlaylistLoaded(NavDestination screen, Playlist.Request request, String playerSessionId) { logAction(screen, request, playerSessionId); }

    default void logPlayerState(Playlist playlist, boolean isPlaying, String source, Long timeOffset) { trackEvent(playlist, isPlaying, source, timeOffset); }

    default void logPlayerScreenView(Playlist playlist, PlayerScreenView.PlayerOpenBy openBy) { trackAction(playlist, openBy); }

    default void logChipSelected(UserEvent.EventPayload data, boolean isChecked, String chipText) { setBurstState(data, isChecked, chipText); }

    default void logListOpened(UserEvent.EventPayload payload) { removeBurst(payload); }

    default void logListClosed(UserEvent.EventPayload payload) { addBurst(payload); }

    default void logItemSelected(UserEvent.EventPayload payload) { playBurst(payload); }

    default void logAdSkipped(UserEvent.EventPayload payload) { shareBurst(payload); }

    default void logLike(UserEvent.EventPayload payload) { pauseBurst(payload); }

    default void logUnlike(UserEvent.EventPayload payload) { moveBurst(payload); }

    default void logShareEvent(UserEvent.EventPayload payload, ItemKind kind) { showBurstMenu(payload, kind); }

    /**
     * logUserAction and the logAction overload below both reach openShelfItem with the same two
     * arguments, so they behave alike.
     */
    default void logUserAction(MediaState action, UserEvent.EventPayload payload) { openShelfItem(action, payload); }

    /**
     * Overloads the abstract three-argument logAction by parameter types; a MediaState first
     * argument selects this default.
     */
    default void logAction(MediaState action, UserEvent.EventPayload payload) { openShelfItem(action, payload); }

    /**
     * Unwraps the Link to its url field and delegates to the String overload, so both overloads
     * share one fallback rule.
     */
    default void logLinkOpened(UserEvent.EventPayload payload, app.core.domain.model.Link link) {
        logLinkOpened(payload, link.url);
    }

    default void logLinkOpened(UserEvent.EventPayload payload, String link) {
        // payload.burst.ctaData is used when present. Only when it is null is a CtaData built with
        // the link as both constructor arguments; for example, link L gives new CtaData(L, L). A
        // null payload or burst throws before openBurst runs.
        CtaData ctaData = payload.burst.ctaData;
        openBurst(payload, ctaData != null ? ctaData : new CtaData(link, link));
    }
}
