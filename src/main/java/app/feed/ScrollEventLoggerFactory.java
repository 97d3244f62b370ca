package app.feed;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ItemActionsView;

/**
 * Each get() builds a new ScrollEventLogger and resolves both providers at that moment.
 */
public final class ScrollEventLoggerFactory implements y.c.d_2 {

  public final b0.a.a<AppDispatchers> appDispatchers;
  public final b0.a.a<ItemActionsView> eventLogger;

  public ScrollEventLoggerFactory(
      final b0.a.a<AppDispatchers> appDispatchers,
      final b0.a.a<ItemActionsView> eventLogger
  ) {
    this.appDispatchers = appDispatchers;
    this.eventLogger = eventLogger;
  }

  @Override public Object get() {
    return new ScrollEventLogger(this.appDispatchers.get(), this.eventLogger.get());
  }
}
