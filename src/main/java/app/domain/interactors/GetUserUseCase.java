/*
 * Parameterless observable interactor that returns ProfileStore.observeUsers() as its work result,
 * with the dispatchers handed to the base class.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserUseCase extends ParameterlessObservableInteractor {

  public final ProfileStore userRepository;

  public GetUserUseCase(AppDispatchers appDispatchers,
      ProfileStore userRepository) {
    super(appDispatchers);
    Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    this.userRepository = userRepository;
  }

  @Override
  public Object doWork(kotlin.coroutines.Continuation continuation) {
    // The continuation is ignored; the store is queried directly.
    return userRepository.observeUsers();
  }
}
