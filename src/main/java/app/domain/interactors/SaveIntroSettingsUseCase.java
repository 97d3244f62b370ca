/*
 * Saves an IntroSettings value through the injected IntroSettingsRepository when the interactor
 * runs, then returns Unit.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.analytics.event.IntroSettings;
import app.domain.repository.IntroSettingsRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * UseCase to save intro settings.
 */
public final class SaveIntroSettingsUseCase extends Interactor {
    public final IntroSettingsRepository introSettingsRepository;

    public SaveIntroSettingsUseCase(final AppDispatchers appDispatchers, final IntroSettingsRepository introSettingsRepository) {
        super(appDispatchers);
        // Java runs the superclass constructor before these checks, so a null appDispatchers
        // reaches Interactor before it is rejected here.
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        Intrinsics.checkNotNullParameter(introSettingsRepository, "introSettingsRepository");
        this.introSettingsRepository = introSettingsRepository;
    }

    @Override
    public Object doWork(final Object arg, final Continuation continuation) {
        // The argument is cast without a type check, so a value of any other type throws
        // ClassCastException; the continuation is unused and the method never suspends.
        introSettingsRepository.saveSettings((IntroSettings) arg);
        return Unit.INSTANCE;
    }
}
