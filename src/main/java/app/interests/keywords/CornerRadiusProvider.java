/*
 * Supplies the small corner radius from the context's resources as a Float, reading the resources
 * again on each invoke.
 */
package app.interests.keywords;

import android.content.Context;

import com.norvinia.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CornerRadiusProvider extends Lambda<Float> implements Function0<Float>
{
    public final Context context;

    @Override
    public Float invoke() {
        // getDimension converts the dimension to pixels for the current display metrics and keeps
        // the fraction; for example, 4dp at density 2.5 gives 10.0.
        return this.context.getResources().getDimension(R.dimen.corner_radius_small);
    }

    public CornerRadiusProvider(final Context context) {
        super(0);
        this.context = context;
    }
}
