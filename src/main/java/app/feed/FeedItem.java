package app.feed;

/**
 * A list item of the home feed or a section list that plays when tapped.
 */
public interface FeedItem extends PlayableItem {
}
