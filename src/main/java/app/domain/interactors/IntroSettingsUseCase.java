/*
 * Exposes the IntroSettingsRepository's settings flow through the parameterless observable
 * Interactor base.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.analytics.event.IntroSettings;
import app.domain.repository.IntroSettingsRepository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class IntroSettingsUseCase extends ParameterlessObservableInteractor<IntroSettings> {
    public final IntroSettingsRepository introSettingsRepository;

    @Override
    public Object doWork(Continuation<? super Flow<? extends IntroSettings>> continuation) {
        // Returns the repository's flow directly without suspending, so each call yields whatever
        // observeSettings hands back.
        return this.introSettingsRepository.observeSettings();
    }

    public IntroSettingsUseCase(AppDispatchers appDispatchers, IntroSettingsRepository introSettingsRepository) {
        super(appDispatchers);
        this.introSettingsRepository = introSettingsRepository;
    }


}
