/*
 * Sets a view's width just before it is drawn: wrap content when the rounded item shows in a
 * carousel, match parent otherwise.
 */
package app.feed.vertical

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver

class WidthMatchPreDrawListener(
    private val view: View,
    private val viewTreeObserver: ViewTreeObserver,
    private val sizing: RoundedItem
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.layoutParams =
            (view.layoutParams as ViewGroup.LayoutParams).apply {
                width = if (sizing.showInCarousel) WRAP_CONTENT else MATCH_PARENT
            }
        // A stored observer that is no longer alive cannot remove listeners, so the view's current
        // observer is used instead.
        if (viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(this)
        else view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
