/*
 * Decides whether the app runs as the automotive package, in car UI mode, or on a mobile device.
 */
package app.playback

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import app.analytics.event.Device
import app.interest.impl.ValueProvider

class DeviceTypeProvider(
    private val context: Context,
    private val environmentChecker: ContextHolder
) : ValueProvider {
    /**
     * The package name check comes first. Otherwise car UI mode gives Auto and every other mode
     * gives Mobile.
     */
    override fun get(): Device = when {
        context.packageName == "com.norvinia.automotive" -> Device.Automotive
        else -> {
            val uiModeManager =
                environmentChecker.context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            when (uiModeManager.currentModeType) {
                Configuration.UI_MODE_TYPE_CAR -> Device.Auto
                else -> Device.Mobile
            }
        }
    }
}
