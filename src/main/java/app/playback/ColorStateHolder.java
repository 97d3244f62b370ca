package app.playback;

import app.analytics.event.ColorSpec;
import app.interest.impl.FlowSource;
import com.norvinia.mobile.R;

/**
 * Holds the color and visibility states exposed as flows.
 */
public final class ColorStateHolder implements FlowSource {

    @Override
    public final t.a.e2.h0 observeItems() {
        return this.colorState;
    }

    @Override
    public t.a.e2.h0 observeVisible() {
        return this.visibleState;
    }

    public final t.a.e2.a0_2<ColorSpec> colorState;
    public final t.a.e2.a0_2<Boolean> visibleState;

    /**
     * Both states start with values: the pink color resource and visible set to true.
     */
    public ColorStateHolder() {
        this.colorState = t.a.e2.j0.a(new ColorSpec.Resource(R.color.pink));
        this.visibleState = t.a.e2.j0.a(Boolean.TRUE);
    }
}
