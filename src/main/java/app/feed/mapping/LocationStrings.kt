package app.feed.mapping

import app.analytics.event.Coordinates2
import app.util.AppExtensionsKt

/** Kotlin view of the Java helper, so location?.toLocationString() reads as in the callers. */
internal fun Coordinates2.toLocationString(): String = AppExtensionsKt.toLocationString(this)
