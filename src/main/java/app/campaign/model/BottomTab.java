/*
 * Enumerates the four bottom navigation tabs, each pairing a position index from 0 to 3 with the
 * resource id of its menu item.
 */
package app.campaign.model;

import com.norvinia.mobile.R;

public enum BottomTab {
    Home(0, R.id.item_bottom_home),
    Search(1, R.id.item_bottom_search),
    MyTopics(2, R.id.item_bottom_my_topics),
    Profile(3, R.id.item_bottom_profile);

    public static final Companion Companion = new Companion(null);
    /**
     * Matches ordinal() for every constant as declared here, but is stored separately.
     */
    public final int index;
    public final int iconResId;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    BottomTab(int index, int iconResId) {
        this.index = index;
        this.iconResId = iconResId;
    }
}
