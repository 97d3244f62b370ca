/*
 * Dagger factory for BurstMapperInputs. It holds one Provider per collaborator and asks each for a
 * value whenever get runs. Whether those values are shared across calls or rebuilt is decided by
 * the providers, not by this class.
 */
package app.burst.mapping;

import app.analytics.event.AppConfiguration;
import app.domain.repository.ItemStore;
import app.interest.impl.ErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BurstMapperInputsFactory implements Factory {

    public final Provider<SourceResponseMapper> sourceMapperProvider;
    public final Provider<ErrorHandler> exceptionLoggerProvider;
    public final Provider<ItemStore> settingsRepositoryProvider;
    public final Provider<StreamUrlCreator> streamUrlCreatorProvider;
    public final Provider<AppConfiguration> appConfigurationProvider;

    /**
     * Stores the providers without null checks. A null provider only fails later, when get
     * dereferences it.
     */
    public BurstMapperInputsFactory(final Provider<SourceResponseMapper> sourceMapperProvider,
                                    final Provider<ErrorHandler> exceptionLoggerProvider,
                                    final Provider<ItemStore> settingsRepositoryProvider,
                                    final Provider<StreamUrlCreator> streamUrlCreatorProvider,
                                    final Provider<AppConfiguration> appConfigurationProvider){
        this.sourceMapperProvider = sourceMapperProvider;
        this.exceptionLoggerProvider = exceptionLoggerProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.streamUrlCreatorProvider = streamUrlCreatorProvider;
        this.appConfigurationProvider = appConfigurationProvider;
    }

    @Override
    public Object get() {
        // Calls each provider once per get, in constructor-parameter order. The results are handed
        // to BurstMapperInputs, which null-checks every one.
        return new BurstMapperInputs(
                sourceMapperProvider.get(),
                exceptionLoggerProvider.get(),
                settingsRepositoryProvider.get(),
                streamUrlCreatorProvider.get(),
                appConfigurationProvider.get()
        );
    }
}
