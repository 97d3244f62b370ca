/*
 * Bundles the five collaborators a BurstMapper needs into one immutable value, so they can be
 * injected and passed as a single argument. The constructor rejects any null argument. Fields are
 * then fixed for the object's lifetime.
 */
package app.burst.mapping;

import app.analytics.event.AppConfiguration;
import app.domain.repository.ItemStore;
import app.interest.impl.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

public final class BurstMapperInputs {

    /**
     * Field names differ from the constructor parameter names. The null-check messages below use
     * the parameter names.
     */
    public final SourceResponseMapper sourceMapper;
    public final ErrorHandler exceptionLogger;
    public final ItemStore settingsRepository;
    public final StreamUrlCreator streamUrlCreator;
    public final AppConfiguration appConfiguration;

    public BurstMapperInputs(final SourceResponseMapper sourceResponseToBurstSource,
                             final ErrorHandler nonFatalExceptionLogger,
                             final ItemStore appSettingsRepository,
                             final StreamUrlCreator streamUrlCreator,
                             final AppConfiguration appConfiguration) {
        // Each check throws before any field is assigned, so a partially filled instance is never
        // produced.
        Intrinsics.checkNotNullParameter(sourceResponseToBurstSource, "sourceResponseToBurstSource");
        Intrinsics.checkNotNullParameter(nonFatalExceptionLogger, "nonFatalExceptionLogger");
        Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        Intrinsics.checkNotNullParameter(streamUrlCreator, "streamUrlCreator");
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        sourceMapper = sourceResponseToBurstSource;
        exceptionLogger = nonFatalExceptionLogger;
        settingsRepository = appSettingsRepository;
        this.streamUrlCreator = streamUrlCreator;
        this.appConfiguration = appConfiguration;
    }
}
