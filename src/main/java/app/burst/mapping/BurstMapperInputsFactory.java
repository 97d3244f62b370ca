package app.burst.mapping;

import app.analytics.event.AppConfiguration;
import app.domain.repository.ItemStore;
import app.interest.impl.ErrorHandler;

/**
 * Stores five providers and does not read them until get() runs.
 */
public final class BurstMapperInputsFactory implements y.c.d_2 {

    public final b0.a.a<SourceResponseMapper> sourceMapperProvider;
    public final b0.a.a<ErrorHandler> exceptionLoggerProvider;
    public final b0.a.a<ItemStore> settingsRepositoryProvider;
    public final b0.a.a<StreamUrlCreator> streamUrlCreatorProvider;
    public final b0.a.a<AppConfiguration> appConfigurationProvider;

    public BurstMapperInputsFactory(final b0.a.a<SourceResponseMapper> sourceMapperProvider,
                                    final b0.a.a<ErrorHandler> exceptionLoggerProvider,
                                    final b0.a.a<ItemStore> settingsRepositoryProvider,
                                    final b0.a.a<StreamUrlCreator> streamUrlCreatorProvider,
                                    final b0.a.a<AppConfiguration> appConfigurationProvider){
        this.sourceMapperProvider = sourceMapperProvider;
        this.exceptionLoggerProvider = exceptionLoggerProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.streamUrlCreatorProvider = streamUrlCreatorProvider;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public Object get() {
        // On every call each provider is read once, left to right, and a new BurstMapperInputs is
        // built from the results.
        return new BurstMapperInputs(
                sourceMapperProvider.get(),
                exceptionLoggerProvider.get(),
                settingsRepositoryProvider.get(),
                streamUrlCreatorProvider.get(),
                appConfigurationProvider.get()
        );
    }
}
