/*
 * Waits 100 ms, then emits closeSignal on the given assistant view model.
 */
package app.assistant.dialog

import kotlinx.coroutines.delay

class CloseDelayCoroutine(private val parent: AssistantViewModel) {
    suspend fun run() {
        delay(100L)
        parent.closeSignal.value = Unit
    }
}
