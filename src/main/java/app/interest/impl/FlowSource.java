package app.interest.impl;

import app.analytics.event.ColorSpec;
import t.a.e2.h0;

public interface FlowSource {

    h0<ColorSpec> observeItems();

    h0<Boolean> observeVisible();
}
