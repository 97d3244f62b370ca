/*
 * Records a listened burst by handing burstRepository a new ListenedBurst with the burst's fields,
 * stamped with the current time.
 */
package app.media

import app.analytics.event.Burst
import app.analytics.event.ListenedBurst
import com.norvinia.media.MusicService
import org.threeten.bp.ZonedDateTime

internal suspend fun MusicService.saveListenedBurst(burst: Burst) {
    burstRepository(
        ListenedBurst(
            burst.id,
            burst.title,
            burst.showName,
            burst.durationInMs,
            ZonedDateTime.now()
        )
    )
}
