/*
 * Parameterless interactor whose work returns the ShareTexts value from an ItemStore's
 * getConfig(); the dispatchers are handed to the ParameterlessInteractor base.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.analytics.event.ShareTexts;
import app.domain.repository.ItemStore;
import kotlin.jvm.internal.Intrinsics;

public final class GetAppSettingsUseCase extends ParameterlessInteractor<ShareTexts> {

  public final ItemStore appSettingsRepository;

  public GetAppSettingsUseCase(AppDispatchers appDispatchers,
      ItemStore appSettingsRepository) {
    super(appDispatchers);
    Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
    Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
    this.appSettingsRepository = appSettingsRepository;
  }

  @Override
  public Object doWork(kotlin.coroutines.Continuation<? super ShareTexts> continuation) {
    // The continuation is not used: getConfig() is called directly and its result is returned as
    // is.
    return appSettingsRepository.getConfig();
  }
}
