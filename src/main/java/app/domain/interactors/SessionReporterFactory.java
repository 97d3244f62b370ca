/*
 * Dagger factory for SaveIntroSettingsUseCase. Each get() call resolves the dispatchers and the
 * IntroSettingsRepository from their providers and builds a new use case, passing them in that
 * order.
 */
package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.IntroSettingsRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionReporterFactory
implements Factory {

    public final Provider<AppDispatchers>
            appDispatchersProvider;

    /**
     * Supplies the IntroSettingsRepository given to the use case as its second argument.
     */
    public final Provider<IntroSettingsRepository>
            userRepositoryProvider;

    public SessionReporterFactory(
            Provider<AppDispatchers> appDispatchers,
            Provider<IntroSettingsRepository> userRepository
    ) {

        appDispatchersProvider = appDispatchers;
        userRepositoryProvider = userRepository;
    }

    @Override
    public Object get() {

        AppDispatchers appDispatchers =
                appDispatchersProvider.get();

        IntroSettingsRepository settingsRepository =
                userRepositoryProvider.get();

        return new SaveIntroSettingsUseCase(
                appDispatchers,
                settingsRepository
        );
    }
}
