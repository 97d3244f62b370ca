package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.ProfileStore;

public final class GetUserUseCase extends ParameterlessObservableInteractor {

  public final ProfileStore userRepository;

  public GetUserUseCase(AppDispatchers appDispatchers,
      ProfileStore userRepository) {
    // Java requires super(...) first, so the base class receives appDispatchers before the calls
    // below run.
    super(appDispatchers);
    c0.n.c.i.e(appDispatchers, "appDispatchers");
    c0.n.c.i.e(userRepository, "userRepository");
    this.userRepository = userRepository;
  }

  @Override
  public Object doWork(c0.l.d_2 continuation) {
    return userRepository.observeUsers();
  }
}
