/*
 * Navigation action that sets the view model's navigation event bus to a new PlaybackStarted event
 * carrying the MyTopics destination, replacing whatever value the bus held before.
 */
package app.settings;

import app.analytics.event.NavDestination;
import app.analytics.event.UiEvent;

public final class ShowMyTopicsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SettingsViewModel holder;

    @Override
    public Object invoke() {
        this.holder.getNavigationEventBus().setValue(new UiEvent.PlaybackStarted(NavDestination.MyTopics));
        return kotlin.Unit.INSTANCE;
    }

    public ShowMyTopicsLambda(SettingsViewModel holder) {
        super(0);
        this.holder = holder;
    }
}
