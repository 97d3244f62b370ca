package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.norvinia.data.network.models.ApiUserPreference;
import com.norvinia.data.network.models.PlaylistsResponse;
import com.norvinia.data.network.models.PostUserPreferenceResponse;
import com.norvinia.data.network.models.RegisterResponse;
import com.norvinia.data.network.models.ShortenerResponse;
import com.norvinia.data.network.models.TopStoryResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

/**
 * API for fetching Top Story materials.
 */
public interface TopStoryService {

    /**
     * Fetch a list of all available playlists.
     *
     * @param withDisplay whether display information is included
     * @param callback    the callback notified about the result
     */
    @GET("playlists")
    Object fetchPlaylists(@Query("withDisplay") boolean withDisplay, Continuation<? super List<PlaylistsResponse>> callback);

    /**
     * Fetches a list of personalized top stories.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param location   the user location
     * @param async      if async is enabled
     * @param addIntro   if add intro is enabled
     * @param noCache    if no cache is enabled
     * @param onComplete the callback notified about the result
     */
    @GET("personal")
    Object fetchPersonalStoriesWithOptions(
            @Query("userId") String userId,
            @Query("device") String appId,
            @Query("location") String location,
            @Query("async") boolean async,
            @Query("addIntro") boolean addIntro,
            @Query("nocache") boolean noCache,
            Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches a list of personal to the user top stories.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param location   the user location
     * @param settingsId the settings ID
     * @param onComplete the callback notified about the result
     */
    @GET("personal")
    Object fetchPersonalStories(@Query("userId") String userId,
                                @Query("device") String appId,
                                @Query("location") String location,
                                @Query("settingsId") String settingsId,
                                Continuation<? super TopStoryResponse> onComplete);

    /**
     * Performs a search query based on the specified query string to a list of topstories.
     *
     * @param q          the query string to search for matching stories
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param mode       the search mode
     * @param onComplete the callback notified about the result
     */
    @GET("search/keyword")
    Object searchKeyword(@Query("q") String q,
                         @Query("userId") String userId,
                         @Query("device") String appId,
                         @Query("mode") String mode,
                         Continuation<? super TopStoryResponse> onComplete);

    /**
     * Searches top stories for the specified query string.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param q          the query string to search for matching stories
     * @param showId     the show ID
     * @param onComplete the callback notified about the result
     */
    @GET("topstories/search")
    Object searchTopStories(@Query("userId") String userId,
                            @Query("device") String appId,
                            @Query("q") String q,
                            @Query("showId") int showId,
                            Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches a list of stories based on the category.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param category   the category of stories to fetch
     * @param onComplete the callback notified about the result
     */
    @GET("topstories/category")
    Object fetchCategoryStories(@Query("userId") String userId,
                                @Query("device") String appId,
                                @Query("category") String category,
                                Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches a list of stories based on the specific source ID.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param id         the source id to fetch specific topstories from
     * @param onComplete the callback notified about the result
     */
    @GET("topstories/source/{id}")
    Object fetchSourceStories(@Path("id") String id,
                              @Query("userId") String userId,
                              @Query("device") String appId,
                              Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches a list of stories based on the specific account ID.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param id         the account id to fetch specific topstories from
     * @param onComplete the callback notified about the result
     */
    @GET("topstories/account/{id}")
    Object fetchAccountStories(@Path("id") String id,
                               @Query("userId") String userId,
                               @Query("device") String appId,
                               Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches a list of stories based on the specific source ID.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param sourceId   the source id to fetch specific topstories from
     * @param onComplete the callback notified about the result
     */
    @GET("topstories/source")
    Object fetchSourceStoriesById(@Query("userId") String userId,
                                  @Query("device") String appId,
                                  @Query("sourceId") int sourceId,
                                  Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches a list of stories from the URL.
     *
     * @param url        the url address
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param location   the location of the user
     * @param onComplete the callback notified about the result
     */
    @GET
    Object fetchStoriesByUrl(@Url String url,
                             @Query("userId") String userId,
                             @Query("device") String appId,
                             @Query("location") String location,
                             Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches the result of an asynchronous personal query.
     *
     * @param queryId    the unique number query id
     * @param onComplete the callback notified about the result
     */
    @GET("personal/async/{queryId}?format=v2")
    Object fetchPersonalAsync(@Path("queryId") long queryId,
                              Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches top stories content.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param onComplete the callback notified about the result
     */
    @GET("topstories")
    Object fetchTopStories(@Query("userId") String userId,
                           @Query("device") String appId,
                           Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches top stories based on the weather and traffic intent.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param location   the user location
     * @param onComplete the callback notified about the result
     */
    @GET("intent/weather%7Ctraffic")
    Object fetchWeatherTrafficIntent(@Query("userId") String userId,
                                     @Query("device") String appId,
                                     @Query("location") String location,
                                     Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches a list of user generated topstories.
     *
     * @param userId      the unique user ID
     * @param appId       the application ID
     * @param userIntents the id of the user generated list
     * @param onComplete  the callback notified about the result
     */
    @GET("topstories/usergenerated/{id}")
    Object fetchUserGeneratedStories(@Path("id") String userIntents,
                                     @Query("userId") String userId,
                                     @Query("device") String appId,
                                     Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches a list of recently played stories.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param onComplete the callback notified about the result
     */
    @GET("topstories/recentlyPlayed")
    Object fetchRecentlyPlayed(@Query("userId") String userId,
                               @Query("device") String appId,
                               Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches specific burst object using a unique burst ID.
     *
     * @param userId     the unique user ID
     * @param appId      the application ID
     * @param burstId    the burst id
     * @param onComplete the callback notified about the result
     */
    @GET("burst")
    Object fetchBurstById(@Query("userId") String userId,
                          @Query("device") String appId,
                          @Query("burstId") String burstId,
                          Continuation<? super TopStoryResponse> onComplete);

    /**
     * Fetches specific burst object using a unique burst ID within a playlist.
     *
     * @param userId          the unique user ID
     * @param appId           the application ID
     * @param secondaryUserId the playlist id
     * @param listBy          the list ordering
     * @param burstId         the burst id
     * @param onComplete      the callback notified about the result
     */
    @GET("burst")
    Object fetchBurst(@Query("userId") String userId,
                      @Query("device") String appId,
                      @Query("playlistId") int secondaryUserId,
                      @Query("listBy") String listBy,
                      @Query("burstId") String burstId,
                      Continuation<? super TopStoryResponse> onComplete);

    /**
     * Shortens an url for the specific burst.
     *
     * @param burstId   the burst id
     * @param options   the query options of the share url
     * @return the shortener response
     */
    @GET("share/burst/shortener/{burstId}")
    Object shortenBurstUrl(@Path("burstId") String burstId, @QueryMap Map<String, String> options, Continuation<? super ShortenerResponse> onComplete);

    /**
     * Fetches the user preferences.
     *
     * @param userId     the unique user ID
     * @param onComplete the callback notified about the result
     */
    @GET("user/preferences")
    Object fetchUserPreferences(@Query("userId") String userId,
                                Continuation<? super ApiUserPreference> onComplete);

    /**
     * Stores the preferences for the user.
     *
     * @param userId     the unique user ID
     * @param userPrefs  the user preferences
     * @param onComplete the callback notified about the result
     */
    @Headers("Content-Type: text/plain")
    @POST("user/preferences")
    Object postUserPreference(@Query("userId") String userId,
                              @Body ApiUserPreference userPrefs,
                              Continuation<? super PostUserPreferenceResponse> onComplete);

    /**
     * Register the specific user in the system.
     *
     * @param externalUserId the external unique user id
     * @param setPreferences whether preferences are set for the user
     * @param onComplete     the callback notified about the result
     */
    @POST("users/register")
    Object registerUser(@Query("externalUserId") String externalUserId,
                        @Query("setPreferences") boolean setPreferences,
                        Continuation<? super RegisterResponse> onComplete);

    /**
     * Adds a preference to the list of trending preferences.
     *
     * @param entityURI  the entity URI
     * @param userId     the unique user ID
     * @param appId      the application key
     * @param onComplete the callback notified about the result
     */
    @POST("user/preferences/trending")
    Object postTrendingPreference(@Query("entry") String entityURI,
                                  @Query("userId") String userId,
                                  @Query("appKey") String appId,
                                  Continuation<? super Unit> onComplete);

    /**
     * Deletes a preference from the list of trending preferences.
     *
     * @param entityURI  the entity URI
     * @param userId     the unique user ID
     * @param appId      the application key
     * @param onComplete the callback notified about the result
     */
    @DELETE("user/preferences/trending")
    Object deleteTrendingPreference(@Query("entry") String entityURI,
                                    @Query("userId") String userId,
                                    @Query("appKey") String appId,
                                    Continuation<? super Unit> onComplete);
}
