/*
 * Checks the listen conditions of the observer's current media and fires their callbacks once
 * enough listening has built up. run builds a period from a playback-state duration and the player
 * position and joins it to the observer's stored periods. It measures listened time per condition,
 * then writes back a MediaWithObservers. In it, fired one-off conditions are dropped and fired
 * periodical ones carry their new notify time. The new period only feeds this check and is not
 * stored.
 */
package app.media

import app.media.ListenedMediaObserver.ListenCondition
import app.media.ListenedMediaObserver.MediaWithObservers
import app.media.ListenedMediaObserver.Period
import app.playback.PlaybackController.QueueItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsiderNotifyingJob(
    private val observer: ListenedMediaObserver,
    private val clock: com.google.android.exoplayer2.analytics.PlaybackStats
) {

    /** Runs the check once in the scope (for the Java callers). */
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope) = scope.launch { run() }

    suspend fun run() {
        val loopDelayMillis = clock.getPlaybackStateDurationMs(3)
        // With no positive duration or no current media, run returns without touching any state.
        if (loopDelayMillis <= 0L) return
        val (media, observers) = observer.currentMedia?.let { it.media to it.observers } ?: return
        val notified = mutableListOf<ListenCondition>()
        val updatedPeriodicals = mutableListOf<ListenCondition.Periodical>()
        val period = observer.createPeriod(
            loopDelayMillis,
            observer.player.getPosition()
        )
        // listOfNotNull drops the new period when createPeriod yields null.
        val periods = listOfNotNull(*observer.periods.toTypedArray(), period)
        for (condition in observers) {
            val listenTime = listenedTime(condition.timeOf, media, periods)
            when (condition) {
                is ListenCondition.OneOff -> {
                    // The minimum is in seconds and listen time in milliseconds, hence the factor
                    // of 1000. A fired one-off is collected for removal.
                    if (listenTime >= condition.minimumListenTimeInSeconds * 1000L) {
                        condition.callback(media.burst)
                        notified.add(condition)
                    }
                }

                is ListenCondition.Periodical -> {
                    // This fires within the first second after each multiple of the interval, and
                    // only once more than a second has passed since the last notify. For example,
                    // an interval of 30 s and a listenTime of 30400 give next 400, which fires if
                    // previousNotifyTime is below 29400.
                    val next = listenTime % (condition.minimumListenTimeInSeconds * 1000L)
                    if (listenTime > condition.previousNotifyTime + 1000L && listenTime > 1000L && next in 0L until 1000L) {
                        condition.callback(media.burst)
                        updatedPeriodicals.add(
                            ListenCondition.Periodical(
                                listenTime,
                                condition.timeOf,
                                condition.minimumListenTimeInSeconds,
                                condition.callback
                            )
                        )
                    }
                }
            }
        }
        val newObservers = observers.map {
            when (it) {
                // Periodicals are matched to their update by interval, callback and timeOf.
                // Subtracting notified removes every equal one-off.
                !is ListenCondition.Periodical -> it
                else -> updatedPeriodicals.firstOrNull { updated ->
                    updated.minimumListenTimeInSeconds == it.minimumListenTimeInSeconds &&
                        updated.callback == it.callback &&
                        updated.timeOf == it.timeOf
                } ?: it
            }
        } - notified
        observer.currentMedia = MediaWithObservers(media, newObservers)
    }

    private suspend fun listenedTime(
        timeOf: ListenCondition.TimeOf,
        media: QueueItem.MediaItem,
        periods: List<Period>
    ): Long {
        // The ad duration is scaled by 1000 into milliseconds. It is null without ad data.
        val advertisementTimeMs = media.burst.advertisement?.adData?.duration?.times(1000L)?.toLong()
        return when (timeOf) {
            ListenCondition.TimeOf.Advertisement -> {
                if (advertisementTimeMs == null) 0 else withContext(observer.appDispatchers.computationDispatcher) {
                    // Each inclusive period range counts its overlap with the ad span. For
                    // example, 0..9999 against 0..5000 gives 5001.
                    periods.map { period -> period.range }
                        .countInRanges(0L..advertisementTimeMs)
                }
            }

            ListenCondition.TimeOf.Burst -> {
                val range = if (advertisementTimeMs != null) {
                    // Burst time counts from the ad duration onward, so listening inside the ad is
                    // left out.
                    advertisementTimeMs..media.duration
                } else 0L..media.duration

                withContext(observer.appDispatchers.computationDispatcher) {
                    periods.map { period -> period.range }
                        .countInRanges(range)
                }
            }

            ListenCondition.TimeOf.Total -> {
                // The total sums raw period durations, without clipping them to any span.
                periods.sumOf { it.duration }
            }
        }
    }

    /** Milliseconds of the range that fall inside the listened ranges, once per range holding them. */
    private fun List<LongRange>.countInRanges(range: LongRange): Long =
        sumOf { listened -> (minOf(listened.last, range.last) - maxOf(listened.first, range.first) + 1).coerceAtLeast(0L) }
}
