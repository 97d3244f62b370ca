/*
 * Supplies a thumbnail height equal to 60 percent of the SpecialFeatureView's width.
 */
package app.interests.keywords;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailHeightProvider extends Lambda<Integer> implements Function0<Integer> {

    public final SpecialFeatureView view;

    @Override
    public Integer invoke() {
        final int widthOf = SpecialFeatureView.widthOf(this.view);
        final double n = 0.6;
        // The cast truncates toward zero, so a width of 301 gives 180.6 and then 180, and a width
        // of 0 gives 0.
        return (int)(widthOf * n);
    }

    public ThumbnailHeightProvider(final SpecialFeatureView specialFeatureView) {
        super(0);
        this.view = specialFeatureView;
    }
}
