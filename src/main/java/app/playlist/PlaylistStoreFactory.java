package app.playlist;

import app.burst.mapping.UserPreferencesWrapper;
import app.data.retrofit.RetrofitRunner;
import app.interest.impl.SectionSource;
import app.network.api.MediaService;
import app.network.api.SettingsService;
import app.network.api.TopStoryService;
import app.section.response.ItemResponseToSectionItem;
import app.section.response.SectionsResponseToSections;

/**
 * Field names do not follow their types. burstRepositoryProvider supplies a MediaService,
 * burstApiProvider a TopStoryService, burstCacheProvider a SettingsService, and
 * playlistRepositoryProvider a RetrofitRunner.
 */
public final class PlaylistStoreFactory implements y.c.d_2 {

    public final b0.a.a<MediaService> burstRepositoryProvider;
    public final b0.a.a<TopStoryService> burstApiProvider;
    public final b0.a.a<SettingsService> burstCacheProvider;
    public final b0.a.a<RetrofitRunner> playlistRepositoryProvider;
    public final b0.a.a<SectionsResponseToSections> playlistItemMapperProvider;
    public final b0.a.a<ItemResponseToSectionItem> playlistItemsMapperProvider;
    public final b0.a.a<UserPreferencesWrapper> userPreferencesWrapperProvider;
    public final b0.a.a<SectionSource> analyticsProvider;
    public final b0.a.a<TypeNameResolver> typeNameResolverProvider;
    public final b0.a.a<PlaylistsHolder> playlistsHolderProvider;

    public PlaylistStoreFactory(final b0.a.a<MediaService> burstRepositoryProvider,
                                final b0.a.a<TopStoryService> burstApiProvider,
                                final b0.a.a<SettingsService> burstCacheProvider,
                                final b0.a.a<RetrofitRunner> playlistRepositoryProvider,
                                final b0.a.a<SectionsResponseToSections> playlistItemMapperProvider,
                                final b0.a.a<ItemResponseToSectionItem> playlistItemsMapperProvider,
                                final b0.a.a<UserPreferencesWrapper> userPreferencesWrapperProvider,
                                final b0.a.a<SectionSource> analyticsProvider,
                                final b0.a.a<TypeNameResolver> typeNameResolverProvider,
                                final b0.a.a<PlaylistsHolder> playlistsHolderProvider) {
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
        // Builds a new SectionRetrofitRepository on each call. Java evaluates the arguments left
        // to right, so the ten providers are read in field order. Their positions must match that
        // constructor's parameter order, since several could be swapped only where the types
        // agree.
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
