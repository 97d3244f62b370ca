/*
 * Turns connectivity callbacks into ConnectionState values on a producer channel: an available
 * network sends Connected and a lost one sends Disconnected, without suspending the callback.
 */
package app.dialog

import android.net.ConnectivityManager
import android.net.Network
import app.dialog.model.ConnectionState
import kotlinx.coroutines.channels.ProducerScope

class NetworkStateCallback(private val channel: ProducerScope<ConnectionState>) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
            channel.offer(ConnectionState.Connected)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        channel.offer(ConnectionState.Disconnected)
    }
}
