package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.norvinia.data.network.models.EventRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * API events.
 */
public interface EventService {
    /**
     * Sends an event.
     *
     * @param level        the log level of the event
     * @param message      the event name
     * @param eventRequest the event body
     * @return the service response
     */
    @POST("event")
    Object postEvent(@Query("logLevel") String level, @Query("name") String message, @Body EventRequest eventRequest, Continuation<? super Unit> callback);
}
