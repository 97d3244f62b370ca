/*
 * Runs a main suspending call alongside a timer job and returns the main call's result.
 */
package app.domain.extensions

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Runs delayedAction after duration unless requiredAction finishes first.
suspend fun <T> postDelayed(
    duration: Long,
    delayedAction: suspend () -> Unit,
    requiredAction: suspend () -> T
): T = coroutineScope {

    val delayedJob = launch {
        delay(duration)
        delayedAction()
    }

    val result = requiredAction()

    // Cancelling before the delay ends skips delayedAction; coroutineScope still waits for the job
    // to finish.
    delayedJob.cancel()

    result
}
