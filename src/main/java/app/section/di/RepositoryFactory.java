package app.section.di;

import com.norvinia.domain.utils.HttpClient;

import app.analytics.event.AppConfiguration;
import app.burst.mapping.AdResponseMapper;
import app.data.network.mapper.EventRequestMapper;
import app.data.network.mapper.PostUserPreferenceResponseMapper;
import app.data.network.mapper.RegisterResponseMapper;
import app.data.network.mapper.StringRequestMapper;
import app.data.network.mapper.UserPreferenceRequestMapper;
import app.data.network.mapper.UserPreferenceResponseMapper;
import app.data.retrofit.RetrofitRunner;
import app.network.api.EventService;
import app.network.api.MediaService;
import app.network.api.TopStoryService;

import inject.instance.InstanceProvider;
import inject.provider.Provider;

/**
 * Builds the user repository from thirteen injected dependencies. Field names do not always match
 * the held type, so the type parameter shows what each provider supplies.
 */
public final class RepositoryFactory implements Provider {
   public final InstanceProvider<AppConfiguration> appConfigurationProvider;
   public final InstanceProvider<TopStoryService> dataConfigProvider;
   public final InstanceProvider<MediaService> cacheProvider;
   public final InstanceProvider<EventService> storeProvider;
   public final InstanceProvider<RetrofitRunner> sourceProvider;
   public final InstanceProvider<HttpClient> httpClientProvider;
   public final InstanceProvider<StringRequestMapper> sessionProvider;
   public final InstanceProvider<RegisterResponseMapper> userProvider;
   public final InstanceProvider<UserPreferenceRequestMapper> playerProvider;
   public final InstanceProvider<EventRequestMapper> settingsProvider;
   public final InstanceProvider<UserPreferenceResponseMapper> trackerProvider;
   public final InstanceProvider<PostUserPreferenceResponseMapper> loaderProvider;
   public final InstanceProvider<AdResponseMapper> formatterProvider;

   public RepositoryFactory(
      InstanceProvider<AppConfiguration> appConfigurationProvider,
      InstanceProvider<TopStoryService> dataConfigProvider,
      InstanceProvider<MediaService> cacheProvider,
      InstanceProvider<EventService> storeProvider,
      InstanceProvider<RetrofitRunner> sourceProvider,
      InstanceProvider<HttpClient> httpClientProvider,
      InstanceProvider<StringRequestMapper> sessionProvider,
      InstanceProvider<RegisterResponseMapper> userProvider,
      InstanceProvider<UserPreferenceRequestMapper> playerProvider,
      InstanceProvider<EventRequestMapper> settingsProvider,
      InstanceProvider<UserPreferenceResponseMapper> trackerProvider,
      InstanceProvider<PostUserPreferenceResponseMapper> loaderProvider,
      InstanceProvider<AdResponseMapper> formatterProvider
   ) {
      this.appConfigurationProvider = appConfigurationProvider;
      this.dataConfigProvider = dataConfigProvider;
      this.cacheProvider = cacheProvider;
      this.storeProvider = storeProvider;
      this.sourceProvider = sourceProvider;
      this.httpClientProvider = httpClientProvider;
      this.sessionProvider = sessionProvider;
      this.userProvider = userProvider;
      this.playerProvider = playerProvider;
      this.settingsProvider = settingsProvider;
      this.trackerProvider = trackerProvider;
      this.loaderProvider = loaderProvider;
      this.formatterProvider = formatterProvider;
   }

   @Override
   public Object get() {
      // Every provider is queried on each get(), in field order. A new repository is built each
      // time, so any side effects of resolving happen in this order.
      AppConfiguration appConfiguration = this.appConfigurationProvider.get();
      TopStoryService topStoryService = this.dataConfigProvider.get();
      MediaService mediaService = this.cacheProvider.get();
      EventService eventService = this.storeProvider.get();
      RetrofitRunner retrofitRunner = this.sourceProvider.get();
      HttpClient client = this.httpClientProvider.get();
      StringRequestMapper stringRequestMapper = this.sessionProvider.get();
      RegisterResponseMapper registerResponseMapper = this.userProvider.get();
      UserPreferenceRequestMapper userPreferenceRequestMapper = this.playerProvider.get();
      EventRequestMapper eventRequestMapper = this.settingsProvider.get();
      UserPreferenceResponseMapper userPreferenceResponseMapper = this.trackerProvider.get();
      PostUserPreferenceResponseMapper postUserPreferenceResponseMapper = this.loaderProvider.get();
      AdResponseMapper adResponseMapper = this.formatterProvider.get();
      // Arguments are passed by position and must follow the repository constructor's parameter
      // order. The mapper types all differ, so a swap between two of them stops compiling rather
      // than wiring silently.
      return new UserRetrofitRepository(appConfiguration, topStoryService, mediaService, eventService, retrofitRunner, client, stringRequestMapper, registerResponseMapper, userPreferenceRequestMapper, eventRequestMapper, userPreferenceResponseMapper, postUserPreferenceResponseMapper, adResponseMapper);
   }
}
