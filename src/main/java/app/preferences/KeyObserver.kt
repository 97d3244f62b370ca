/*
 * Turns one SharedPreferences key into a Flow that emits its current value and then each new value
 * written under that key.
 */
package app.preferences

import android.content.SharedPreferences
import app.ui.ViewExtensionsKt
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun SharedPreferences.observeKey(
    key: String,
    defaultValue: Any
): Flow<Any> = callbackFlow {

    // Emit the current value first
    offer(getPreferenceValue(key, defaultValue))

    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, k ->
        if (key == k) {
            val value = getPreferenceValue(key, defaultValue)!!
            offer(value)
        }
    }

    registerOnSharedPreferenceChangeListener(listener)

    // The flow stays open until the collector cancels. Because this block refers to the listener,
    // the listener stays strongly reachable, which SharedPreferences does not ensure by itself.
    awaitClose {
        unregisterOnSharedPreferenceChangeListener(listener)
    }
}

private fun SharedPreferences.getPreferenceValue(key: String, defaultValue: Any) =
    ViewExtensionsKt.getPreferenceValue(this, key, defaultValue)
