/*
 * Pairs each theme with a color resource: Light with black, Dark with white.
 */
package app.feed.vertical;

import com.norvinia.mobile.R;

public enum Theme {
    Light(R.color.black),
    Dark(R.color.white);
    
    public final int colorRes;

    Theme(int colorRes) {
        this.colorRes = colorRes;
    }
}
