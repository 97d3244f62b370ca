/*
 * Keeps two mutable state flows, one for a color that starts as the pink color resource and one
 * for a visibility flag that starts true, and returns them typed as StateFlow through the
 * FlowSource methods.
 */
package app.playback;

import app.analytics.event.ColorSpec;
import app.interest.impl.FlowSource;
import com.norvinia.mobile.R;

/**
 * Holds the color and visibility states exposed as flows.
 */
public final class ColorStateHolder implements FlowSource {

    @Override
    public final kotlinx.coroutines.flow.StateFlow observeItems() {
        return this.colorState;
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow observeVisible() {
        return this.visibleState;
    }

    /**
     * Both flows are public and mutable, so other code can push new values, and collectors of
     * observeItems and observeVisible see each change.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow<ColorSpec> colorState;
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> visibleState;

    public ColorStateHolder() {
        this.colorState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ColorSpec.Resource(R.color.pink));
        this.visibleState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }
}
