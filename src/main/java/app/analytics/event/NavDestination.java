/*
 * Fixed set of navigation destinations, each carrying a display label that is the constant's name
 * with spaces between words.
 */
package app.analytics.event;

public enum NavDestination {
    Home("Home"),
    MyTopics("My Topics"),
    Search("Search"),
    Player("Player"),
    Profile("Profile"),
    Playlists("Playlists"),
    FavoriteBursts("Favorite Bursts"),
    RecentlyPlayed("Recently Played"),
    ;

    public final String label;

    NavDestination(String label) {
        this.label = label;
    }
}
