package app.domain.interactors;

import app.analytics.event.AppDispatchers;
import app.domain.repository.IntroSettingsRepository;

/**
 * Every get() builds a new SessionReporter from the current values of both providers, without
 * caching.
 */
public final class SessionReporterFactory
implements y.c.d_2 {

    /**
     * Resolved lazily, once per get() call, not at construction.
     */
    public final b0.a.a<AppDispatchers>
            appDispatchersProvider;

    public final b0.a.a<IntroSettingsRepository>
            userRepositoryProvider;

    public SessionReporterFactory(
            b0.a.a<AppDispatchers> appDispatchers,
            b0.a.a<IntroSettingsRepository> userRepository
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

        return new SessionReporter(
                appDispatchers,
                settingsRepository
        );
    }
}
