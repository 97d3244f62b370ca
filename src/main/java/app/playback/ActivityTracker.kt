/*
 * Turns activity lifecycle events into a flow of ActivityRoute values. On construction it
 * registers a callback set on the Application, and each callback writes an event wrapping the
 * affected activity into lifecycleState. The resume and pause callbacks also update
 * currentActivity, so callers can read either the latest event or the activity in the foreground.
 */
package app.playback

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.dialog.model.ActivityRoute
import kotlinx.coroutines.flow.MutableStateFlow

class ActivityTracker(context: Context) {
    /**
     * Holds only the most recent event. As a StateFlow it conflates, so slow collectors can miss
     * events in between.
     */
    val lifecycleState = MutableStateFlow<ActivityRoute?>(null)
    /**
     * Set on resume and cleared on any pause, so it is non-null only while some activity is
     * resumed.
     */
    var currentActivity: Activity? = null

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            lifecycleState.value = ActivityRoute.Created(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            lifecycleState.value = ActivityRoute.Destroyed(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            currentActivity = null
            lifecycleState.value = ActivityRoute.Paused(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
            lifecycleState.value = ActivityRoute.Resumed(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            lifecycleState.value = ActivityRoute.SaveInstanceState(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            lifecycleState.value = ActivityRoute.Started(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            lifecycleState.value = ActivityRoute.Stopped(activity)
        }
    }

    init {
        // The cast throws ClassCastException if the application context is not an Application.
        val application: Application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }
}
