/*
 * Maps an interest category's key string to a two-color vertical gradient for its burst display.
 * Each case pairs a transparent first color with a category-specific color resource. Keys are
 * matched exactly and case-sensitively. Any unlisted key falls back to the same gradient as "Burst
 * of the Day".
 */
package app.interests.colors;

import com.norvinia.mobile.R;

import app.analytics.event.ColorSpec;
import app.analytics.event.InterestCategoryKey;
import app.analytics.event.VerticalGradient;

public final class BurstColorMapper {
    public final VerticalGradient colorsFor(final InterestCategoryKey interestCategoryKey) {
        final String key = interestCategoryKey.key;
        // Switching on a String compares with equals, so a null key throws NullPointerException
        // here instead of reaching the default.
        switch (key) {
            case "Local Weather": {
                return new VerticalGradient(new ColorSpec.Resource(R.color.transparent), new ColorSpec.Resource(R.color.third_top));
            }
            case "Local News": {
                return new VerticalGradient(new ColorSpec.Resource(R.color.transparent), new ColorSpec.Resource(R.color.third_bottom));
            }
            case "Local Traffic": {
                return new VerticalGradient(new ColorSpec.Resource(R.color.transparent), new ColorSpec.Resource(R.color.eighth_top));
            }
            case "Burst of the Day": {
                return new VerticalGradient(new ColorSpec.Resource(R.color.transparent), new ColorSpec.Resource(R.color.first_bottom));
            }
            default: {
                return new VerticalGradient(new ColorSpec.Resource(R.color.transparent), new ColorSpec.Resource(R.color.first_bottom));
            }
        }
    }

}
