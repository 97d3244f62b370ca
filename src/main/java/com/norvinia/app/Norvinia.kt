/*
 * Sets up the application process: after the base class's setup it forces the dark theme, tags the
 * analytics tracker with any stored user id, connects the media session, starts a background
 * refresh of the user's personal data and initialises the ThreeTen time library.
 */
package com.norvinia.app

import androidx.appcompat.app.AppCompatDelegate
import app.domain.interactors.RefreshUserPersonal
import y.b.b as BaseApplication
import app.interest.api.SettingsStore
import app.playback.MixpanelUserTracker
import com.norvinia.media.session_connection.MediaSessionConnection
import com.jakewharton.threetenabp.AndroidThreeTen
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class Norvinia : BaseApplication() {

    @Inject lateinit var mediaSessionConnection: MediaSessionConnection
    @Inject lateinit var mixpanelLogger: MixpanelUserTracker
    @Inject lateinit var userPreferences: SettingsStore
    @Inject lateinit var refreshUserPersonal: RefreshUserPersonal

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        // The tracker is identified only when a user id is stored; with no id the tracker is left
        // as it is.
        userPreferences.getUserId()?.let { mixpanelLogger.identifyUser(it) }

        mediaSessionConnection.connect()
        // GlobalScope ties the refresh to no lifecycle, so onCreate returns without waiting for
        // it.
        GlobalScope.launch {
            refreshUserPersonal()
        }

        AndroidThreeTen.init(this)
    }
}
