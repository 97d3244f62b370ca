/*
 * Sends a Tick to a producer every second while the shared timer's running flag stays set.
 */
package d.a.m.utils

import app.media.utils.PeriodCache as PeriodicTimer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

private const val UPDATE_TIMER_INTERVAL = 1000L  // ms

internal class PeriodicTimerLoop(private val timer: PeriodicTimer) {
    suspend fun run(producer: ProducerScope<PeriodicTimer.Tick>) {
        // Returns at once if a loop is already marked running.
        if (timer.running.get()) {
            return
        }

        timer.producer.set(producer)
        timer.running.set(true)

        // Stops only when running is cleared elsewhere; a closed producer just skips the send.
        while (timer.running.get()) {
            delay(UPDATE_TIMER_INTERVAL)

            if (!producer.isClosedForSend) {
                producer.send(PeriodicTimer.Tick)
            }
        }
    }
}
