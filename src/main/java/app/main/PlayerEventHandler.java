package app.main;

import app.analytics.event.UiEvent;
import app.analytics.event.ViewBase;

import com.norvinia.app.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each navigation event of the bus to the activity's navigator; other event types are
 * ignored.
 */
public final class PlayerEventHandler extends Lambda<Unit> implements Function1<ViewBase, Unit> {
    public final MainActivity activity;

    public PlayerEventHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(ViewBase event) {
        if (event instanceof UiEvent) {
            activity.getMainNavigationController().navigate((UiEvent) event);
        }
        return Unit.INSTANCE;
    }
}
