package app.dialog

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.dialog.model.ConnectionState
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Must run in the producer coroutine. It returns only after the channel closes, and no callback is
 * left registered.
 */
suspend fun ConnectivityManager.observeNetworkState(stateValue: ProducerScope<ConnectionState>) {
    val callback = NetworkStateCallback(stateValue)
    registerNetworkCallback(networkRequest, callback)
    // Suspends until the channel is closed, then unregisters the callback.
    stateValue.awaitClose { unregisterNetworkCallback(callback) }
}

/** Networks that reach the internet. */
private val networkRequest: NetworkRequest
    get() = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
