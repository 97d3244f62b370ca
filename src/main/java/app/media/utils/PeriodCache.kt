package app.media.utils

import d.a.m.utils.PeriodicTimerLoop
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * The once-a-second timer that drives the listened-time checks while playing: ticks() runs the
 * loop, stop() ends it.
 */
class PeriodCache(val intervalMs: Long) {
    object Tick

    val running = AtomicBoolean(false)
    val producer = AtomicReference<ProducerScope<Tick>?>(null)

    val started: Boolean get() = running.get()

    fun ticks(): Flow<Tick> = channelFlow { PeriodicTimerLoop(this@PeriodCache).run(this) }

    fun stop() {
        running.set(false)
        producer.getAndSet(null)?.close()
    }
}
