package app.interest.impl;

import app.analytics.event.ColorSpec;
import kotlinx.coroutines.flow.StateFlow;

public interface FlowSource {

    StateFlow<ColorSpec> observeItems();

    StateFlow<Boolean> observeVisible();

    // The names the player uses for the two flows.
    default StateFlow<ColorSpec> getColorSpec() {
        return observeItems();
    }

    default StateFlow<Boolean> isAdOverlayVisible() {
        return observeVisible();
    }
}
