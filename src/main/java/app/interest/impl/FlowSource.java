package app.interest.impl;

import app.analytics.event.ColorSpec;
import kotlinx.coroutines.flow.StateFlow;

public interface FlowSource {

    StateFlow<ColorSpec> observeItems();

    StateFlow<Boolean> observeVisible();
}
