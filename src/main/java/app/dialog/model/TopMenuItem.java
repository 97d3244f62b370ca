/*
 * Lists the three top menu destinations, each with a title string resource, an icon drawable and a
 * text tag.
 */
package app.dialog.model;

import com.norvinia.mobile.R;

public enum TopMenuItem {
    Home(R.string.top_menu_home_name, R.drawable.ic_available_playlists, "__HOME__"),
    Recently(R.string.top_menu_recently_played_name, R.drawable.ic_top_recently_played, "__RECENTLY_PLAYED__"),
    Traffic(R.string.top_menu_traffic_name, R.drawable.ic_traffic, "__TRAFFIC__");

    public final int iconRes;
    public final int titleRes;
    public final String tag;

    /**
     * Arguments arrive title first, then icon, which is the reverse of the field order above.
     */
    TopMenuItem(int titleRes, int iconRes, String tag) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.tag = tag;
    }
}
