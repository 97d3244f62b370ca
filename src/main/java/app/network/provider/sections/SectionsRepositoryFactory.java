/*
 * Dagger factory that builds an AppSettingsCachedRepository from five providers: the Retrofit
 * runner, settings service, settings response mapper, section holder and settings store. get
 * resolves each provider once per call, in field order, and passes the results to the repository
 * constructor in that same order.
 */
package app.network.provider.sections;

import app.data.retrofit.RetrofitRunner;
import app.interest.api.SettingsStore;
import app.network.api.SettingsService;
import app.settings.mapping.SettingsResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionsRepositoryFactory implements Factory {

    public final Provider<RetrofitRunner> dataSource;
    public final Provider<SettingsService> settingsService;
    public final Provider<SettingsResponseMapper> sectionMapper;
    public final Provider<SectionHolder> sectionHolder;
    public final Provider<SettingsStore> repository;

    public SectionsRepositoryFactory(final Provider<RetrofitRunner> dataSource,
                                     final Provider<SettingsService> settingsService,
                                     final Provider<SettingsResponseMapper> sectionMapper, Provider<SectionHolder> sectionHolder, Provider<SettingsStore> repository) {
        this.dataSource = dataSource;
        this.settingsService = settingsService;
        this.sectionMapper = sectionMapper;
        this.sectionHolder = sectionHolder;
        this.repository = repository;
    }

    @Override
    public Object get() {
        final var dataSource = this.dataSource.get();
        final var settingsService = this.settingsService.get();
        final var sectionMapper = this.sectionMapper.get();
        // The holder comes from its own provider, so repositories built by separate get calls
        // share section state only if that provider hands out one shared instance.
        final var sectionHolder = this.sectionHolder.get();
        final var repository = this.repository.get();

        return new AppSettingsCachedRepository(dataSource, settingsService, sectionMapper, sectionHolder, repository);
    }
}
