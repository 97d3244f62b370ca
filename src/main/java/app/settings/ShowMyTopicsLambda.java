package app.settings;

import app.analytics.event.NavDestination;
import app.analytics.event.UiEvent;

/**
 * Each call posts a PlaybackStarted event with the MyTopics destination to holder.events, so
 * repeated calls post repeated events.
 */
public final class ShowMyTopicsLambda extends c0.n.c.j implements c0.n.b.a {
    public final MobileSettingsViewModel.SettingsEventSource holder;

    @Override
    public Object b() {
        this.holder.events.i(new UiEvent.PlaybackStarted(NavDestination.MyTopics));
        return c0.i.a;
    }

    public ShowMyTopicsLambda(MobileSettingsViewModel.SettingsEventSource holder) {
        super(0);
        this.holder = holder;
    }
}
