/*
 * Parameterless observable interactor whose work hands back the InterestStore's observeInterests()
 * result, passing the dispatchers up to its base class.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.InterestStore;
import kotlin.jvm.internal.Intrinsics;

public final class GetListenedBurstUseCase extends ParameterlessObservableInteractor {

  public final InterestStore listenedBurstStore;

  public GetListenedBurstUseCase(AppDispatchers appDispatchers,
      InterestStore listenedBurstStore) {
    super(appDispatchers);
    Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
    Intrinsics.checkNotNullParameter(listenedBurstStore, "listenedBurstStore");
    this.listenedBurstStore = listenedBurstStore;
  }

  @Override
  public Object doWork(kotlin.coroutines.Continuation continuation) {
    // The continuation is ignored: the store call happens directly and its result is returned
    // unchanged.
    return listenedBurstStore.observeInterests();
  }
}
