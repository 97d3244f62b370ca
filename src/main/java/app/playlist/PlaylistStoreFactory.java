/*
 * Dagger factory that builds a SectionRetrofitRepository from ten injected collaborators. These
 * are services, a Retrofit runner, section and item mappers, the user-preferences wrapper, a
 * section source, the type-name resolver and the shared playlists holder. Each get call asks every
 * provider for a value and constructs a new repository.
 */
package app.playlist;

import app.burst.mapping.UserPreferencesWrapper;
import app.data.retrofit.RetrofitRunner;
import app.interest.impl.SectionSource;
import app.network.api.MediaService;
import app.network.api.SettingsService;
import app.network.api.TopStoryService;
import app.section.response.ItemResponseToSectionItem;
import app.section.response.SectionsResponseToSections;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaylistStoreFactory implements Factory {

    /**
     * Field names do not match the types they provide. For example, this supplies a MediaService
     * and the next a TopStoryService. Go by the type parameter when wiring.
     */
    public final Provider<MediaService> burstRepositoryProvider;
    public final Provider<TopStoryService> burstApiProvider;
    public final Provider<SettingsService> burstCacheProvider;
    public final Provider<RetrofitRunner> playlistRepositoryProvider;
    public final Provider<SectionsResponseToSections> playlistItemMapperProvider;
    public final Provider<ItemResponseToSectionItem> playlistItemsMapperProvider;
    public final Provider<UserPreferencesWrapper> userPreferencesWrapperProvider;
    public final Provider<SectionSource> analyticsProvider;
    public final Provider<TypeNameResolver> typeNameResolverProvider;
    public final Provider<PlaylistsHolder> playlistsHolderProvider;

    /**
     * Keeps the providers without null checks. Failures surface only when get calls them.
     */
    public PlaylistStoreFactory(final Provider<MediaService> burstRepositoryProvider,
                                final Provider<TopStoryService> burstApiProvider,
                                final Provider<SettingsService> burstCacheProvider,
                                final Provider<RetrofitRunner> playlistRepositoryProvider,
                                final Provider<SectionsResponseToSections> playlistItemMapperProvider,
                                final Provider<ItemResponseToSectionItem> playlistItemsMapperProvider,
                                final Provider<UserPreferencesWrapper> userPreferencesWrapperProvider,
                                final Provider<SectionSource> analyticsProvider,
                                final Provider<TypeNameResolver> typeNameResolverProvider,
                                final Provider<PlaylistsHolder> playlistsHolderProvider) {
        this.burstRepositoryProvider = burstRepositoryProvider;
        this.burstApiProvider = burstApiProvider;
        this.burstCacheProvider = burstCacheProvider;
        this.playlistRepositoryProvider = playlistRepositoryProvider;
        this.playlistItemMapperProvider = playlistItemMapperProvider;
        this.playlistItemsMapperProvider = playlistItemsMapperProvider;
        this.userPreferencesWrapperProvider = userPreferencesWrapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.typeNameResolverProvider = typeNameResolverProvider;
        this.playlistsHolderProvider = playlistsHolderProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed positionally in field-declaration order and must stay aligned with
        // the repository constructor's parameter order. Sharing of values such as the playlists
        // holder depends on how each provider is scoped.
        return new SectionRetrofitRepository(
                burstRepositoryProvider.get(),
                burstApiProvider.get(),
                burstCacheProvider.get(),
                playlistRepositoryProvider.get(),
                playlistItemMapperProvider.get(),
                playlistItemsMapperProvider.get(),
                userPreferencesWrapperProvider.get(),
                analyticsProvider.get(),
                typeNameResolverProvider.get(),
                playlistsHolderProvider.get()
        );
    }
}
