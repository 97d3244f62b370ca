/*
 * Builds the app's dependency graph as a set of javax.inject Providers, wired in the constructor
 * in dependency order so that no bound object is created until some get() first asks for it. The
 * entry point a() is called with the application: it sets the application's own fields and
 * registers one injector per service, receiver and activity in a map, which a
 * DispatchingAndroidInjector then serves. Each MainActivity injection builds a fresh ActivityScope
 * around that activity. The scope's injector goes to the activity and its fragments, and its
 * view-model factory draws on the app-wide singletons plus the activity's own navigator.
 */
package app.di;

import android.content.Context;
import android.location.LocationManager;

import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.ExoPlayer;
import com.norvinia.app.Norvinia;
import com.norvinia.app.main.MainActivity;
import com.norvinia.app.main.NotificationService;
import com.norvinia.app.receivers.ReferrerReceiver;
import com.norvinia.media.MusicService;
import com.norvinia.media.download.MusicDownloadService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.assistant.dialog.AssistantDialogFragment;
import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import app.base.BaseFragment;
import app.di.providers.CachedStoreProvider;
import app.di.providers.LazyStoreProvider;
import app.di.providers.ScopedStoreProvider;
import app.di.providers.ViewModelFactory;
import app.di.providers.ViewModelFactory2;
import app.di.providers.ViewModelProviderFactory;
import app.favorites.FavoriteBurstsFragment;
import app.feed.FeedFragment;
import app.feed.FeedViewModel;
import app.feed.HomeViewModelFactory;
import app.interest.impl.ErrorHandler;
import app.main.FragmentNavigator;
import app.media.BurstError;
import app.navigation.NavigationHost;
import app.navigation.TabsOwner;
import app.onboarding.OnboardingFragment;
import app.playback.PlaybackController;
import app.player.FullPlayerFragment;
import app.player.MiniPlayerFragment;
import app.player.PlayerFragment;
import app.playlists.PlaylistListFragment;
import app.playlists.PlaylistsViewModel;
import app.playlists.PlaylistsViewModelFactory;
import app.profile.ProfileFragment;
import app.recentlyplayed.RecentlyPlayedFragment;
import app.search.SearchFragment;
import app.search_dialog.SearchDialogFragment;
import app.settings.SettingsFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import network.di.BackendSetting;
import okhttp3.Interceptor;

/**
 * The application's object graph, written out by hand in the form the generated code of the tree
 * takes (the build runs no annotation processor): one provider per binding, built from the tree's
 * {@code *Factory} and {@code *Provider} classes, or from the class's constructor where the tree has no
 * factory for it. App-wide bindings are singletons (DoubleCheck); view models and the voice recognizer (one per
 * assistant session) are not. The bindings
 * that need MainActivity (its navigator, and the view models that use it) live in {@link ActivityScope},
 * one per activity, which also injects the activity's fragments.
 * <p>
 * {@link #a} injects the application and gives it the DispatchingAndroidInjector for the services,
 * the receiver and the activity.
 */
public final class AppComponent {
    /**
     * The instance the constructor received. context wraps this same object, and the
     * locationManager provider calls getSystemService on it directly.
     */
    public final Norvinia application;

