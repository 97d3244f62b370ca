/*
 * Builds a UserRetrofitRepository from thirteen injected providers: a configuration, three network
 * services, a Retrofit runner, an HTTP client and seven request or response mappers. Nothing is
 * resolved when the factory is constructed. Each get() call asks every provider for its value in
 * field order and passes the results straight to a new repository, so every call yields a new
 * repository object. The class implements the raw Provider type, so get() returns Object and
 * callers must cast the result.
 */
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

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
   public final Provider<AppConfiguration> appConfigurationProvider;
   /**
    * Field names do not describe what they supply, so go by the generic type instead; for example,
    * dataConfigProvider yields the TopStoryService.
    */
   public final Provider<TopStoryService> dataConfigProvider;
   public final Provider<MediaService> cacheProvider;
   public final Provider<EventService> storeProvider;
   public final Provider<RetrofitRunner> sourceProvider;
   public final Provider<HttpClient> httpClientProvider;
   public final Provider<StringRequestMapper> sessionProvider;
   public final Provider<RegisterResponseMapper> userProvider;
   public final Provider<UserPreferenceRequestMapper> playerProvider;
   public final Provider<EventRequestMapper> settingsProvider;
   public final Provider<UserPreferenceResponseMapper> trackerProvider;
   public final Provider<PostUserPreferenceResponseMapper> loaderProvider;
   public final Provider<AdResponseMapper> formatterProvider;

   /**
    * Every parameter has a distinct Provider type, so passing two of them in the wrong order fails
    * to compile rather than silently swapping dependencies.
    */
   public RepositoryFactory(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<TopStoryService> dataConfigProvider,
      Provider<MediaService> cacheProvider,
      Provider<EventService> storeProvider,
      Provider<RetrofitRunner> sourceProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<StringRequestMapper> sessionProvider,
      Provider<RegisterResponseMapper> userProvider,
      Provider<UserPreferenceRequestMapper> playerProvider,
      Provider<EventRequestMapper> settingsProvider,
      Provider<UserPreferenceResponseMapper> trackerProvider,
      Provider<PostUserPreferenceResponseMapper> loaderProvider,
      Provider<AdResponseMapper> formatterProvider
   ) {
      // The providers are stored unresolved, so nothing is fetched until this factory's own get()
      // runs.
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
      // All thirteen values are fetched before construction begins; if any provider throws, no
      // repository is built and the exception reaches the caller.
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
      // A new repository is created on each call, but whether the services and mappers inside it
      // are shared depends on what the providers themselves return.
      return new UserRetrofitRepository(appConfiguration, topStoryService, mediaService, eventService, retrofitRunner, client, stringRequestMapper, registerResponseMapper, userPreferenceRequestMapper, eventRequestMapper, userPreferenceResponseMapper, postUserPreferenceResponseMapper, adResponseMapper);
   }
}
