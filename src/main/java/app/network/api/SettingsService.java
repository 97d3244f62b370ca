package app.network.api;

import kotlin.coroutines.Continuation;

import com.norvinia.data.network.models.AppSettingsResponse;
import com.norvinia.data.network.models.SectionsResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * API for downloading application settings.
 */
public interface SettingsService {
    /**
     * Fetches application settings.
     *
     * @return the application settings response
     */
    @GET("api/mobileSettings_V01.json")
    Object fetchAppSettings(Continuation<? super AppSettingsResponse> callback);

    /**
     * Fetches the sections from the given settings file.
     *
     * @return the sections response
     */
    @GET("api/{fileName}.json")
    Object fetchSections(@Path("fileName") String fileName, @Query("nocache") String nocache, Continuation<? super SectionsResponse> callback);
}
