package app.interest.impl;

import app.analytics.event.CtaData;
import app.analytics.event.MediaState;
import app.analytics.event.NavDestination;
import app.analytics.event.Playlist;
import app.interest.event.analytics.LocationEvent;
import app.interest.event.analytics.PlayerOpenEvent;
import app.interest.event.analytics.SearchEvent;
import app.interest.event.analytics.TopicSearchEvent;
import app.analytics.event.UserEvent;

import java.util.List;

/**
 * Every method returns void, so nothing is reported back to the caller through these calls.
 */
public interface ItemActionsView {

    /**
     * Values passed to logItemAction.
     */
    public enum ItemAction {
        Play,
        Share,
        Add,
        Configure
    }

    /**
     * Passed with a payload to showBurstMenu.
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

    void finish();

    void hideProgress();

    void hideRetry();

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

    void setBusy(boolean busy);

    void setFavorite(boolean favorite, String text);

    void setPlaylist(List<String> items);

    void setProgress(int progress);

    void shareBurst(UserEvent.EventPayload eventPayload);

    /**
     * count is a boxed Integer, so callers may pass null.
     */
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

    void showDetails(TopicSearchEvent.TopicSearchInteractionType interactionType);

    void showResult(SearchEvent.SearchInteractionType interactionType);

    /**
     * count is a boxed Integer and may be null.
     */
    void showConfirm(boolean confirmed, String title, String message, Integer count);

    void showEvent(LocationEvent.LocationAnswer answer);

    void showNotice(boolean visible, String text, int count);

    void showBurstMenu(UserEvent.EventPayload eventPayload, ItemKind itemKind);

    /**
     * value is a boxed Long and may be null.
     */
    void trackEvent(Playlist playlist, boolean enabled, String text, Long value);

    void trackAction(Playlist playlist, PlayerOpenEvent.PlayerOpenBy openBy);

    void trackView(Playlist playlist);
}