    /**
     * An InstanceFactory over the application, so every get() returns that one object and never a
     * new context. Most providers that need Android resources take this.
     */
    public final Provider<android.content.Context> context;
    public final Provider<android.content.ComponentName> componentName;
    public final Provider<com.norvinia.media.session_connection.MediaSessionConnection> mediaSessionConnection;
    public final Provider<app.analytics.event.AppConfiguration> appConfiguration;
    public final Provider<com.mixpanel.android.mpmetrics.MixpanelAPI> mixpanelAPI;
    public final Provider<com.google.gson.Gson> gson;
    public final Provider<android.content.SharedPreferences> sharedPreferences;
    public final Provider<app.playback.StringResources> stringResources;
    public final Provider<app.interest.api.SettingsStore> settingsStore;
    public final Provider<app.interest.impl.SectionSource> sectionSource;
    public final Provider<app.playback.MixpanelUserTracker> mixpanelUserTracker;
    public final Provider<app.analytics.event.AppDispatchers> appDispatchers;
    /**
     * A fixed one-element list holding a BackendSetting, built once in the constructor. Three of
     * the OkHttpClient bindings read it; downloadOkHttpClient takes the ad URL interceptor
     * instead.
     */
    public final Provider<java.util.List<okhttp3.Interceptor>> interceptors;
    public final Provider<okhttp3.OkHttpClient> norviniaOkHttpClient;
    public final Provider<app.network.api.TopStoryService> topStoryService;
    public final Provider<app.network.api.MediaService> mediaService;
    public final Provider<okhttp3.OkHttpClient> airouterOkHttpClient;
    public final Provider<app.network.api.EventService> eventService;
    public final Provider<app.data.retrofit.RetrofitRunner> retrofitRunner;
    public final Provider<okhttp3.OkHttpClient> okHttpClient;
    public final Provider<com.norvinia.domain.utils.HttpClient> httpClient;
    public final Provider<app.data.network.mapper.StringRequestMapper> stringRequestMapper;
    public final Provider<app.data.network.mapper.RegisterResponseMapper> registerResponseMapper;
    public final Provider<app.data.network.mapper.KeyRequestMapper> keyRequestMapper;
    public final Provider<app.data.network.mapper.PreferenceRequestMapper> preferenceRequestMapper;
    public final Provider<app.data.network.mapper.UserPreferenceRequestMapper> userPreferenceRequestMapper;
    public final Provider<app.data.network.mapper.AdvertisementEventMapper> advertisementEventMapper;
    public final Provider<app.data.network.mapper.EventRequestMapper> eventRequestMapper;
    public final Provider<app.data.network.mapper.KeyRequestResponseMapper> keyRequestResponseMapper;
    public final Provider<app.data.network.mapper.PreferenceResponseMapper> preferenceResponseMapper;
    public final Provider<app.data.network.mapper.UserPreferenceResponseMapper> userPreferenceResponseMapper;
    public final Provider<app.data.network.mapper.PostUserPreferenceResponseMapper> postUserPreferenceResponseMapper;
    public final Provider<app.burst.mapping.AdResponseMapper> adResponseMapper;
    public final Provider<app.domain.repository.ProfileStore> profileStore;
    public final Provider<app.interest.impl.UuidGenerator> uuidGenerator;
    public final Provider<app.playback.ContextHolder> contextHolder;
    public final Provider<app.interest.impl.ValueProvider> valueProvider;
    public final Provider<app.interest.impl.InterestCategoryStub> interestCategoryStub;
    public final Provider<app.playback.ActivityTracker> activityTracker;
    public final Provider<app.interest.impl.PayloadSource> payloadSource;
    public final Provider<app.interest.impl.KeyProvider> keyProvider;
    public final Provider<app.interest.impl.UuidSession> uuidSession;
    public final Provider<app.interest.impl.CategoryConfigSource> categoryConfigSource;
    public final Provider<app.interest.impl.CategoryProvider> categoryProvider;
    public final Provider<app.interest.impl.TextResolver> textResolver;
    public final Provider<app.domain.interactors.PlayerEventReporter> playerEventReporter;
    public final Provider<com.google.firebase.analytics.FirebaseAnalytics> firebaseAnalytics;
    public final Provider<analytics.AnalyticsEvent> analyticsEvent;
    public final Provider<app.interest.impl.ItemActionsView> itemActionsView;
    public final Provider<app.domain.interactors.RegisterUser> registerUser;
    public final Provider<app.domain.interactors.GetUser> getUser;
    public final Provider<app.feed.mapping.VoiceSearchEndpoint> voiceSearchEndpoint;
    public final Provider<app.burst.mapping.SourceResponseMapper> sourceResponseMapper;
    /**
     * Not a provider of its own: it hands out the same singleton that analyticsEvent holds, typed
     * as ErrorHandler.
     */
    public final Provider<app.interest.impl.ErrorHandler> errorHandler;
    public final Provider<app.network.api.SettingsService> settingsService;
    public final Provider<app.settings.mapping.SettingsResponseMapper> settingsResponseMapper;
    public final Provider<app.network.provider.sections.SectionHolder> sectionHolder;
    public final Provider<app.domain.repository.ItemStore> itemStore;
    public final Provider<app.interest.api.FeatureFlags> featureFlags;
    public final Provider<app.burst.mapping.StreamUrlCreator> streamUrlCreator;
    public final Provider<app.burst.mapping.BurstMapperInputs> burstMapperInputs;
    public final Provider<app.burst.mapping.BurstMapperWrapper> burstMapperWrapper;
    public final Provider<app.domain.repository.PostStore> postStore;
    public final Provider<app.domain.interactors.RefreshUserPersonal> refreshUserPersonal;
    public final Provider<com.google.android.exoplayer2.analytics.AnalyticsCollector> analyticsCollector;
    public final Provider<com.google.android.exoplayer2.database.ExoDatabaseProvider> exoDatabaseProvider;
    public final Provider<com.google.android.exoplayer2.upstream.cache.Cache> cache;
    public final Provider<app.media.player.events.PlayerEventFlow> playerEventFlow;
    public final Provider<kotlinx.coroutines.CoroutineScope> coroutineScope;
    public final Provider<app.media.ListenedMediaObserver.ObserverFactory> listenedMediaObserverObserverFactory;
    public final Provider<com.squareup.sqldelight.db.SqlDriver> sqlDriver;
    public final Provider<app.database.adapter.DateAdapter> dateAdapter;
    public final Provider<app.database.adapter.OffsetDateAdapter> offsetDateAdapter;
    public final Provider<app.database.AppDatabase> appDatabase;
    public final Provider<burst.FavoriteQueries> favoriteQueries;
    public final Provider<app.domain.repository.FavoriteBurstStore> favoriteBurstStore;
    public final Provider<app.domain.interactors.ObservePlaylist> observePlaylist;
    public final Provider<app.ui.mapper.ItemMapper> itemMapper;
    public final Provider<app.media.mappers.MediaItemToMediaMetadataMapper> mediaItemToMediaMetadataMapper;
    public final Provider<app.media.mappers.MediaItemToExoPlayerMapper> mediaItemToExoPlayerMapper;
    public final Provider<app.playback.ImageDownloader> imageDownloader;
    public final Provider<app.interest.impl.EmptyState> emptyState;
    public final Provider<app.network.api.AdUrlInterceptor> adUrlInterceptor;
    public final Provider<okhttp3.OkHttpClient> downloadOkHttpClient;
    public final Provider<com.google.android.exoplayer2.offline.DownloadManager> downloadManager;
    public final Provider<app.media.download.DownloadTracker> downloadTracker;
    public final Provider<app.media.download.CacheHolder> cacheHolder;
    public final Provider<app.media.download.MediaDownloadController> mediaDownloadController;
    public final Provider<app.media.MediaPlaybackController> mediaPlaybackController;
    public final Provider<d.a.m.utils.ExoPlayerMessageSetter> exoPlayerMessageSetter;
    public final Provider<app.media.AdStateProvider> adStateProvider;
    public final Provider<app.media.BrowserTree> browserTree;
    /**
     * Shares browserTree's singleton, so anything asking for the playback controller gets the same
     * object MusicService receives through setBurstPlayer.
     */
    public final Provider<app.playback.PlaybackController> playbackController;
    public final Provider<app.domain.interactors.PostAdvertisementEvent> postAdvertisementEvent;
    public final Provider<app.interest.impl.ResultListener> resultListener;
    public final Provider<app.domain.interactors.GetAdvertisementUrl> getAdvertisementUrl;
    public final Provider<app.media.AdUriResolver> adUriResolver;
    public final Provider<com.google.android.exoplayer2.source.MediaSourceFactory> mediaSourceFactory;
    public final Provider<com.google.android.exoplayer2.SimpleExoPlayer> simpleExoPlayer;
    /**
     * Starts as an empty DelegateFactory and gets simpleExoPlayer as its delegate near the end of
     * the constructor. This lets providers built earlier hold the player before the player's own
     * provider exists.
     */
    public final Provider<com.google.android.exoplayer2.ExoPlayer> exoPlayer;
    public final Provider<app.domain.interactors.GetUserForPlaylist> getUserForPlaylist;
    public final Provider<app.playback.ViewContext> viewContext;
    /**
     * Not wrapped in DoubleCheck, so each get() asks the application for the location system
     * service again.
     */
    public final Provider<android.location.LocationManager> locationManager;
    public final Provider<app.location2.AndroidLocationService> androidLocationService;
    public final Provider<com.google.android.gms.location.FusedLocationProviderClient> fusedLocationProviderClient;
    public final Provider<app.location2.GooglePlayServicesLocationService> googlePlayServicesLocationService;
    public final Provider<app.domain.repository.SettingsFetcher> settingsFetcher;
    public final Provider<app.domain.repository.TimeStore> timeStore;
    public final Provider<app.playback.PermissionChecker> permissionChecker;
    public final Provider<app.interest.impl.FlagChecker> flagChecker;
    public final Provider<app.domain.interactors.GetLocation> getLocation;
    public final Provider<burst.ListenedQueries> listenedQueries;
    public final Provider<app.domain.repository.InterestStore> interestStore;
    public final Provider<app.domain.interactors.FilterListenedBursts> filterListenedBursts;
    public final Provider<app.domain.interactors.RequestPlaylist> requestPlaylist;
    public final Provider<app.domain.interactors.GetPlaylist> getPlaylist;
    public final Provider<app.domain.interactors.NotifyPlayedUri> notifyPlayedUri;
    public final Provider<app.media.mappers.MediaItemFactory> mediaItemFactory;
    public final Provider<app.section.response.ImageResponseToSectionImage> imageResponseToSectionImage;
    public final Provider<app.section.response.ItemResponseToSectionItem> itemResponseToSectionItem;
    public final Provider<app.section.response.SectionResponseToSection> sectionResponseToSection;
    public final Provider<app.section.response.SectionsResponseToSections> sectionsResponseToSections;
    public final Provider<app.burst.mapping.UserPreferencesWrapper> userPreferencesWrapper;
    public final Provider<app.playlist.TypeNameResolver> typeNameResolver;
    public final Provider<app.playlist.PlaylistsHolder> playlistsHolder;
    public final Provider<app.domain.repository.FeedStore> feedStore;
    public final Provider<burst.HistoryQueries> historyQueries;
    public final Provider<burst.PlaylistQueries> playlistQueries;
    public final Provider<app.domain.repository.ListStore> listStore;
    public final Provider<app.domain.interactors.ObserveSections> observeSections;
    public final Provider<app.domain.interactors.GetSections> getSections;
    public final Provider<app.media.mappers.SectionMapper> sectionMapper;
    public final Provider<app.media.BurstSource> burstSource;
    /**
     * Shares burstSource's singleton, which searchCallback reads as a BurstError.
     */
    public final Provider<app.media.BurstError> burstError;
    public final Provider<app.media.mappers.MediaMetadataMapper> mediaMetadataMapper;
    public final Provider<app.media.SearchCallback> searchCallback;
    public final Provider<app.domain.interactors.AddListenedBurst> addListenedBurst;
    public final Provider<app.media.notification.PlaybackNotificationController> playbackNotificationController;
    public final Provider<app.media.MediaNotificationManager.NotificationDependencies> mediaNotificationManagerNotificationDependencies;
    public final Provider<app.playback.NotificationChannelCreator> notificationChannelCreator;
    /**
     * These two SingleLiveEvent buses and fetchResultEvents are app-wide singletons, so
     * MainActivity and every view-model builder given them share one instance of each.
     */
    public final Provider<app.playback.SingleLiveEvent<app.analytics.event.PlayRequest>> playRequestEvents;
    public final Provider<app.playback.SingleLiveEvent<app.analytics.event.ViewBase>> navigationEvents;
    /**
     * Assigned without DoubleCheck in the constructor, so each get() builds a new wrapper.
     */
    public final Provider<app.playback.VoiceRecognizerWrapper> voiceRecognizerWrapper;
    public final Provider<app.playback.PlayRequestHandler> playRequestHandler;
    public final Provider<app.domain.interactors.FavoriteBurstUseCase> favoriteBurstUseCase;
    public final Provider<app.domain.interactors.DeleteFavoriteBurst> deleteFavoriteBurst;
    public final Provider<app.domain.interactors.FavoriteBurstsUseCase> favoriteBurstsUseCase;
    public final Provider<app.playback.SingleLiveEvent<app.analytics.event.FetchResult>> fetchResultEvents;
    /**
     * A different class from the one behind sectionMapper (feed mapper rather than media mapper);
     * homeViewModelDependencies takes this one.
     */
    public final Provider<app.feed.mapper.SectionMapper> sectionMapper2;
    public final Provider<app.domain.interactors.AddPlayHistoryItem> addPlayHistoryItem;
    public final Provider<app.playback.ExternalIntentLauncher> externalIntentLauncher;
    public final Provider<app.domain.interactors.GetAppSettingsUseCase> getAppSettingsUseCase;
    public final Provider<app.feed.ScrollEventLogger> scrollEventLogger;
    public final Provider<app.feed.HomeViewModelDependencies> homeViewModelDependencies;
    public final Provider<app.domain.interactors.GetSection> getSection;
    public final Provider<app.feed.mapper.SectionItemsHolder> sectionItemsHolder;
    public final Provider<app.main.DeepLinkMapper> deepLinkMapper;
    public final Provider<app.domain.interactors.RefreshLocationInteractor> refreshLocationInteractor;
    public final Provider<app.interest.impl.SuspendCategoryLoader> suspendCategoryLoader;
    public final Provider<app.domain.interactors.RefreshAppSettings> refreshAppSettings;
    public final Provider<app.domain.interactors.RefreshInterestSettings> refreshInterestSettings;
    public final Provider<app.domain.interactors.GetPlaylistUseCase> getPlaylistUseCase;
    public final Provider<app.domain.interactors.TrendingCategoryUseCase> trendingCategoryUseCase;
    public final Provider<app.domain.interactors.GetInterestSettings> getInterestSettings;
    public final Provider<app.domain.interactors.InterestChangeUseCase> interestChangeUseCase;
    public final Provider<app.domain.interactors.UpdateInterestSettings> updateInterestSettings;
    public final Provider<app.domain.interactors.GetPreferenceImages> getPreferenceImages;
    public final Provider<app.domain.interactors.AddPersonalInterestUseCase> addPersonalInterestUseCase;
    public final Provider<app.ui.mapper.KeywordChipMapper> keywordChipMapper;
    public final Provider<app.ui.mapper.InterestCategoryMapper> interestCategoryMapper;
    public final Provider<app.interests.colors.BurstColorMapper> burstColorMapper;
    public final Provider<app.domain.repository.IntroSettingsRepository> introSettingsRepository;
    public final Provider<app.domain.interactors.SaveIntroSettingsUseCase> saveIntroSettingsUseCase;
    public final Provider<app.domain.interactors.IntroSettingsUseCase> introSettingsUseCase;
    public final Provider<app.menu.ResourceWrapper> resourceWrapper;
    public final Provider<app.domain.interactors.DeleteListenedBurst> deleteListenedBurst;
    public final Provider<app.domain.interactors.GetListenedBurstUseCase> getListenedBurstUseCase;
    public final Provider<app.domain.interactors.GetUserUseCase> getUserUseCase;
    public final Provider<app.domain.interactors.RefreshPopularTags> refreshPopularTags;
    public final Provider<app.domain.interactors.PersonalCategoryUseCase> personalCategoryUseCase;
    public final Provider<d.a.b.share.factory.ShareTextProvider> shareTextProvider;
    public final Provider<app.domain.interactors.AddKeyword> addKeyword;
    public final Provider<app.domain.interactors.DeleteKeyword> deleteKeyword;
    public final Provider<app.domain.interactors.ToggleKeyword> toggleKeyword;
    public final Provider<app.domain.interactors.ObserveSelectedKeywords> observeSelectedKeywords;
    public final Provider<app.data.bursturl.ParamStore> paramStore;
    public final Provider<app.network.provider.shortener.ShortenerResponseMapper> shortenerResponseMapper;
    public final Provider<app.domain.repository.DetailStore> detailStore;
    public final Provider<app.domain.interactors.BurstUrlUseCase> burstUrlUseCase;
    public final Provider<app.interest.impl.FlowSource> flowSource;

