package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.norvinia.data.network.models.AdvertisementResponse;
import com.norvinia.data.network.models.ItemsResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;

/**
 * API for fetching burst media.
 */
public interface MediaService {
    /**
     * Fetches the items from the given url.
     *
     * @param url the url of the items
     * @return the list of items
     */
    @GET
    Object fetchItems(@Url String url, Continuation<? super List<ItemsResponse>> callback);

    /**
     * Fetches the top list of popular tags.
     *
     * @return the list of popular tags
     */
    @GET("populartags")
    Object fetchPopularTags(Continuation<? super List<String>> callback);

    /**
     * Fetches the audio advertisement.
     *
     * @param url the advertisement to be fetched
     * @return the advertisement
     */
    @GET
    Object fetchAdvertisement(@Url String url, Continuation<? super AdvertisementResponse> callback);

    /**
     * Downloads the media.
     *
     * @param deviceId     the device id
     * @param playlistId   the ID of the playlist
     * @param burstId      the unique ID of the burst
     * @param userId       the unique user ID
     * @param appName      the name of the app
     * @param downloadType the type of download
     * @return the media response
     */
    @GET("audio/repo/play/{deviceId}/{playlistId}/{burstId}.mp3")
    Object downloadAudio(@Path("deviceId") String deviceId, @Path("playlistId") long playlistId, @Path("burstId") String burstId,
                         @Query("userId") String userId, @Query("appName") String appName, @Query("downloadType") int downloadType,
                         Continuation<? super Unit> callback);
}
