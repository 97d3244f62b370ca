/*
 * Converts a PlayerEvent into the flat EventRequest sent over the network. Nested audio state and
 * advertisement data are serialized into JSON strings with the injected Gson, and absent optional
 * values are replaced with empty strings or defaults.
 */
package app.data.network.mapper

import app.analytics.event.PlayerEvent
import app.interest.impl.Mapper
import com.norvinia.data.network.models.AudioStateRequest
import com.norvinia.data.network.models.EventRequest
import com.google.gson.Gson

class EventRequestMapper(
    private val gson: Gson,
    private val advertisementEventConverter: AdvertisementEventMapper
) : Mapper<PlayerEvent, EventRequest> {

    /**
     * A null action leaves both action and trigger empty, and a null playlistQueryId becomes 0.
     */
    override fun map(from: PlayerEvent): EventRequest {
        // Audio state is nested as a JSON string rather than an object; playerStatus is
        // lowercased, while playerType keeps its enum name unchanged.
        return EventRequest(
            audioState = gson.toJson(
                AudioStateRequest(
                    burstId = from.burstId.orEmpty(),
                    burstLength = from.burstLength,
                    playerStatus = from.playerStatus.name.toLowerCase(),
                    playerPositionInSeconds = from.positionInBurst,
                    stream = from.stream,
                    totalPlayTime = from.totalPlayTime
                )
            ),
            action = from.action?.type?.value.orEmpty(),
            trigger = from.action?.value.orEmpty(),
            norviniaAppKey = from.norviniaAppKey.orEmpty(),
            burstId = from.burstId.orEmpty(),
            playerType = from.playerType.name,
            appKey = from.appKey,
            screenSize = from.screenSize,
            userId = from.userId,
            playerVersion = from.playerVersion,
            timestamp = from.time,
            playlistName = from.playlistName.orEmpty(),
            playlistId = from.playlistId.orEmpty(),
            advertisementEvent = from.advertisementEvent?.let {
                // The converter's result is serialized to JSON; an absent advertisement event
                // becomes the empty JSON object "{}", so the field is never null.
                advertisementEventConverter.map(it)
                    .let { gson.toJson(it) }
            } ?: "{}",
            playerInstanceId = from.playerInstanceId.orEmpty(),
            playlistQueryId = from.playlistQueryId ?: 0L,
            experienceId = from.experienceId.orEmpty(),
            pageViewId = from.pageViewId.orEmpty(),
            localParameters = "{}",
            appSessionId = from.appSessionId,
            ctaText = from.ctaButtonText.orEmpty(),
            ctaUrl = from.ctaUrl.orEmpty()
        )
    }
}