    /**
     * Each field is assigned only after the fields it takes. Java rejects reading a blank final
     * field before it is set, and that holds inside lambdas too. Every get() call written here
     * sits inside a lambda, so the constructor itself creates only wrappers, factory objects and
     * the interceptor list, and no bound service, database or player.
     */
    public AppComponent(Norvinia application, Object unused) {
        this.application = application;
        // Created first because the player sits in a cycle. playerEventFlow,
        // mediaPlaybackController and exoPlayerMessageSetter need exoPlayer, and browserTree needs
        // all three. The player built by simpleExoPlayer reaches browserTree through
        // mediaSourceFactory, adUriResolver and playbackController. A get() on this provider
        // before setDelegate has run throws.
        this.exoPlayer = new DelegateFactory<>();
        this.context = InstanceFactory.create((Context) application);
        this.componentName = DoubleCheck.provider(new app.media.ComponentNameProvider(context));
        // A single connection built from context and componentName. The application, MusicService,
        // mediaPlaybackController and burstSource all receive this same instance.
        this.mediaSessionConnection = DoubleCheck.provider((Provider) new com.norvinia.media.session_connection.MediaSessionConnection_Factory(context, componentName));
        this.appConfiguration = DoubleCheck.provider(new app.di.providers.AppConfigurationProvider(context));
        // mixpanelAPI reads appConfiguration, so the configuration is bound first;
        // mixpanelUserTracker wraps it and a() hands that tracker to the application as its
        // logger.
        this.mixpanelAPI = DoubleCheck.provider(new app.di.services.MixpanelProvider(context, appConfiguration));
        this.gson = DoubleCheck.provider(new network.di.GsonProvider());
        this.sharedPreferences = DoubleCheck.provider(new app.di.services.SharedPreferencesProvider(context));
        this.stringResources = DoubleCheck.provider(new app.playback.StringResourcesFactory(context));
        // settingsStore is taken by a large part of the graph. a() also hands this same instance
        // to the application as its user preferences and to ReferrerReceiver.
        this.settingsStore = DoubleCheck.provider((Provider) new app.preferences.AppPreferencesFactory(gson, sharedPreferences, stringResources));
        this.sectionSource = DoubleCheck.provider(new app.playback.ReleaseModeProviderFactory());
        this.mixpanelUserTracker = DoubleCheck.provider(new app.playback.MixpanelUserTrackerFactory(mixpanelAPI, settingsStore, sectionSource));
        this.appDispatchers = DoubleCheck.provider(new app.di.providers.AppDispatchersProvider());
        // Unlike the rest of the graph, this list and its BackendSetting are created immediately
        // and never replaced.
        this.interceptors = InstanceFactory.create(Collections.<Interceptor>singletonList(new BackendSetting()));
        // This client and the next each combine the shared interceptor list with appConfiguration.
        // topStoryService, mediaService, settingsService and voiceSearchEndpoint use this one, and
        // eventService uses the second.
        this.norviniaOkHttpClient = DoubleCheck.provider(new network.di.NorviniaOkHttpClientProvider(interceptors, appConfiguration));
        this.topStoryService = DoubleCheck.provider(new network.di.NorviniaV2ApiProvider(norviniaOkHttpClient, gson));
        this.mediaService = DoubleCheck.provider(new network.di.NorviniaApiProvider(norviniaOkHttpClient, gson));
        this.airouterOkHttpClient = DoubleCheck.provider(new network.di.AiRouterOkHttpClientProvider(interceptors, appConfiguration));
        this.eventService = DoubleCheck.provider(new network.di.AiRouterApiProvider(airouterOkHttpClient, gson));
        this.retrofitRunner = DoubleCheck.provider(new app.data.retrofit.DataSourceProvider());
        // The third client takes only the interceptor list. httpClient wraps it together with the
        // dispatchers, and profileStore is the binding that receives httpClient.
        this.okHttpClient = DoubleCheck.provider(new network.di.BaseOkHttpClientProvider(interceptors));
        this.httpClient = DoubleCheck.provider(new app.interest.impl.HttpClientProvider(appDispatchers, okHttpClient));
        this.stringRequestMapper = DoubleCheck.provider(new app.data.network.mapper.StringRequestMapperFactory());
        this.registerResponseMapper = DoubleCheck.provider(new app.data.network.mapper.RegisterResponseMapperFactory());
        this.keyRequestMapper = DoubleCheck.provider(new app.data.network.mapper.KeyRequestMapperFactory());
        // The request and response mapper chains nest: each mapper takes the one bound just before
        // it, so they must stay in this order.
        this.preferenceRequestMapper = DoubleCheck.provider(new app.data.network.mapper.PreferenceRequestMapperFactory(keyRequestMapper));
        this.userPreferenceRequestMapper = DoubleCheck.provider(new app.data.network.mapper.UserPreferenceRequestMapperFactory(preferenceRequestMapper));
        this.advertisementEventMapper = DoubleCheck.provider(new app.data.network.mapper.AdvertisementEventMapperFactory());
        // eventRequestMapper needs gson and advertisementEventMapper, so both are bound above it.
        this.eventRequestMapper = DoubleCheck.provider(new app.data.network.mapper.ApiClientFactory(gson, advertisementEventMapper));
        this.keyRequestResponseMapper = DoubleCheck.provider(new app.data.network.mapper.KeyRequestResponseMapperFactory());
        this.preferenceResponseMapper = DoubleCheck.provider(new app.data.network.mapper.PreferenceResponseMapperFactory(keyRequestResponseMapper));
        this.userPreferenceResponseMapper = DoubleCheck.provider(new app.data.network.mapper.UserPreferenceResponseMapperFactory(preferenceResponseMapper));
        this.postUserPreferenceResponseMapper = DoubleCheck.provider(new app.data.network.mapper.PostUserPreferenceResponseMapperFactory(userPreferenceRequestMapper));
        this.adResponseMapper = DoubleCheck.provider(new app.burst.mapping.AdResponseMapperFactory());
        // profileStore gathers the three API services, the request runner, the plain HTTP client,
        // appConfiguration and seven mappers. Each interactor below that takes profileStore shares
        // this one instance.
        this.profileStore = DoubleCheck.provider(new app.section.di.RepositoryFactory(appConfiguration, topStoryService, mediaService, eventService, retrofitRunner, httpClient, stringRequestMapper, registerResponseMapper, userPreferenceRequestMapper, eventRequestMapper, userPreferenceResponseMapper, postUserPreferenceResponseMapper, adResponseMapper));
        this.uuidGenerator = DoubleCheck.provider(new app.interest.impl.UuidGeneratorProvider());
        this.contextHolder = DoubleCheck.provider((Provider) new app.playback.ContextHolderFactory(context));
        this.valueProvider = DoubleCheck.provider(new app.playback.ContextProviderFactory(context, contextHolder));
        this.interestCategoryStub = DoubleCheck.provider(new app.interest.impl.InterestCategoryStubProvider());
        this.activityTracker = DoubleCheck.provider((Provider) new app.playback.ResourceProviderFactory(context));
        // activityTracker feeds both payloadSource and categoryConfigSource, so both read one
        // tracker.
        this.payloadSource = DoubleCheck.provider(new app.activity.TopActivityStatusFactory(activityTracker));
        this.keyProvider = DoubleCheck.provider(new app.playback.WindowSizeProviderFactory());
        this.uuidSession = DoubleCheck.provider(new app.interest.impl.UuidSessionProvider(uuidGenerator));
        this.categoryConfigSource = DoubleCheck.provider(new app.lifecycle.ForegroundStateProviderFactory(activityTracker));
        this.categoryProvider = DoubleCheck.provider(new app.interest.impl.EmptyCategoryProviderFactory());
        this.textResolver = DoubleCheck.provider(new app.interest.impl.TextResolverProvider());
        // playerEventReporter takes twelve inputs, including profileStore and settingsStore;
        // itemActionsView and postAdvertisementEvent both build on it.
        this.playerEventReporter = DoubleCheck.provider(new app.domain.interactors.MainScreenProvider(appDispatchers, profileStore, settingsStore, appConfiguration, interestCategoryStub, payloadSource, keyProvider, uuidSession, categoryConfigSource, valueProvider, categoryProvider, textResolver));
        this.firebaseAnalytics = DoubleCheck.provider(new app.di.services.AnalyticsProvider(context));
        // analyticsEvent combines firebaseAnalytics with settingsStore; itemActionsView takes it,
        // and errorHandler reuses it under another type.
        this.analyticsEvent = DoubleCheck.provider(new analytics.AnalyticsEventFactory(firebaseAnalytics, settingsStore));
        // itemActionsView is the logger handed out as eventLogger or logger. NotificationService,
        // ReferrerReceiver, MainActivity and four fragments receive it, as do both media
        // controllers and many view-model builders.
        this.itemActionsView = DoubleCheck.provider(new app.eventlog.EventLoggerFactory(valueProvider, playerEventReporter, analyticsEvent, mixpanelUserTracker));
        this.registerUser = DoubleCheck.provider(new app.domain.interactors.FeedScreenFactory(appDispatchers, profileStore, uuidGenerator, settingsStore, valueProvider, itemActionsView));
        // getUser is built on registerUser. refreshUserPersonal, getUserForPlaylist,
        // notifyPlayedUri, addKeyword, deleteKeyword and the interest-settings interactors all
        // take getUser.
        this.getUser = DoubleCheck.provider(new app.domain.interactors.PlaylistEventsFactory(appDispatchers, settingsStore, registerUser));
        this.voiceSearchEndpoint = DoubleCheck.provider((Provider) new app.feed.mapping.VoiceSearchEndpointFactory(appDispatchers, appConfiguration, gson, norviniaOkHttpClient));
        this.sourceResponseMapper = DoubleCheck.provider(new app.burst.mapping.SourceResponseMapperFactory());
        // The double cast is unchecked. burstMapperInputs, favoriteBurstStore, requestPlaylist and
        // sectionMapper all receive the analytics object through it, typed as ErrorHandler.
        this.errorHandler = (Provider<ErrorHandler>) (Provider<?>) analyticsEvent;
        this.settingsService = DoubleCheck.provider(new network.di.StorageApiProvider(norviniaOkHttpClient, gson));
        this.settingsResponseMapper = DoubleCheck.provider((Provider) new app.settings.mapping.SettingsResponseMapperFactory());
        this.sectionHolder = DoubleCheck.provider(new app.network.provider.sections.SectionHolderFactory());
        // itemStore combines the settings service, runner, response mapper, sectionHolder and
        // settingsStore. burstMapperInputs, getAppSettingsUseCase, refreshAppSettings and
        // getPreferenceImages all take this one store.
        this.itemStore = DoubleCheck.provider(new app.network.provider.sections.SectionsRepositoryFactory(retrofitRunner, settingsService, settingsResponseMapper, sectionHolder, settingsStore));
        this.featureFlags = DoubleCheck.provider((Provider) new app.preferences.IntroFlagsFactory(sharedPreferences));
        this.streamUrlCreator = DoubleCheck.provider(new app.burst.mapping.StreamUrlCreatorFactory(featureFlags, settingsStore));
        // BurstMapper takes its collaborators from a BurstMapperInputs; this singleton collects
        // them. burstMapperWrapper builds on it, and postStore takes that wrapper.
        this.burstMapperInputs = DoubleCheck.provider(new app.burst.mapping.BurstMapperInputsFactory(sourceResponseMapper, errorHandler, itemStore, streamUrlCreator, appConfiguration));
        this.burstMapperWrapper = DoubleCheck.provider(new app.burst.mapping.BurstMapperWrapperFactory(burstMapperInputs));
        // postStore is taken by refreshUserPersonal, observePlaylist, requestPlaylist,
        // getPlaylist, notifyPlayedUri and getPlaylistUseCase, so they all share one store.
        this.postStore = DoubleCheck.provider((Provider) new app.feed.mapping.PlaylistRetrofitRepositoryFactory(topStoryService, voiceSearchEndpoint, retrofitRunner, burstMapperWrapper));
        this.refreshUserPersonal = DoubleCheck.provider((Provider) new app.domain.interactors.FeedUseCaseFactory(appDispatchers, getUser, settingsStore, postStore, valueProvider));
        this.analyticsCollector = DoubleCheck.provider((Provider) new app.media.AnalyticsCollectorFactory());
        this.exoDatabaseProvider = DoubleCheck.provider(new app.media.download.DatabaseProviderFactory(context));
        // The same cache is later shared by downloadManager, cacheHolder and mediaSourceFactory.
        this.cache = DoubleCheck.provider(new app.media.download.DownloadCacheFactory(context, exoDatabaseProvider));
        // The lambda calls exoPlayer.get() only on the first get() of playerEventFlow, after the
        // delegate has been set. browserTree, adStateProvider,
        // listenedMediaObserverObserverFactory and MusicService then share this flow.
        this.playerEventFlow = DoubleCheck.provider((Provider<app.media.player.events.PlayerEventFlow>) () -> new app.media.player.events.PlayerEventFlow(exoPlayer.get(), appDispatchers.get()));
        // coroutineScope is built from the dispatchers. The media observers, browserTree,
        // resultListener, burstSource, playRequestHandler and MusicService share this one scope.
        this.coroutineScope = DoubleCheck.provider(new app.di.providers.CoroutineScopeProvider(appDispatchers));
        this.listenedMediaObserverObserverFactory = DoubleCheck.provider(new app.media.ObserverScopeFactory(coroutineScope, appDispatchers, playerEventFlow, analyticsCollector));
        this.sqlDriver = DoubleCheck.provider(new app.database.di.DriverProvider(context));
        this.dateAdapter = DoubleCheck.provider(new app.database.adapter.DateAdapterProvider());
        this.offsetDateAdapter = DoubleCheck.provider(new app.database.adapter.OffsetDateAdapterProvider());
        // One database from one SQL driver and the two date adapters. All four query bindings come
        // from this instance: favorite, listened, history and playlist queries.
        this.appDatabase = DoubleCheck.provider(new app.database.di.QueriesModule(sqlDriver, dateAdapter, offsetDateAdapter));
        this.favoriteQueries = DoubleCheck.provider(new app.database.di.FavoriteBurstQueriesProvider(appDatabase));
        // favoriteBurstStore feeds observePlaylist, getPlaylist, observeSections and the three
        // favourite interactors, so they all share the same store.
        this.favoriteBurstStore = DoubleCheck.provider(new app.database.FavoriteBurstProvider(appDispatchers, errorHandler, favoriteQueries));
        this.observePlaylist = DoubleCheck.provider((Provider) new app.domain.interactors.InterestSettingsFactory(appDispatchers, postStore, favoriteBurstStore));
        this.itemMapper = DoubleCheck.provider((Provider) new app.ui.mapper.ItemMapperFactory(stringResources));
        // Built by a lambda, so context, dispatchers and configuration are read on first use;
        // mediaItemToExoPlayerMapper and burstSource share this mapper.
        this.mediaItemToMediaMetadataMapper = DoubleCheck.provider((Provider<app.media.mappers.MediaItemToMediaMetadataMapper>) () -> new app.media.mappers.MediaItemToMediaMetadataMapper(context.get(), appDispatchers.get(), appConfiguration.get()));
        this.mediaItemToExoPlayerMapper = DoubleCheck.provider((Provider<app.media.mappers.MediaItemToExoPlayerMapper>) () -> new app.media.mappers.MediaItemToExoPlayerMapper(mediaItemToMediaMetadataMapper.get()));
        this.imageDownloader = DoubleCheck.provider(new app.playback.ImageDownloaderFactory(context, appDispatchers, appConfiguration));
        this.emptyState = DoubleCheck.provider(new app.interest.impl.EmptyStateProvider());
        this.adUrlInterceptor = DoubleCheck.provider(new app.network.api.AdUrlInterceptorFactory(emptyState));
        // This client uses adUrlInterceptor and appConfiguration, not the shared interceptor list.
        // downloadManager and mediaSourceFactory both take it.
        this.downloadOkHttpClient = DoubleCheck.provider(new network.di.DownloadOkHttpClientProvider(adUrlInterceptor, appConfiguration));
        // The download chain runs in order: downloadManager, then downloadTracker, then
        // mediaDownloadController, which mediaPlaybackController takes.
        this.downloadManager = DoubleCheck.provider(new app.media.download.DownloadManagerFactory(context, exoDatabaseProvider, cache, downloadOkHttpClient));
        this.downloadTracker = DoubleCheck.provider(new app.media.download.DownloadTrackerFactory(downloadManager));
        this.cacheHolder = DoubleCheck.provider(new app.media.download.CacheHolderFactory(cache));
        this.mediaDownloadController = DoubleCheck.provider(new app.media.download.MediaDownloadControllerFactory(context, itemActionsView, downloadTracker, cacheHolder));
        // Receives the exoPlayer delegate itself rather than a player, which is what lets it be
        // built before simpleExoPlayer.
        this.mediaPlaybackController = DoubleCheck.provider(new app.media.MediaPlayerProvider(exoPlayer, mediaDownloadController, itemActionsView, mediaSessionConnection));
        this.exoPlayerMessageSetter = DoubleCheck.provider((Provider<d.a.m.utils.ExoPlayerMessageSetter>) () -> new d.a.m.utils.ExoPlayerMessageSetter(appDispatchers.get(), exoPlayer.get()));
        // adStateProvider takes playerEventFlow, coroutineScope and exoPlayerMessageSetter, so it
        // reaches the player only through the delegate.
        this.adStateProvider = DoubleCheck.provider(new app.media.ListenedMediaObserverFactory(playerEventFlow, coroutineScope, exoPlayerMessageSetter));
        // browserTree takes nine collaborators, including mediaPlaybackController and
        // playerEventFlow. Because playbackController aliases it, the same instance reaches
        // resultListener, adUriResolver, playRequestHandler and the full-player and
        // player-container view models.
        this.browserTree = DoubleCheck.provider(new app.media.BrowserTreeProvider(playerEventFlow, listenedMediaObserverObserverFactory, coroutineScope, observePlaylist, itemMapper, mediaItemToExoPlayerMapper, imageDownloader, mediaPlaybackController, adStateProvider));
        this.playbackController = (Provider<PlaybackController>) (Provider<?>) browserTree;
        // postAdvertisementEvent combines profileStore with playerEventReporter; resultListener
        // takes it together with playbackController.
        this.postAdvertisementEvent = DoubleCheck.provider(new app.domain.interactors.TripleHolderFactory(appDispatchers, profileStore, playerEventReporter));
        this.resultListener = DoubleCheck.provider(new app.media.SessionProvider(coroutineScope, playbackController, postAdvertisementEvent, exoPlayerMessageSetter));
        this.getAdvertisementUrl = DoubleCheck.provider(new app.domain.interactors.PersonalCategoryProvider(appDispatchers, profileStore, resultListener));
        // adUriResolver needs playbackController and getAdvertisementUrl. getAdvertisementUrl
        // needs resultListener, which itself needs playbackController. This whole chain sits
        // between the player and the media sources built for it.
        this.adUriResolver = DoubleCheck.provider(new app.media.PlayerEventsFactory(playbackController, getAdvertisementUrl));
        // mediaSourceFactory combines context, cache, adUriResolver and the download client;
        // simpleExoPlayer is built from it.
        this.mediaSourceFactory = DoubleCheck.provider(new app.media.download.CacheDataSourceFactory(context, cache, adUriResolver, downloadOkHttpClient));
        this.simpleExoPlayer = DoubleCheck.provider((Provider) new app.media.PlayerFactory(context, analyticsCollector, mediaSourceFactory));
        // Closes the cycle: from here on, exoPlayer.get() returns the simpleExoPlayer singleton.
        // Dagger's DelegateFactory accepts a single delegate, so this must run exactly once per
        // component.
        DelegateFactory.setDelegate(this.exoPlayer, (Provider<ExoPlayer>) (Provider<?>) simpleExoPlayer);
        this.getUserForPlaylist = DoubleCheck.provider(new app.domain.interactors.StatusHolderFactory(appDispatchers, getUser, settingsStore, valueProvider));
        this.viewContext = DoubleCheck.provider((Provider) new app.playback.ViewContextFactory(context));
        // Reads the application field rather than the context provider. androidLocationService and
        // flagChecker both take this uncached provider.
        this.locationManager = () -> (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        this.androidLocationService = DoubleCheck.provider(new app.location2.LocationManagerFactory(locationManager));
        this.fusedLocationProviderClient = DoubleCheck.provider(new app.di.services.FusedLocationProviderClientProvider(context));
        this.googlePlayServicesLocationService = DoubleCheck.provider(new app.location2.FusedClientFactory(fusedLocationProviderClient));
        // settingsFetcher takes viewContext and both location services. timeStore builds on it,
        // and getLocation and refreshLocationInteractor each take timeStore with flagChecker.
        this.settingsFetcher = DoubleCheck.provider(new app.di.services.LocationServiceProvider(viewContext, androidLocationService, googlePlayServicesLocationService));
        this.timeStore = DoubleCheck.provider((Provider) new app.home.factory.ServiceFactory(settingsFetcher, settingsStore));
        this.permissionChecker = DoubleCheck.provider(new app.playback.PermissionCheckerFactory(context));
        this.flagChecker = DoubleCheck.provider(new app.location.LocationCheckerFactory(locationManager, permissionChecker));
        this.getLocation = DoubleCheck.provider((Provider) new app.domain.interactors.CreateUseCaseFactory(appDispatchers, timeStore, flagChecker));
        // listenedQueries comes from the same database. interestStore wraps it, and
        // filterListenedBursts, addListenedBurst, deleteListenedBurst, getListenedBurstUseCase,
        // getPlaylist and observeSections all take that store.
        this.listenedQueries = DoubleCheck.provider(new app.database.di.PlaylistRequestQueriesProvider(appDatabase));
        this.interestStore = DoubleCheck.provider(new app.database.PlayHistoryProvider(appDispatchers, listenedQueries));
        this.filterListenedBursts = DoubleCheck.provider(new app.domain.interactors.TopicProvider(appDispatchers, settingsStore, interestStore));
        this.requestPlaylist = DoubleCheck.provider(new app.domain.interactors.PlaylistRequestInteractorFactory(appDispatchers, postStore, errorHandler));
        // getPlaylist takes ten inputs, among them postStore, interestStore, favoriteBurstStore
        // and filterListenedBursts; burstSource and playRequestHandler both use it.
        this.getPlaylist = DoubleCheck.provider(new app.domain.interactors.FeedViewModelFactory(appDispatchers, getUserForPlaylist, getLocation, valueProvider, postStore, interestStore, favoriteBurstStore, itemActionsView, filterListenedBursts, requestPlaylist));
        this.notifyPlayedUri = DoubleCheck.provider((Provider<app.domain.interactors.NotifyPlayedUri>) () -> new app.domain.interactors.NotifyPlayedUri(appDispatchers.get(), getUser.get(), profileStore.get(), postStore.get()));
        this.mediaItemFactory = DoubleCheck.provider((Provider<app.media.mappers.MediaItemFactory>) () -> new app.media.mappers.MediaItemFactory(context.get()));
        this.imageResponseToSectionImage = DoubleCheck.provider(new app.section.response.ImageResponseToSectionImageFactory());
        // The section response mappers nest from images up to whole sections; feedStore takes both
        // the outermost one and the item mapper.
        this.itemResponseToSectionItem = DoubleCheck.provider(new app.section.response.ItemResponseToSectionItemFactory(appConfiguration, imageResponseToSectionImage));
        this.sectionResponseToSection = DoubleCheck.provider(new app.section.response.SectionResponseToSectionFactory(itemResponseToSectionItem));
        this.sectionsResponseToSections = DoubleCheck.provider(new app.section.response.SectionsResponseToSectionsFactory(sectionResponseToSection));
        this.userPreferencesWrapper = DoubleCheck.provider(new app.burst.mapping.UserPreferencesWrapperFactory(settingsStore));
        this.typeNameResolver = DoubleCheck.provider(new app.playlist.TypeNameResolverFactory());
        this.playlistsHolder = DoubleCheck.provider(new app.playlist.PlaylistsHolderFactory());
        this.feedStore = DoubleCheck.provider(new app.playlist.PlaylistStoreFactory(mediaService, topStoryService, settingsService, retrofitRunner, sectionsResponseToSections, itemResponseToSectionItem, userPreferencesWrapper, sectionSource, typeNameResolver, playlistsHolder));
        this.historyQueries = DoubleCheck.provider(new app.database.di.PlayHistoryQueriesProvider(appDatabase));
        this.playlistQueries = DoubleCheck.provider(new app.database.di.ListenedBurstQueriesProvider(appDatabase));
        // Takes the dispatchers and the history and playlist query objects, the same three inputs
        // SqlPlaylistRequestStore's constructor asks for. observeSections and addPlayHistoryItem
        // take this store.
        this.listStore = DoubleCheck.provider(new app.database.PlaylistRequestProvider(appDispatchers, historyQueries, playlistQueries));
        this.observeSections = DoubleCheck.provider(new app.domain.interactors.ObserveSectionsFactory(appDispatchers, feedStore, listStore, favoriteBurstStore, interestStore));
        // getSections wraps the observeSections singleton, and burstSource takes it.
        this.getSections = DoubleCheck.provider((Provider<app.domain.interactors.GetSections>) () -> new app.domain.interactors.GetSections(appDispatchers.get(), observeSections.get()));
        this.sectionMapper = DoubleCheck.provider((Provider<app.media.mappers.SectionMapper>) () -> new app.media.mappers.SectionMapper(context.get(), appDispatchers.get(), appConfiguration.get(), errorHandler.get(), valueProvider.get(), contextHolder.get()));
        // On its first get(), burstSource resolves thirteen singletons. MusicService receives it
        // directly, and searchCallback receives it through the burstError alias.
        this.burstSource = DoubleCheck.provider((Provider<app.media.BurstSource>) () -> new app.media.BurstSource(appConfiguration.get(), coroutineScope.get(), getPlaylist.get(), itemMapper.get(), mediaItemToMediaMetadataMapper.get(), itemActionsView.get(), mediaSessionConnection.get(), notifyPlayedUri.get(), mediaItemFactory.get(), uuidGenerator.get(), getSections.get(), registerUser.get(), sectionMapper.get()));
        this.burstError = (Provider<BurstError>) (Provider<?>) burstSource;
        this.mediaMetadataMapper = DoubleCheck.provider((Provider<app.media.mappers.MediaMetadataMapper>) () -> new app.media.mappers.MediaMetadataMapper());
        this.searchCallback = DoubleCheck.provider((Provider<app.media.SearchCallback>) () -> new app.media.SearchCallback(burstError.get(), mediaPlaybackController.get(), mediaMetadataMapper.get()));
        this.addListenedBurst = DoubleCheck.provider(new app.domain.interactors.AddListenedBurstFactory(appDispatchers, interestStore));
        this.playbackNotificationController = DoubleCheck.provider((Provider<app.media.notification.PlaybackNotificationController>) () -> new app.media.notification.PlaybackNotificationController());
        this.mediaNotificationManagerNotificationDependencies = DoubleCheck.provider((Provider<app.media.MediaNotificationManager.NotificationDependencies>) () -> new app.media.MediaNotificationManager.NotificationDependencies(context.get(), imageDownloader.get(), coroutineScope.get()));
        this.notificationChannelCreator = DoubleCheck.provider((Provider<app.playback.NotificationChannelCreator>) () -> new app.playback.NotificationChannelCreator(context.get()));
        // The three SingleLiveEvent buses come from holders' shared INSTANCE providers;
        // DoubleCheck keeps whatever the first get() returns for the life of the component.
        this.playRequestEvents = DoubleCheck.provider(LazyStoreProvider.InstanceHolder.INSTANCE);
        this.navigationEvents = DoubleCheck.provider(CachedStoreProvider.InstanceHolder.INSTANCE);
        // The assistant view-model builder is the binding that takes this uncached provider.
        this.voiceRecognizerWrapper = new app.playback.VoiceRecognizerFactory(context);
        // playRequestHandler is built from getPlaylist, playbackController and coroutineScope. The
        // main, assistant, dialog search and full-player view models take it.
        this.playRequestHandler = DoubleCheck.provider(new app.playback.AudioSessionFactory(getPlaylist, playbackController, coroutineScope));
        this.favoriteBurstUseCase = DoubleCheck.provider((Provider) new app.domain.interactors.FavoriteBurstUseCaseFactory(appDispatchers, favoriteBurstStore));
        this.deleteFavoriteBurst = DoubleCheck.provider(new app.domain.interactors.PairHolderFactory(appDispatchers, favoriteBurstStore));
        this.favoriteBurstsUseCase = DoubleCheck.provider(new app.domain.interactors.FavoriteBurstsProvider(appDispatchers, favoriteBurstStore));
        this.fetchResultEvents = DoubleCheck.provider(ScopedStoreProvider.InstanceHolder.INSTANCE);
        this.sectionMapper2 = DoubleCheck.provider((Provider<app.feed.mapper.SectionMapper>) () -> new app.feed.mapper.SectionMapper());
        this.addPlayHistoryItem = DoubleCheck.provider(new app.domain.interactors.AddPlayHistoryItemFactory(appDispatchers, listStore));
        this.externalIntentLauncher = DoubleCheck.provider(new app.playback.ExternalIntentLauncherFactory(context));
        this.getAppSettingsUseCase = DoubleCheck.provider(new app.domain.interactors.GetAppSettingsUseCaseFactory(appDispatchers, itemStore));
        this.scrollEventLogger = DoubleCheck.provider((Provider) new app.feed.ScrollEventLoggerFactory(appDispatchers, itemActionsView));
        // Passes the providers themselves, not their values, so building the holder resolves none
        // of them. Every HomeViewModelFactory the scopes create receives this one app-wide holder.
        this.homeViewModelDependencies = DoubleCheck.provider((Provider<app.feed.HomeViewModelDependencies>) () -> new app.feed.HomeViewModelDependencies(appDispatchers, navigationEvents, playRequestEvents, fetchResultEvents, stringResources, observeSections, sectionMapper2, itemActionsView, addPlayHistoryItem, externalIntentLauncher, getAppSettingsUseCase, scrollEventLogger, uuidGenerator));
        this.getSection = DoubleCheck.provider(new app.domain.interactors.SectionInteractorFactory(appDispatchers, observeSections));
        this.sectionItemsHolder = DoubleCheck.provider((Provider<app.feed.mapper.SectionItemsHolder>) () -> new app.feed.mapper.SectionItemsHolder());
        this.deepLinkMapper = DoubleCheck.provider((Provider<app.main.DeepLinkMapper>) () -> new app.main.DeepLinkMapper());
        this.refreshLocationInteractor = DoubleCheck.provider((Provider) new app.domain.interactors.RefreshLocationInteractorFactory(appDispatchers, timeStore, flagChecker));
        this.suspendCategoryLoader = DoubleCheck.provider((Provider) new app.playback.ImageCacherFactory(context, appDispatchers));
        // refreshAppSettings and getPreferenceImages both read itemStore, the same store
        // BurstMapper's placeholders come from.
        this.refreshAppSettings = DoubleCheck.provider(new app.domain.interactors.ArticleProvider(appDispatchers, itemStore, suspendCategoryLoader));
        this.refreshInterestSettings = DoubleCheck.provider(new app.domain.interactors.HistoryProvider(appDispatchers, getUser, profileStore));
        this.getPlaylistUseCase = DoubleCheck.provider(new app.domain.interactors.GetPlaylistUseCaseFactory(appDispatchers, postStore));
        this.trendingCategoryUseCase = DoubleCheck.provider(new app.domain.interactors.TrendingCategoryUseCaseFactory(appDispatchers));
        // getInterestSettings and personalCategoryUseCase both take trendingCategoryUseCase, so
        // that interactor is bound before either.
        this.getInterestSettings = DoubleCheck.provider((Provider) new app.domain.interactors.ProfileUseCaseFactory(appDispatchers, getUser, profileStore, trendingCategoryUseCase));
        this.interestChangeUseCase = DoubleCheck.provider(new app.domain.interactors.InterestChangeUseCaseFactory(appDispatchers, settingsStore, valueProvider));
        this.updateInterestSettings = DoubleCheck.provider(new app.domain.interactors.ScreenViewModelFactory(appDispatchers, getUser, profileStore, settingsStore, interestChangeUseCase));
        this.getPreferenceImages = DoubleCheck.provider(new app.domain.interactors.AppSettingsFactory(appDispatchers, itemStore));
        this.addPersonalInterestUseCase = DoubleCheck.provider((Provider) new app.domain.interactors.AddPersonalInterestUseCaseFactory(appDispatchers));
        this.keywordChipMapper = DoubleCheck.provider((Provider) new app.ui.mapper.KeywordChipMapperFactory());
        this.interestCategoryMapper = DoubleCheck.provider((Provider) new app.ui.mapper.InterestCategoryMapperFactory(keywordChipMapper));
        this.burstColorMapper = DoubleCheck.provider(new app.interests.colors.BurstColorMapperProvider());
        // introSettingsRepository reads featureFlags, the same flags streamUrlCreator uses. The
        // save and read intro interactors both wrap this repository.
        this.introSettingsRepository = DoubleCheck.provider((Provider) new app.intro.repository.IntroSettingsRepositoryFactory(featureFlags));
        this.saveIntroSettingsUseCase = DoubleCheck.provider(new app.domain.interactors.SessionReporterFactory(appDispatchers, introSettingsRepository));
        this.introSettingsUseCase = DoubleCheck.provider((Provider) new app.domain.interactors.IntroSettingsUseCaseFactory(appDispatchers, introSettingsRepository));
        this.resourceWrapper = DoubleCheck.provider((Provider) new app.menu.ResourceWrapperFactory(stringResources));
        this.deleteListenedBurst = DoubleCheck.provider(new app.domain.interactors.DeleteListenedBurstProvider(appDispatchers, interestStore));
        this.getListenedBurstUseCase = DoubleCheck.provider(new app.domain.interactors.GetListenedBurstUseCaseFactory(appDispatchers, interestStore));
        this.getUserUseCase = DoubleCheck.provider(new app.domain.interactors.GetUserUseCaseFactory(appDispatchers, profileStore));
        this.refreshPopularTags = DoubleCheck.provider((Provider) new app.domain.interactors.SettingsUseCaseFactory(appDispatchers, profileStore));
        this.personalCategoryUseCase = DoubleCheck.provider((Provider) new app.domain.interactors.DefaultUserUseCaseFactory(appDispatchers, profileStore, trendingCategoryUseCase));
        this.shareTextProvider = DoubleCheck.provider(new d.a.b.share.factory.ShareTextProviderFactory(stringResources));
        this.addKeyword = DoubleCheck.provider((Provider) new app.domain.interactors.SearchUseCaseFactory(appDispatchers, getUser, profileStore));
        this.deleteKeyword = DoubleCheck.provider(new app.domain.interactors.SettingsProvider(appDispatchers, getUser, profileStore));
        // toggleKeyword combines the addKeyword and deleteKeyword singletons, so both are bound
        // before it.
        this.toggleKeyword = DoubleCheck.provider(new app.domain.interactors.ToggleKeywordFactory(appDispatchers, addKeyword, deleteKeyword));
        this.observeSelectedKeywords = DoubleCheck.provider(new app.domain.interactors.ObserveSelectedKeywordsFactory(appDispatchers, profileStore));
        this.paramStore = DoubleCheck.provider(new app.data.bursturl.ParamStoreFactory());
        this.shortenerResponseMapper = DoubleCheck.provider(new app.network.provider.shortener.ShortenerResponseMapperFactory());
        // detailStore combines topStoryService, the runner, paramStore and the shortener mapper;
        // burstUrlUseCase wraps it for the full-player view model.
        this.detailStore = DoubleCheck.provider(new app.data.bursturl.ShortenerRepositoryFactory(topStoryService, retrofitRunner, paramStore, shortenerResponseMapper));
        this.burstUrlUseCase = DoubleCheck.provider(new app.domain.interactors.DispatcherRepoFactory(appDispatchers, detailStore));
        this.flowSource = DoubleCheck.provider(new app.playback.ColorStateHolderFactory());
    }

    /** Injects the application and gives it the injector of its services, receiver and activity. */
    public void a(y.b.b app) {
        // The argument must be the application class; otherwise the cast fails. Its four fields
        // get the same singletons that the services and activities receive later.
        Norvinia norvinia = (Norvinia) app;
        norvinia.setMediaSessionConnection(mediaSessionConnection.get());
        norvinia.setMixpanelLogger(mixpanelUserTracker.get());
        norvinia.setUserPreferences(settingsStore.get());
        norvinia.setRefreshUserPersonal(refreshUserPersonal.get());
        // Keyed by exact class. The dispatcher built from this map has injectors only for the five
        // classes bound here.
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
        // Every MusicService instance gets the same player, session connection, event flow and
        // scope. exoPlayer.get() already returns simpleExoPlayer here, because the constructor has
        // set the delegate.
        bind(injectors, MusicService.class, service -> {
            service.setMediaSessionConnection(mediaSessionConnection.get());
            service.setExoPlayer(exoPlayer.get());
            service.setMusicPlaybackPreparer(searchCallback.get());
            service.setBurstSource(burstSource.get());
            service.setBurstRepository(addListenedBurst.get());
            service.setListenedMediaObserverFactory(listenedMediaObserverObserverFactory.get());
            service.setBurstPlayer(browserTree.get());
            service.setPlayerEventFlow(playerEventFlow.get());
            service.setPlaybackNotificationController(playbackNotificationController.get());
            service.setScope(coroutineScope.get());
            service.setNotificationBuilderFactory(mediaNotificationManagerNotificationDependencies.get());
        });
        bind(injectors, NotificationService.class, service -> {
            service.setNotificationManager(notificationChannelCreator.get());
            service.setAppDispatchers(appDispatchers.get());
            service.setEventLogger(itemActionsView.get());
        });
        // MusicDownloadService takes plain field assignments rather than setters, and gets the
        // same downloadManager that downloadTracker wraps.
        bind(injectors, MusicDownloadService.class, service -> {
            service.notificationManager = notificationChannelCreator.get();
            service.downloadManager = downloadManager.get();
            service.downloadsRepository = downloadTracker.get();
        });
        bind(injectors, ReferrerReceiver.class, receiver -> {
            receiver.userPreferences = settingsStore.get();
            receiver.eventLogger = itemActionsView.get();
        });
        bindActivities(injectors);
        // The dispatcher also takes a map of injectors keyed by class name; the empty map adds
        // none.
        app.g_2 = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
    }

    /** The activities: each instance gets its own {@link ActivityScope}. */
    private void bindActivities(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors) {
        bind(injectors, MainActivity.class, activity -> {
            // A new scope for each activity instance, so a recreated MainActivity gets a fresh
            // navigator and a fresh view-model factory while the app-wide singletons stay the
            // same.
            ActivityScope scope = new ActivityScope(activity);
            // Sets the injector and viewModelFactory first through the BaseActivity overload; the
            // fields after it come from the app graph.
            scope.inject(activity);
            activity.eventLogger = itemActionsView.get();
            activity.playRequestEventBus = playRequestEvents.get();
            activity.navigationEventBus = navigationEvents.get();
            // The scope's badgeSource singleton is the navigator built from this activity. The
            // cast requires NavigatorFactory's product to be a FragmentNavigator. View models in
            // the same scope that were given badgeSource get this same object.
            activity.mainNavigationController = (FragmentNavigator) scope.badgeSource.get();
        });
    }

    /**
     * The factory ignores the instance it is given and returns the one shared injector, which then
     * receives the instance in inject(). Binding the same class twice replaces the first entry.
     */
    private static <T> void bind(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors, Class<T> type, AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        injectors.put(type, () -> factory);
    }

    /** The bindings of one activity: its navigator, its view models, and the injector of its fragments. */
    public final class ActivityScope {
        /**
         * Serves the fragments bound in the constructor. The activity and each of those fragments
         * receive this same injector, so nested fragments inject through the activity's scope.
         */
        public final DispatchingAndroidInjector<Object> injector;
        /**
         * One ViewModelFactory2 per scope, created on demand from the two maps below.
         */
        public final Provider<ViewModelFactory2> viewModelFactory;

        public final Provider<app.playback.PlaybackViewModel> playbackViewModel;
        public final Provider<app.assistant.dialog.AssistantViewModel> assistantViewModel;
        public final Provider<app.navigation.NavigationHost> navigationHost;
        public final Provider<app.navigation.TabsOwner> tabsOwner;
        /**
         * Cached with DoubleCheck inside the scope, so there is one navigator per activity.
         */
        public final Provider<app.navigation.BadgeSource> badgeSource;
        public final Provider<app.favorites.FavoriteBurstsViewModel> favoriteBurstsViewModel;
        public final Provider<app.playlists.PlaylistsDependencies> playlistsDependencies;
        public final Provider<app.main.MainViewModel> mainViewModel;
        public final Provider<app.onboarding.OnboardingViewModel> onboardingViewModel;
        public final Provider<app.profile.ProfileViewModel> profileViewModel;
        public final Provider<app.recentlyplayed.RecentlyPlayedViewModel> recentlyPlayedViewModel;
        public final Provider<app.search.SearchViewModel> searchViewModel;
        public final Provider<app.search_dialog.SearchViewModel> searchViewModel2;
        public final Provider<app.settings.MobileSettingsViewModel> mobileSettingsViewModel;
        public final Provider<app.player.FullPlayerViewModel> fullPlayerViewModel;
        public final Provider<app.player.PlayerContainerViewModel> playerContainerViewModel;

        /**
         * Casts the activity to NavigationHost and TabsOwner at once, so an activity that is not
         * both fails here.
         */
        ActivityScope(Object activity) {
            // The view-model providers here without DoubleCheck build a new instance on every
            // get().
            this.playbackViewModel = (Provider) new app.playback.PlaybackViewModelFactory();
            this.assistantViewModel = new app.assistant.dialog.ViewModelFactory(appDispatchers, stringResources, voiceRecognizerWrapper, itemActionsView, playRequestHandler, navigationEvents, uuidGenerator);
            this.navigationHost = InstanceFactory.create((NavigationHost) activity);
            this.tabsOwner = InstanceFactory.create((TabsOwner) activity);
            // The navigator needs the activity in both roles, which is why the two InstanceFactory
            // bindings come first.
            this.badgeSource = DoubleCheck.provider((Provider) new app.main.NavigatorFactory(navigationHost, tabsOwner));
            this.favoriteBurstsViewModel = (Provider) new app.favorites.FavoritesViewModelFactory(appDispatchers, badgeSource, uuidGenerator, playRequestEvents, navigationEvents, stringResources, favoriteBurstUseCase, deleteFavoriteBurst, favoriteBurstsUseCase);
            // Cached for each scope, unlike homeViewModelDependencies, which is app-wide; it takes
            // badgeSource, so it belongs to one activity.
            this.playlistsDependencies = DoubleCheck.provider((Provider<app.playlists.PlaylistsDependencies>) () -> new app.playlists.PlaylistsDependencies(appDispatchers, badgeSource, playRequestEvents, navigationEvents, fetchResultEvents, stringResources, getSection, sectionItemsHolder, externalIntentLauncher, itemActionsView, getAppSettingsUseCase, addPlayHistoryItem, uuidGenerator));
            // Each get() builds a new MainViewModel and resolves fifteen singletons for it at that
            // moment.
            this.mainViewModel = (Provider<app.main.MainViewModel>) () -> new app.main.MainViewModel(appDispatchers.get(), settingsStore.get(), itemActionsView.get(), deepLinkMapper.get(), uuidGenerator.get(), stringResources.get(), navigationEvents.get(), permissionChecker.get(), refreshUserPersonal.get(), refreshLocationInteractor.get(), refreshAppSettings.get(), refreshInterestSettings.get(), getPlaylistUseCase.get(), addPlayHistoryItem.get(), playRequestHandler.get());
            this.onboardingViewModel = new app.onboarding.AddInterestsProvider(appDispatchers, itemActionsView, settingsStore, navigationEvents, stringResources, getInterestSettings, updateInterestSettings, playRequestEvents, uuidGenerator, getPreferenceImages, addPersonalInterestUseCase, interestCategoryMapper, keywordChipMapper, burstColorMapper);
            this.profileViewModel = new app.profile.ProfileViewModelProvider(appDispatchers, navigationEvents, stringResources, appConfiguration, saveIntroSettingsUseCase, introSettingsUseCase, externalIntentLauncher, resourceWrapper, itemActionsView, settingsStore);
            this.recentlyPlayedViewModel = new app.recentlyplayed.RecentlyPlayedViewModelFactory(appDispatchers, badgeSource, uuidGenerator, playRequestEvents, navigationEvents, stringResources, addListenedBurst, deleteListenedBurst, getListenedBurstUseCase);
            this.searchViewModel = new app.search.SearchViewModelFactory(appDispatchers, getUserUseCase, refreshPopularTags, stringResources, itemActionsView, playRequestEvents, uuidGenerator, navigationEvents);
            this.searchViewModel2 = new app.search_dialog.SearchViewModel_Factory(appDispatchers, itemActionsView, navigationEvents, uuidGenerator, playRequestHandler);
            this.mobileSettingsViewModel = new app.settings.SettingsViewModelFactory(appDispatchers, badgeSource, navigationEvents, stringResources, updateInterestSettings, addPersonalInterestUseCase, interestCategoryMapper, keywordChipMapper, getPreferenceImages, itemActionsView, personalCategoryUseCase, refreshInterestSettings);
            // Each get() builds a new FullPlayerViewModel from sixteen singletons, including
            // playbackController, which is the browserTree instance.
            this.fullPlayerViewModel = (Provider<app.player.FullPlayerViewModel>) () -> new app.player.FullPlayerViewModel(appDispatchers.get(), navigationEvents.get(), stringResources.get(), playbackController.get(), getAppSettingsUseCase.get(), shareTextProvider.get(), itemActionsView.get(), externalIntentLauncher.get(), toggleKeyword.get(), settingsStore.get(), favoriteBurstUseCase.get(), deleteFavoriteBurst.get(), observeSelectedKeywords.get(), burstUrlUseCase.get(), flowSource.get(), playRequestHandler.get());
            this.playerContainerViewModel = new app.player.PlayerContainerViewModelFactory(appDispatchers, playbackController);
            // Method references, so the two maps are built only when the factory calls them, after
            // the constructor has set every field they read.
            this.viewModelFactory = DoubleCheck.provider((Provider) new ViewModelProviderFactory(this::viewModelFactories, this::viewModelCreators));
            // A separate map from the one in a(). It holds this activity's thirteen fragments and
            // dialogs.
            Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors = new HashMap<>();
            // These four fragments also get the shared logger after the base fields are set.
            bind(injectors, FeedFragment.class, fragment -> {
                inject(fragment);
                fragment.logger = itemActionsView.get();
            });
            bind(injectors, ProfileFragment.class, fragment -> {
                inject(fragment);
                fragment.logger = itemActionsView.get();
            });
            bind(injectors, SearchFragment.class, fragment -> {
                inject(fragment);
                fragment.logger = itemActionsView.get();
            });
            bind(injectors, SettingsFragment.class, fragment -> {
                inject(fragment);
                fragment.logger = itemActionsView.get();
            });
            // These method references resolve to the BaseFragment overload, so these fragments get
            // only the injector and the lazy factory.
            bind(injectors, PlayerFragment.class, this::inject);
            bind(injectors, FullPlayerFragment.class, this::inject);
            bind(injectors, MiniPlayerFragment.class, this::inject);
            bind(injectors, FavoriteBurstsFragment.class, this::inject);
            // The three dialog fragments use injectDialog, the BaseDialogFragment variant.
            bind(injectors, OnboardingFragment.class, this::injectDialog);
            bind(injectors, PlaylistListFragment.class, this::inject);
            bind(injectors, RecentlyPlayedFragment.class, this::inject);
            bind(injectors, AssistantDialogFragment.class, this::injectDialog);
            bind(injectors, SearchDialogFragment.class, this::injectDialog);
            // A fragment class missing from the map has no injector in this scope.
            this.injector = DispatchingAndroidInjector_Factory.newInstance(injectors, Collections.emptyMap());
        }

        /**
         * Wraps the scope's provider in DoubleCheck.lazy, so the factory is first created when it
         * is read. Because that provider is cached, the activity and its fragments end up with the
         * same ViewModelFactory2.
         */
        public void inject(BaseActivity activity) {
            activity.injector = injector;
            activity.viewModelFactory = DoubleCheck.lazy(viewModelFactory);
        }

        /**
         * Sets the same two fields as for the activity, so a fragment and its activity resolve
         * view models through one factory.
         */
        public void inject(BaseFragment fragment) {
            fragment.injector = injector;
            fragment.viewModelFactory = DoubleCheck.lazy(viewModelFactory);
        }

        public void injectDialog(BaseDialogFragment fragment) {
            fragment.injector = injector;
            fragment.viewModelFactory = DoubleCheck.lazy(viewModelFactory);
        }

        /** The view models built with the owner's SavedStateHandle. */
        private Map<Class<? extends ViewModel>, ViewModelFactory<? extends ViewModel>> viewModelFactories() {
            // A new map is built on each call, and the two factories receive their dependency
            // holders at that moment.
            Map<Class<? extends ViewModel>, ViewModelFactory<? extends ViewModel>> factories = new HashMap<>();
            // FeedViewModel gets the app-wide holder, while PlaylistsViewModel gets this scope's
            // own.
            factories.put(FeedViewModel.class, new HomeViewModelFactory(homeViewModelDependencies.get()));
            factories.put(PlaylistsViewModel.class, new PlaylistsViewModelFactory(playlistsDependencies.get()));
            return factories;
        }

        /** The other view models, each from its provider. */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelCreators() {
            // Twelve classes, each mapped to a provider of this scope. The two SearchViewModel
            // classes sit in different packages, so their keys do not clash.
            Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
            creators.put(app.playback.PlaybackViewModel.class, (Provider) playbackViewModel);
            creators.put(app.assistant.dialog.AssistantViewModel.class, (Provider) assistantViewModel);
            creators.put(app.favorites.FavoriteBurstsViewModel.class, (Provider) favoriteBurstsViewModel);
            creators.put(app.main.MainViewModel.class, (Provider) mainViewModel);
            creators.put(app.onboarding.OnboardingViewModel.class, (Provider) onboardingViewModel);
            creators.put(app.profile.ProfileViewModel.class, (Provider) profileViewModel);
            creators.put(app.recentlyplayed.RecentlyPlayedViewModel.class, (Provider) recentlyPlayedViewModel);
            creators.put(app.search.SearchViewModel.class, (Provider) searchViewModel);
            creators.put(app.search_dialog.SearchViewModel.class, (Provider) searchViewModel2);
            creators.put(app.settings.MobileSettingsViewModel.class, (Provider) mobileSettingsViewModel);
            creators.put(app.player.FullPlayerViewModel.class, (Provider) fullPlayerViewModel);
            creators.put(app.player.PlayerContainerViewModel.class, (Provider) playerContainerViewModel);
            return creators;
        }
    }
}

