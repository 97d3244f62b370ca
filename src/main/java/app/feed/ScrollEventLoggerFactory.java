/*
 * Dagger factory that builds a new ScrollEventLogger on every get(), resolving its dispatchers and
 * event logger from the two stored providers at that moment.
 */
package app.feed;

import app.analytics.event.AppDispatchers;
import app.interest.impl.ItemActionsView;

public final class ScrollEventLoggerFactory implements dagger.internal.Factory<ScrollEventLogger> {

  public final javax.inject.Provider<AppDispatchers> appDispatchers;
  public final javax.inject.Provider<ItemActionsView> eventLogger;

  public ScrollEventLoggerFactory(
      final javax.inject.Provider<AppDispatchers> appDispatchers,
      final javax.inject.Provider<ItemActionsView> eventLogger
  ) {
    this.appDispatchers = appDispatchers;
    this.eventLogger = eventLogger;
  }

  @Override public ScrollEventLogger get() {
    return new ScrollEventLogger(this.appDispatchers.get(), this.eventLogger.get());
  }
}
